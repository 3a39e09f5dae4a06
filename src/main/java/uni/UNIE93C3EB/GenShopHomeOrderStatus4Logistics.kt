/*
 * Describes the logistics action for status 4, with type 0 and event "logistics".
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSJSONObject

class GenShopHomeOrderStatus4Logistics: UTSJSONObject() {
    var title: String = "查看物流"
    var type: Number = 0
    var event: String = "logistics"
}
