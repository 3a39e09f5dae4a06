/*
 * A predicate that is true when an item's goodsSkuId equals the _id at
 * children[skuFIndex].children[0].children[skuSIndex]; only the first second-level group under the
 * chosen child is searched.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

internal class GenShopIndexDetailSkuSecondMatcherA(private val detail: GenShopIndexDetail) : (UTSJSONObject) -> Boolean {
	override fun invoke(item: UTSJSONObject): Boolean {
		return item.get("goodsSkuId") == ((((this.detail.skuDetail.get("children") as UTSArray<UTSJSONObject>).get(this.detail.skuFIndex).get("children") as UTSArray<UTSJSONObject>)[0].get("children") as UTSArray<UTSJSONObject>)[this.detail.skuSIndex]).get("_id")
	}
}
