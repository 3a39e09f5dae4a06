/*
 * Defines a type-0 action titled 查看物流 (view logistics) naming the logistics event.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSJSONObject

class GenShopHomeOrderData9List2 internal constructor() : UTSJSONObject() {
    var title: String = "查看物流"
    var type: Number = 0
    var event: String = "logistics"
}
