/*
 * Defines a type-0 action titled 取消订单 (cancel order) naming the cancelOrder event.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSJSONObject

class GenShopHomeOrderData7List1 internal constructor() : UTSJSONObject() {
    var title: String = "取消订单"
    var type: Number = 0
    var event: String = "cancelOrder"
}
