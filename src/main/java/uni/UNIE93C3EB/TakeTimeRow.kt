/*
 * Label/value row for the time in transit, read from logisticsDetail under takeTime without
 * conversion.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSJSONObject

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
class TakeTimeRow : UTSJSONObject {
    constructor(logistics: GenShopHomeLogistics) : super() {
        this.left = "消耗时长："
        this.right = logistics.logisticsDetail.get("takeTime")
    }
    var left: String
    var right: Any?
}
