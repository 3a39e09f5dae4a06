/*
 * Label/value row translating the delivery status code in logisticsDetail into a fixed label. The
 * page's gLogistics builds it, after it has stored the tracking result, and passes it to
 * lColumnText.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSJSONObject

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
class DeliveryStatusRow : UTSJSONObject {
    constructor(logistics: GenShopHomeLogistics) : super() {
        this.left = "投递状态："
        // Only the strings "0" to "6" match. A numeric 0, null or any other code gives the empty
        // string, because Kotlin equality never equals a number to a string.
        this.right = if (logistics.logisticsDetail.get("deliverystatus") == "0") {
            "快递收件(揽件)"
        } else if (logistics.logisticsDetail.get("deliverystatus") == "1") {
            "在途中"
        } else if (logistics.logisticsDetail.get("deliverystatus") == "2") {
            "正在派件"
        } else if (logistics.logisticsDetail.get("deliverystatus") == "3") {
            "已签收"
        } else if (logistics.logisticsDetail.get("deliverystatus") == "4") {
            "派送失败"
        } else if (logistics.logisticsDetail.get("deliverystatus") == "5") {
            "疑难件"
        } else if (logistics.logisticsDetail.get("deliverystatus") == "6") {
            "退件签收"
        } else {
            ""
        }
    }
    var left: String
    var right: String
}
