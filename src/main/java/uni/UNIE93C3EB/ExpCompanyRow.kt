/*
 * Row for the shipping company, read from the first joined logistics record of orderDetail. If
 * that field is missing, the cast throws.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
class ExpCompanyRow : UTSJSONObject {
    constructor(logistics: GenShopHomeLogistics) : super() {
        this.left = "物流公司"
        this.right = (logistics.orderDetail.get("userOrderGoodsLogisticsId") as UTSArray<UTSJSONObject>)[0]["sendCompany"]
    }
    var left: String
    var right: Any?
}
