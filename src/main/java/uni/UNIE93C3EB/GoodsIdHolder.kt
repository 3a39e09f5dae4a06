/*
 * Reads the _id of the first new-goods entry of the order's first list item into a JSON field.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

class GoodsIdHolder(order: GenShopIndexOrder): UTSJSONObject() {
    public var goodsId: Any?;
    init {
        goodsId = (((order.list[0] as UTSJSONObject)["newGoodsId"] as UTSArray<UTSJSONObject>)[0])["_id"]
    }
}
