/*
 * Same test as the other first-level filter: it matches goodsSkuId against children[skuFIndex]._id
 * of detail.skuDetail, read on each call.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

internal class GenShopIndexDetailFirstSkuFilterB(private val detail: GenShopIndexDetail): Function1<UTSJSONObject,Boolean> {
    override fun invoke(item: UTSJSONObject): Boolean {
        return item.get("goodsSkuId") == (detail.skuDetail.get("children") as UTSArray<UTSJSONObject>)[detail.skuFIndex].get("_id")
    }
}
