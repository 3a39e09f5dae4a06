/*
 * Label/value row showing the courier or pickup station, read from logisticsDetail under courier
 * without conversion.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSJSONObject

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
class CourierRow : UTSJSONObject {
    constructor(logistics: GenShopHomeLogistics) : super() {
        this.left = "快递员或快递站："
        this.right = logistics.logisticsDetail.get("courier")
    }
    var left: String
    var right: Any?
}
