/*
 * Click action bound to one message item that hands that item to the outer component's
 * previewImage.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSJSONObject

class PreviewImageAction(`$outer`: GenComponentsLChatDetailLChatDetail, val item: UTSJSONObject) : Function0<Unit> {
    val `$outer`: GenComponentsLChatDetailLChatDetail
    init {
        this.`$outer` = `$outer`
    }
    override operator fun invoke() {
        this.`$outer`.previewImage(this.item)
    }
}
