/*
 * Describes the buy-again action for status 4, with type 0 and event "buyAgain".
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSJSONObject

class GenShopHomeOrderStatus4BuyAgain: UTSJSONObject() {
    var title: String = "再次购买"
    var type: Number = 0
    var event: String = "buyAgain"
}
