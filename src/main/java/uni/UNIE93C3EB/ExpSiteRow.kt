/*
 * Label/value row for the express company's website, read from logisticsDetail under expSite as
 * is.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSJSONObject

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
class ExpSiteRow : UTSJSONObject {
    constructor(logistics: GenShopHomeLogistics) : super() {
        this.left = "快递公司官网："
        this.right = logistics.logisticsDetail.get("expSite")
    }
    var left: String
    var right: Any?
}
