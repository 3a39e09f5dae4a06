/*
 * Callback for a result object: it stores the object's "beUserInfo" entry as the chat partner on
 * the detail component, then passes the whole result to computedChatContent.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSJSONObject

internal open class GenComponentsLChatDetailLChatDetailOnBeUserInfo : (UTSJSONObject) -> Unit {
    var `this`: GenComponentsLChatDetailLChatDetail
    constructor(`this`: GenComponentsLChatDetailLChatDetail) {
        this.`this` = `this`
    }
    override fun invoke(res: UTSJSONObject) {
        this.`this`.beUserInfo = res.get("beUserInfo") as UTSJSONObject
        this.`this`.computedChatContent(res)
    }
}
