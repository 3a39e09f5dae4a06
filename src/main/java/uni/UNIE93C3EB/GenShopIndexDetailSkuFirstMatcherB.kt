/*
 * A predicate that is true when an item's goodsSkuId equals the _id of the first-level SKU child
 * at skuFIndex.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

internal class GenShopIndexDetailSkuFirstMatcherB(private val detail: GenShopIndexDetail) : (UTSJSONObject) -> Boolean {
	override fun invoke(item: UTSJSONObject): Boolean {
		return item.get("goodsSkuId") == (this.detail.skuDetail.get("children") as UTSArray<UTSJSONObject>).get(this.detail.skuFIndex).get("_id")
	}
}
