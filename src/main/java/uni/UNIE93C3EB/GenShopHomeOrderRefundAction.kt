/*
 * Describes the refund action: its label, type 1, and the event name "refund".
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSJSONObject

class GenShopHomeOrderRefundAction: UTSJSONObject() {
    var title: String = "申请退款"
    var type: Number = 1
    var event: String = "refund"
}
