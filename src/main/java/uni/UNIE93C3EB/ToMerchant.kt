/*
 * Click handler that opens the merchant homepage through toPages, using the _id of the item's
 * first merchantId entry.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

internal class ToMerchant(private val _ctx: GenComponentsLShopCartLShopCart, private val _item: UTSJSONObject): () -> Unit {
    override fun invoke() {
        _ctx.toPages("/shop/index/merchantHomepage?use=lShopCart&id=" + (_item.get("merchantId") as UTSArray<UTSJSONObject>)[0].get("_id"))
    }
}
