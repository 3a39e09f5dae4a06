/*
 * Confirm-dialog callback for clearing the chat. On confirm it resets paging to page 1, marks
 * loading as done with a "no more" label, and empties the local list. Only then does it send the
 * clear request, so the list stays empty even if that request fails.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSArray
import uts.sdk.modules.DCloudUniPrompt.ShowModalSuccess

internal open class GenComponentsLChatDetailLChatDetailClearConfirm : (ShowModalSuccess) -> Unit {
    var `this`: GenComponentsLChatDetailLChatDetail
    constructor(`this`: GenComponentsLChatDetailLChatDetail) {
        this.`this` = `this`
    }
    override fun invoke(fres: ShowModalSuccess) {
        if (fres.confirm) {
            `this`.page = 1
            `this`.loadMoreTitle = "没有更多了"
            `this`.loadStatus = true
            `this`.list = UTSArray()
            chatNoLoadding.uChatContent_clearChatContent(GenComponentsLChatDetailLChatDetailCustomData3(`this`)).then(GenComponentsLChatDetailLChatDetailClearThenFun()).`catch`(GenComponentsLChatDetailLChatDetailClearCatchFun())
        }
    }
}
