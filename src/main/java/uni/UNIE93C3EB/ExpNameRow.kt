/*
 * Label/value row for the express company name, read from logisticsDetail under expName as is.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSJSONObject

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
class ExpNameRow : UTSJSONObject {
    constructor(logistics: GenShopHomeLogistics) : super() {
        this.left = "快递公司名称："
        this.right = logistics.logisticsDetail.get("expName")
    }
    var left: String
    var right: Any?
}
