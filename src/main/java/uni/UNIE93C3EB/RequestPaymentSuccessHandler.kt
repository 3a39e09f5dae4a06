/*
 * Logs the serialized result of a successful payment request, then calls the pay component's
 * _getOrder.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.JSON
import io.dcloud.uts.console
import uts.sdk.modules.DCloudUniPayment.RequestPaymentSuccess

internal class RequestPaymentSuccessHandler(
    private val pay: GenUniModulesUniPayXComponentsUniPayUniPay
) : Function1<RequestPaymentSuccess, Unit> {
    override fun invoke(res: RequestPaymentSuccess) {
        console.log(JSON.stringify(res), " at uni_modules/uni-pay-x/components/uni-pay/uni-pay.uvue:262")
        pay._getOrder()
    }
}
