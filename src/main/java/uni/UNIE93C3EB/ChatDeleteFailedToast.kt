/*
 * Error callback for deleting a message: it ignores the error value and shows a "delete failed"
 * toast with no icon.
 */
package uni.UNIE93C3EB

import io.dcloud.uniapp.extapi.showToast
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

internal open class GenComponentsLChatDetailLChatDetailDeleteCatchFun : (Any?) -> Unit {
    override fun invoke(_err: Any?) {
        showToast(ShowToastOptions(title = "删除失败", icon = "none"))
    }
}
