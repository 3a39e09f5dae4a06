/*
 * Defines a type-1 action titled 立即付款 (pay now) naming the buyNow event.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSJSONObject

class GenShopHomeOrderData7List2 internal constructor() : UTSJSONObject() {
    var title: String = "立即付款"
    var type: Number = 1
    var event: String = "buyNow"
}
