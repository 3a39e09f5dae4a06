/*
 * Request body for api3.gLogistics, holding the tracking number from the first joined logistics
 * record. It is valid only after get() has set orderDetail.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
class LogisticsQueryParams : UTSJSONObject {
    constructor(logistics: GenShopHomeLogistics) : super() {
        this.sendNumber = (logistics.orderDetail.get("userOrderGoodsLogisticsId") as UTSArray<UTSJSONObject>)[0]["sendNumber"]
    }
    var sendNumber: Any?
}
