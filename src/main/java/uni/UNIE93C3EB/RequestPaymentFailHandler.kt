/*
 * Handles a failed payment request by logging the error, then emitting cancel on the pay component
 * when the code or message shows a cancellation, or else logging it as an error and emitting fail.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.JSON
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.indexOf
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniPayment.IRequestPaymentFail

internal class RequestPaymentFailHandler(
    private val pay: GenUniModulesUniPayXComponentsUniPayUniPay
) : Function1<IRequestPaymentFail, Unit> {
    override fun invoke(err: IRequestPaymentFail) {
        console.log("RequestPaymentFail", JSON.stringify(err), " at uni_modules/uni-pay-x/components/uni-pay/uni-pay.uvue:266")
        val errCode = err.errCode
        val errMsg = err.errMsg
        // 700713 and a "fail cancel" message both mean the user cancelled the payment
        if (numberEquals(errCode, 700713)) {
            pay.`$emit`("cancel", err)
        } else if (errMsg.indexOf("fail cancel") > -1) {
            // Reached only when the code is not 700713; the substring may appear anywhere in the
            // message.
            pay.`$emit`("cancel", err)
        } else {
            console.error("uni.requestPayment:fail", err, " at uni_modules/uni-pay-x/components/uni-pay/uni-pay.uvue:277")
            pay.`$emit`("fail", err)
        }
    }
}
