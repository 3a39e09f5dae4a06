/*
 * When the result's errCode equals 0, builds a reference string and passes it, with the order and
 * stored options, to createOrder on the order's payRef component; other results do nothing.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.Date
import io.dcloud.uts.Math
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.plus
import io.dcloud.uts.times
import kotlin.jvm.internal.Ref

class CreateOrderResultHandler:Function1<UTSJSONObject, Unit> {
  private val order:GenShopIndexOrder
  private val options:OrderOptionsFirst
  
  constructor(order:GenShopIndexOrder, options:OrderOptionsFirst) {
    this.order = order;
    this.options = options;
  }
  override fun invoke(res: UTSJSONObject) {
    if (res["errCode"] == 0) {
      var ref = "";
      // The reference is milliseconds since the epoch followed by a random whole number below
      // 1000000, joined as text.
      ref += Date().getTime() + "";
      ref += Math.floor(Math.random() * 1000000);
      (this.order.`$refs`["payRef"] as GenUniModulesUniPayXComponentsUniPayUniPay).createOrder(PaymentRequest(this.order, Ref.ObjectRef<String>().also { it.element = ref }, Ref.ObjectRef<OrderOptionsFirst>().also { it.element = this.options }));
    }
  }
}
