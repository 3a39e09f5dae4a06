/*
 * Per-comment forEach callback: if the first userOrderGoodsId entry has a non-empty goodsId list,
 * each id is checked, and a match with the current goods sets goodsIdIndex, e.g. [a, b] with b
 * current gives 1.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.compareTo

class UserOrderGoodsIndexer(private val comment: GenShopIndexComment, private val res: UTSJSONObject) : Function2<UTSJSONObject, Number, Unit> {
    override fun invoke(item: UTSJSONObject, index: Number) {
        if ((item["userOrderGoodsId"] as UTSArray<*>).length > 0) {
            if ((((item["userOrderGoodsId"] as UTSArray<*>)[0] as UTSJSONObject)["goodsId"] as UTSArray<*>).length > 0) {
                (((item["userOrderGoodsId"] as UTSArray<UTSJSONObject>)[0])["goodsId"] as UTSArray<String>).forEach(GoodsIdIndexSetter(comment, res, index))
            }
        }
    }
}
