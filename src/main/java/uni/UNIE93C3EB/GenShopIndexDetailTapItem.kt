/*
 * Click handler bound to one bottom-bar item. Invoking it forwards the captured item to
 * detail.tapBottomLeft.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSJSONObject

@Suppress("USELESS_CAST")
internal class GenShopIndexDetailTapItem(private val detail: GenShopIndexDetail, private val item: UTSJSONObject): Function0<Unit> {
    override operator fun invoke() {
        detail.tapBottomLeft(item)
    }
}
