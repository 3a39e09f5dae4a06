/*
 * Goes back one page on confirm; it is the success callback of the 410 modal shown by the error
 * handler.
 */
package uni.UNIE93C3EB

import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
import uts.sdk.modules.DCloudUniPrompt.ShowModalSuccess

internal open class GenComponentsLChatDetailLChatDetailonError2 : (ShowModalSuccess) -> Unit {
    override fun invoke(res: ShowModalSuccess) {
        if (res.confirm) {
            navigateBack(NavigateBackOptions(delta = 1))
        }
    }
}
