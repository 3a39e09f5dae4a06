/*
 * Click action capturing one item at creation and passing it to the outer component's tapMore when
 * invoked.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSJSONObject

class TapMoreAction(`$outer`: GenComponentsLChatDetailLChatDetail, val item: UTSJSONObject) : Function0<Unit> {
    val `$outer`: GenComponentsLChatDetailLChatDetail
    init {
        this.`$outer` = `$outer`
    }
    override operator fun invoke() {
        this.`$outer`.tapMore(this.item)
    }
}
