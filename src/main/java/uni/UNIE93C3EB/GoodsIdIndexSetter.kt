package uni.UNIE93C3EB

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

/**
 * Marks the first order-goods entry of one comment with the position of this page's goods id.
 */
class GoodsIdIndexSetter(private val comment: GenShopIndexComment, private val res: UTSJSONObject, private val index: Number) : Function2<String, Number, Unit> {
    override fun invoke(item1: String, index1: Number) {
        // Remember where the current goods sits in the comment's ordered goods list
        if (item1 == comment.id) {
            ((((res["data"] as UTSArray<*>)[index] as UTSJSONObject)["userOrderGoodsId"] as UTSArray<UTSJSONObject>)[0]).set("goodsIdIndex", index1)
        }
    }
}
