/*
 * Error callback for the customer-service request. On errCode 410 it shows a modal with no cancel
 * button whose confirm goes back. Other codes show nothing, and e must be a UTSJSONObject or the
 * cast throws.
 */
package uni.UNIE93C3EB

import io.dcloud.uniapp.extapi.showModal
import io.dcloud.uts.UTSJSONObject
import uts.sdk.modules.DCloudUniPrompt.ShowModalOptions

internal open class GenComponentsLChatDetailLChatDetailonError1 : (Any?) -> Unit {
    override fun invoke(e: Any?) {
        if ((e as UTSJSONObject).get("errCode") == 410) {
            showModal(ShowModalOptions(content = "客服暂未设置", showCancel = false, confirmText = "返回", success = GenComponentsLChatDetailLChatDetailonError2()))
        }
    }
}
