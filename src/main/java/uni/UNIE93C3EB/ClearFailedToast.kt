/*
 * Error callback for the clear-chat request: it discards the error and shows a "clear failed"
 * toast with no icon.
 */
package uni.UNIE93C3EB

import io.dcloud.uniapp.extapi.showToast
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

internal open class GenComponentsLChatDetailLChatDetailClearCatchFun : (Any?) -> Unit {
    override fun invoke(_err: Any?) {
        showToast(ShowToastOptions(title = "清空失败", icon = "none"))
    }
}
