/*
 * Builds the payment request body from the order page. It sets the provider, the amount, a fixed
 * type and description, the order number and a PaymentCustom payload.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.numberEquals
import kotlin.jvm.internal.Ref

class PaymentRequest(order: GenShopIndexOrder, order_no: Ref.ObjectRef<String>,custom: Ref.ObjectRef<OrderOptionsFirst>): UTSJSONObject() {
    public var provider: String;
    public var total_fee: Number;
    public var type: String;
    public var order_no: String;
    public var description: String;
    public var custom: PaymentCustom;
    init {
        // A payment code of 2 selects wxpay. Any other value, including an unset one, gives
        // alipay.
        this.provider = if (numberEquals(order.payment, 2)) "wxpay" else "alipay";
        // This cast throws if totalMoney is not a Number.
        this.total_fee = order.totalMoney as Number;
        this.type = "goods";
        this.order_no = order_no.element;
        this.description = "购买商品";
        this.custom = PaymentCustom(custom);
    }
}
