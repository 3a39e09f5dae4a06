/*
 * Sets scrollIntoViewId to "id" plus lastId; lastId 42 gives "id42".
 */
package uni.UNIE93C3EB

class ScrollToLastIdAction(val `$outer`: GenComponentsLChatDetailLChatDetail) : Function0<Unit> {
    override operator fun invoke() {
        `$outer`.scrollIntoViewId = "id" + `$outer`.lastId
    }
}
