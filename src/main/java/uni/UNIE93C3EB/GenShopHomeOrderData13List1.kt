/*
 * Defines a type-0 action titled 删除订单 (delete order) that names the deleteOrder event.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSJSONObject

class GenShopHomeOrderData13List1 internal constructor() : UTSJSONObject() {
    var title: String = "删除订单"
    var type: Number = 0
    var event: String = "deleteOrder"
}
