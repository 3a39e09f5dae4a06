/*
 * Zero-argument click handler bound to one cart item that opens its goods detail.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSJSONObject

internal class ShowDetail(private val _ctx: GenComponentsLShopCartLShopCart, private val _item: UTSJSONObject): () -> Unit {
    override fun invoke() {
        _ctx.toGoodsDetail(_item)
    }
}
