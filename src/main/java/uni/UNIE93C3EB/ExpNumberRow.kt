/*
 * Row for the tracking number, read from the first joined logistics record of orderDetail. It
 * shows the same value that LogisticsQueryParams sends.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
class ExpNumberRow : UTSJSONObject {
    constructor(logistics: GenShopHomeLogistics) : super() {
        this.left = "物流单号"
        this.right = (logistics.orderDetail.get("userOrderGoodsLogisticsId") as UTSArray<UTSJSONObject>)[0]["sendNumber"]
    }
    var left: String
    var right: Any?
}
