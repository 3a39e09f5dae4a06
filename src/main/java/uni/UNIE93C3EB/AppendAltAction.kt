/*
 * Click action that appends one item's alt text to the outer component's content.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSJSONObject

class AppendAltAction(`$outer`: GenComponentsLChatDetailLChatDetail, val item: UTSJSONObject) : Function0<Unit> {
    val `$outer`: GenComponentsLChatDetailLChatDetail
    init {
        this.`$outer` = `$outer`
    }
    override operator fun invoke() {
        // A missing alt appends the text "null".
        this.`$outer`.content = this.`$outer`.content.toString() + this.item["alt"]
    }
}
