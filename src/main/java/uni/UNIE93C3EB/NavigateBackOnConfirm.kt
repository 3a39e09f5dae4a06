/*
 * Modal success callback that goes back one page when the user pressed confirm and does nothing
 * otherwise.
 */
package uni.UNIE93C3EB

import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
import uts.sdk.modules.DCloudUniPrompt.ShowModalSuccess

internal open class GenComponentsLChatDetailLChatDetailServiceChatBack : (ShowModalSuccess) -> Unit {
    override fun invoke(res: ShowModalSuccess) {
        if (res.confirm) {
            navigateBack(NavigateBackOptions(delta = 1))
        }
    }
}
