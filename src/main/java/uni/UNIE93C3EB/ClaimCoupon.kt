/*
 * Claims a coupon for the logged-in user: it works out a validity window from the coupon's
 * startType/endType codes and writes a CouponRecord to the userCoupon collection. A loading
 * indicator is shown before the write, and CouponClaimedHandler hides it once the add succeeds.
 */
package uni.UNIE93C3EB

import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.unicloud.uniCloud
import io.dcloud.uts.Date
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.plus
import io.dcloud.uts.times
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

internal object ClaimCoupon : (UTSJSONObject) -> Unit {
    override fun invoke(item: UTSJSONObject) {
        // Logged-out users get a toast and nothing is written.
        if (!state.isLogin) {
            showToast(ShowToastOptions(title = "请先登录", icon = "none"));
            return;
        }
        showLoading(ShowLoadingOptions(title = "请稍等"));
        var startTime: Number = 0;
        var endTime: Number = 0;
        val now = Date();
        // Midnight at the start of today in local time; the relative cases count from here.
        val today = Date(now.getFullYear(), now.getMonth(), now.getDate()).getTime();
        // If startType matches no case, startTime stays 0.
        if (item["startType"] == 0) {
            startTime = Date().getTime();
        } else if (item["startType"] == 1) {
            startTime = today + 86400000;
        } else if (item["startType"] == 2) {
            startTime = item["startTime"] as Number;
        } else if (item["startType"] == 3) {
            startTime = today + ((item["startTime"] as Number) * 24 * 60 * 60 * 1000);
        }
        if (item["endType"] == 0) {
            // endType 0 uses a fixed constant end time.
            endTime = 4070880000000;
        } else if (item["endType"] == 1) {
            endTime = today + 86400000;
        } else if (item["endType"] == 2) {
            endTime = item["endTime"] as Number;
        } else if (item["endType"] == 3) {
            // endType 3 counts endTime days from the computed startTime, while type 4 counts from
            // the current moment; for example, startType 1 with endType 3 and endTime 7 ends 8
            // days after today's midnight.
            endTime = startTime + ((item["endTime"] as Number) * 24 * 60 * 60 * 1000);
        } else if (item["endType"] == 4) {
            endTime = Date().getTime() + ((item["endTime"] as Number) * 24 * 60 * 60 * 1000);
        }
        val record = CouponRecord(item = item, startTime = startTime, endTime = endTime);
        uniCloud.databaseForJQL().collection("userCoupon").add(record)
            .then(CouponClaimedHandler);
    }
}
