/*
 * Runs after a successful userCoupon add: it closes the loading indicator and tells the user the
 * claim succeeded.
 */
package uni.UNIE93C3EB

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.showToast
import uts.sdk.modules.DCloudUniCloudClient.UniCloudDBAddResult
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

internal object CouponClaimedHandler : (UniCloudDBAddResult) -> Unit {
    override fun invoke(result: UniCloudDBAddResult) {
        hideLoading();
        showToast(ShowToastOptions(title = "领取成功", icon = "none"));
    }
}
