/*
 * Label/value row for the express company's phone, read from logisticsDetail under expPhone as is.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSJSONObject

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
class ExpPhoneRow : UTSJSONObject {
    constructor(logistics: GenShopHomeLogistics) : super() {
        this.left = "快递公司电话："
        this.right = logistics.logisticsDetail.get("expPhone")
    }
    var left: String
    var right: Any?
}
