/*
 * Where-clause for the userOrderGoods query, matching _id against the id the page received on
 * load.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSJSONObject

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
class OrderGoodsFilter : UTSJSONObject {
    constructor(logistics: GenShopHomeLogistics) : super() {
        this._id = logistics.id
    }
    var _id: String
}
