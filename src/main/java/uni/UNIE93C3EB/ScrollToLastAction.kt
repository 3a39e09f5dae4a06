/*
 * Sets scrollIntoViewId to "id" followed by lastId, so for example lastId "abc" gives "idabc", the
 * element id that the view scrolls to.
 */
package uni.UNIE93C3EB

internal open class GenComponentsLChatDetailLChatDetailNextTick214 : () -> Unit {
    var `this`: GenComponentsLChatDetailLChatDetail
    constructor(`this`: GenComponentsLChatDetailLChatDetail) {
        this.`this` = `this`
    }
    override fun invoke() {
        `this`.scrollIntoViewId = "id" + `this`.lastId
    }
}
