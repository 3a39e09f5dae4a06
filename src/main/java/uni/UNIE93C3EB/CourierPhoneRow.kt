/*
 * Label/value row for the courier's phone, read from the page's logisticsDetail under courierPhone
 * and kept as is.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSJSONObject

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
class CourierPhoneRow : UTSJSONObject {
    constructor(logistics: GenShopHomeLogistics) : super() {
        this.left = "快递员电话："
        this.right = logistics.logisticsDetail.get("courierPhone")
    }
    var left: String
    var right: Any?
}
