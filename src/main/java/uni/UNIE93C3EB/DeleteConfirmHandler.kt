/*
 * Confirm-dialog callback for deleting the pressed message. On confirm it drops every list item
 * with the pressed item's _id, then sends the delete request. A failure only shows a toast and
 * does not restore the removed item.
 */
package uni.UNIE93C3EB

import uts.sdk.modules.DCloudUniPrompt.ShowModalSuccess

internal open class GenComponentsLChatDetailLChatDetailDeleteConfirm : (ShowModalSuccess) -> Unit {
    var `this`: GenComponentsLChatDetailLChatDetail
    constructor(`this`: GenComponentsLChatDetailLChatDetail) {
        this.`this` = `this`
    }
    override fun invoke(fres: ShowModalSuccess) {
        if (fres.confirm) {
            `this`.list = `this`.list.filter(GenComponentsLChatDetailLChatDetailDeleteConfirm2(`this` = `this`))
            chatNoLoadding.uChatContent_deleteChatContent(GenComponentsLChatDetailLChatDetailCustomData1(`this`)).`catch`(GenComponentsLChatDetailLChatDetailDeleteCatchFun())
        }
    }
}
