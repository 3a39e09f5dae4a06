/*
 * Describes the after-sales appeal action for status 5, with type 0 and event "appeal".
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSJSONObject

class GenShopHomeOrderStatus5Appeal: UTSJSONObject() {
    var title: String = "售后申请"
    var type: Number = 0
    var event: String = "appeal"
}
