/*
 * Predicate that keeps records whose goodsSkuId equals the _id of the first-level SKU child at
 * detail.skuFIndex.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

internal class GenShopIndexDetailFirstSkuFilter(private val detail: GenShopIndexDetail): Function1<UTSJSONObject,Boolean> {
    override fun invoke(item: UTSJSONObject): Boolean {
        return item.get("goodsSkuId") == (detail.skuDetail.get("children") as UTSArray<UTSJSONObject>)[detail.skuFIndex].get("_id")
    }
}
