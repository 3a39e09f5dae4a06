/*
 * Predicate matching goodsSkuId against the _id at
 * children[skuFIndex].children[0].children[skuSIndex] of detail.skuDetail. Only the first group
 * under the chosen first-level SKU is searched, and a missing level throws.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

internal class GenShopIndexDetailSecondSkuFilter(private val detail: GenShopIndexDetail): Function1<UTSJSONObject,Boolean> {
    override fun invoke(item: UTSJSONObject): Boolean {
        return item.get("goodsSkuId") == ((((detail.skuDetail.get("children") as UTSArray<UTSJSONObject>)[detail.skuFIndex].get("children") as UTSArray<UTSJSONObject>)[0].get("children") as UTSArray<UTSJSONObject>)[detail.skuSIndex].get("_id"))
    }
}
