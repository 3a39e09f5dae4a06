/*
 * Defines a type-1 action titled 申请退款 (request refund) naming the refund event.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSJSONObject

class GenShopHomeOrderData8List2 internal constructor() : UTSJSONObject() {
    var title: String = "申请退款"
    var type: Number = 1
    var event: String = "refund"
}
