/*
 * Render function for one emoji entry, returning a clickable view keyed by index that wraps a
 * 65rpx square image from the static emoji folder.
 */
package uni.UNIE93C3EB

import io.dcloud.uniapp.vue.VNode
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

class EmojiItemRenderer(`$outer`: GenComponentsLChatDetailLChatDetail) : Function4<UTSJSONObject, Number, Number?, VNode?, VNode> {
    val `$outer`: GenComponentsLChatDetailLChatDetail
    init {
        this.`$outer` = `$outer`
    }
    override operator fun invoke(item: UTSJSONObject, index: Number, number: Number?, node: VNode?): VNode {
        // For url "1.png" the src is "/static/image/chat/emoji/1.png"; clicking appends the item's
        // alt through AppendAltAction, and the 12 and 8 are Vue patch flags naming src and onClick
        // as dynamic props.
        return createElementVNode("view", utsMapOf("key" to index, "class" to "m5p", "onClick" to AppendAltAction(`$outer`, item)), utsArrayOf(createElementVNode("image", utsMapOf("src" to "/static/image/chat/emoji/" + item["url"], "mode" to "scaleToFill", "style" to normalizeStyle(utsMapOf("width" to "65rpx", "height" to "65rpx"))), null, 12, utsArrayOf(
            "src"
        ))), 8, utsArrayOf(
            "onClick"
        ))
    }
}
