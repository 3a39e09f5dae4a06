/*
 * Defines a type-0 action titled 再次购买 (buy again) naming the buyAgain event.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSJSONObject

class GenShopHomeOrderData8List1 internal constructor() : UTSJSONObject() {
    var title: String = "再次购买"
    var type: Number = 0
    var event: String = "buyAgain"
}
