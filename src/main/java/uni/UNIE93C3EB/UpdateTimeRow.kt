/*
 * Label/value row for the latest tracking update time, read from logisticsDetail under updateTime
 * as is.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSJSONObject

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
class UpdateTimeRow : UTSJSONObject {
    constructor(logistics: GenShopHomeLogistics) : super() {
        this.left = "轨迹最新时间："
        this.right = logistics.logisticsDetail.get("updateTime")
    }
    var left: String
    var right: Any?
}
