/*
 * Handles the customer-service chat response. If errCode is 410, it shows a modal with no cancel
 * button, and pressing confirm goes back one page. Otherwise it uses the first entry of
 * beUserInfo.userId as the chat partner and passes the full response to computedChatContent.
 */
package uni.UNIE93C3EB

import io.dcloud.uniapp.extapi.showModal
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import uts.sdk.modules.DCloudUniPrompt.ShowModalOptions

internal open class GenComponentsLChatDetailLChatDetailServiceChatResult : (UTSJSONObject) -> Unit {
    var `this`: GenComponentsLChatDetailLChatDetail
    constructor(`this`: GenComponentsLChatDetailLChatDetail) {
        this.`this` = `this`
    }
    override fun invoke(res: UTSJSONObject) {
        // errCode 410: no customer service account has been configured
        if (res.get("errCode") == 410) {
            showModal(ShowModalOptions(content = "客服暂未设置", showCancel = false, confirmText = "返回", success = GenComponentsLChatDetailLChatDetailServiceChatBack()))
        } else {
            // The partner is the first element of the userId array, not beUserInfo itself as in
            // the plain chat handler.
            `this`.beUserInfo = ((res.get("beUserInfo") as UTSJSONObject).get("userId") as UTSArray<UTSJSONObject>)[0]
            `this`.computedChatContent(res)
        }
    }
}
