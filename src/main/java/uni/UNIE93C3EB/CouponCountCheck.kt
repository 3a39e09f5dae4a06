/*
 * Takes a count result for the user's existing claims of one coupon and either goes on to the
 * detail page's aCoupon with that coupon or shows a limit-reached toast.
 */
package uni.UNIE93C3EB

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.compareTo
import uts.sdk.modules.DCloudUniCloudClient.UniCloudDBCountResult
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * 验证用户的能够领取当前优惠券的数量
 */
internal class CouponCountCheck(private val item: UTSJSONObject, private val detail: GenShopIndexDetail) : (UniCloudDBCountResult) -> Unit {
    override fun invoke(res: UniCloudDBCountResult) {
        hideLoading();
        // The claim is allowed only while the count is strictly below limitNum: limitNum 1 with
        // total 0 proceeds, but total 1 is refused.
        if (res.total < (item["limitNum"] as Number)) {
            this@CouponCountCheck.detail.aCoupon(item);
        } else {
            showToast(ShowToastOptions(title = "已达到领取上限", icon = "none"));
        }
    }
}
