/*
 * Handles a payment result. When errCode is 0 it shows a success toast and switches tabs after 1.5
 * seconds; otherwise it shows the returned errMsg.
 */
package uni.UNIE93C3EB

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.setTimeout
import kotlin.jvm.functions.Function1
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

internal class PaymentResultHandler (
    private val order: GenShopIndexOrder
): Function1<UTSJSONObject, Unit> {
    override fun invoke(res: UTSJSONObject) {
        // Any other errCode, including a missing one, goes to the error branch.
        if (res.get("errCode") == 0) {
            showToast(
                ShowToastOptions(
                    title = "支付成功",
                    icon = "none",
                )
            );
            // The timer id is stored in order.timer1 so that TabSwitchAction can clear it when it
            // fires.
            order.timer1 = setTimeout(TabSwitchAction(order), 1500);
        } else {
            showToast(
                ShowToastOptions(
                    title = (res["errMsg"] as String),
                    icon = "none",
                )
            );
        }
    }
}
