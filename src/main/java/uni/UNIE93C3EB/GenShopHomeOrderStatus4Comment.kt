/*
 * Describes the comment action for status 4, with type 1 and event "comment".
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSJSONObject

class GenShopHomeOrderStatus4Comment: UTSJSONObject() {
    var title: String = "立即评价"
    var type: Number = 1
    var event: String = "comment"
}
