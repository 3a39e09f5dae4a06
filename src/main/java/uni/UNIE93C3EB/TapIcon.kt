/*
 * Zero-argument handler bound to one cart item that forwards it to tapItemIcon.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSJSONObject

internal class TapIcon(private val _ctx: GenComponentsLShopCartLShopCart, private val _item: UTSJSONObject): () -> Unit {
    override fun invoke() {
        _ctx.tapItemIcon(_item)
    }
}
