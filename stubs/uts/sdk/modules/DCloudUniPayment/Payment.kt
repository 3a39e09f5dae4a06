// Stand-in for the framework's payment module: a billing stand-in that refuses payment unless a test says it was paid.
package uts.sdk.modules.DCloudUniPayment

import io.dcloud.uniapp.IUniError
import io.dcloud.uniapp.UniError
import io.dcloud.uts.UTSEventLoop
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject

open class RequestPaymentOptions(
    open var provider: String,
    open var orderInfo: String,
    open var success: ((RequestPaymentSuccess) -> Unit)? = null,
    open var fail: ((IRequestPaymentFail) -> Unit)? = null,
    open var complete: ((Any) -> Unit)? = null
) : UTSObject()

/** What the payment provider returned on success. */
open class RequestPaymentSuccess(val data: Any? = null) : UTSJSONObject()

interface IRequestPaymentFail : IUniError

open class RequestPaymentFailImpl(errCode: Number, errMsg: String) : UniError("uni-requestPayment", errCode, errMsg), IRequestPaymentFail

/**
 * No payment provider exists here, so every request fails with errCode -1 ("requestPayment:fail not paid").
 * Only tests may set [paid] to true, which makes requests succeed instead.
 */
object PaymentStandIn {
    @JvmStatic
    var paid: Boolean = false

    /** Every request made, oldest first (provider, orderInfo). */
    val requests: MutableList<Pair<String, String>> = ArrayList()
}

fun requestPayment(options: RequestPaymentOptions) {
    PaymentStandIn.requests.add(options.provider to options.orderInfo)
    val paid = PaymentStandIn.paid
    UTSEventLoop.post {
        if (paid) {
            // The provider tells the backend the order is paid before the app hears of it.
            runCatching { cloud.CloudObjects.markPaid(io.dcloud.uts.JSON.parseObject(options.orderInfo)?.get("out_trade_no") as String) }
            val res = RequestPaymentSuccess(UTSJSONObject(mapOf("provider" to options.provider, "orderInfo" to options.orderInfo)))
            options.success?.invoke(res)
            options.complete?.invoke(res)
        } else {
            val err = RequestPaymentFailImpl(-1, "requestPayment:fail not paid")
            options.fail?.invoke(err)
            options.complete?.invoke(err)
        }
    }
}
