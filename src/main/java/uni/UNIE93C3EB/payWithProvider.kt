package uni.UNIE93C3EB

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.await
import uts.sdk.modules.DCloudUniPayment.RequestPaymentOptions
import uts.sdk.modules.DCloudUniPayment.requestPayment
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Pays uni-pay's kept options with the provider in `data`: creates the payment order on uni-pay-co,
 * then asks the device's payment for it; when that ends, the result popup shows.
 */
suspend fun payWithProvider(pay: GenUniModulesUniPayXComponentsUniPayUniPay, data: UTSJSONObject) {
    val provider = data["provider"] as String
    // The provider goes into the shared options before createOrder so the order is made for it. It
    // stays there even if creation fails.
    pay.options["provider"] = provider
    val res: UTSJSONObject
    try {
        res = await(uniPayCo.createOrder(pay.options))
    } catch (e: Throwable) {
        showToast(ShowToastOptions(title = "支付订单创建失败", icon = "none"))
        pay.`$emit`("fail", e)
        return
    }
    pay.provider = provider
    pay.orderNo = res["order_no"] as String
    pay.outTradeNo = res["out_trade_no"] as String
    pay.totalFee = pay.options["total_fee"] as Number
    pay.`$emit`("create", res)
    // complete runs after success and after fail alike, so the result popup shows either way.
    requestPayment(RequestPaymentOptions(provider = provider, orderInfo = JSON.stringify(res["orderInfo"]), success = RequestPaymentSuccessHandler(pay), fail = RequestPaymentFailHandler(pay), complete = fun(_: Any) {
        pay._showResult()
    }))
}
