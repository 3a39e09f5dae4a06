/*
 * Defines a type-1 action titled 确认收货 (confirm receipt) that names the confirmReceipt event.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSJSONObject

class GenShopHomeOrderData9List3 internal constructor() : UTSJSONObject() {
    var title: String = "确认收货"
    var type: Number = 1
    var event: String = "confirmReceipt"
}
