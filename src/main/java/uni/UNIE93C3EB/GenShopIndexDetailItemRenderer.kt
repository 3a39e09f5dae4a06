/*
 * Renders one bottom-bar entry of the product detail page as a clickable view holding an icon
 * glyph, a title and an optional badge. Clicking passes the item to detail.tapBottomLeft through
 * GenShopIndexDetailTapItem. Its four-argument shape fits a list renderer that supplies the item,
 * its index and two values that go unused.
 */
package uni.UNIE93C3EB

import io.dcloud.uniapp.vue.VNode
import io.dcloud.uniapp.vue.createCommentVNode
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

@Suppress("USELESS_CAST")
internal class GenShopIndexDetailItemRenderer(private val lBadge: Any, private val detail: GenShopIndexDetail): Function4<UTSJSONObject,Number,Number,VNode?,VNode> {
    /**
     * index becomes the vnode key, so it must be unique among siblings. Each text's style merges
     * an empty map with the item's iconStyle or titleStyle, which may be absent.
     */
    override operator fun invoke(item: UTSJSONObject, index: Number, _i: Number, _a: VNode?): VNode {
        return createElementVNode("view", utsMapOf("key" to index, "class" to "aic w100 pr", "onClick" to GenShopIndexDetailTapItem(detail, item)), utsArrayOf(
            createElementVNode("view", null, utsArrayOf(
                createElementVNode("text", utsMapOf("class" to "iconfont fs25p", "style" to normalizeStyle(utsArrayOf(
                    utsMapOf<String, Any?>(),
                    item.get("iconStyle")
                ))), toDisplayString(item.get("icon")), 5)
            )),
            createElementVNode("view", null, utsArrayOf(
                createElementVNode("text", utsMapOf("class" to "fs15p", "style" to normalizeStyle(utsArrayOf(
                    utsMapOf<String, Any?>(),
                    item.get("titleStyle")
                ))), toDisplayString(item.get("title")), 5)
            )),
            if (isTrue(item.get("badge") != null && item.get("badge") != "")) {
                // Shown only when badge is neither null nor an empty string, so a numeric badge of
                // 0 still renders.
                createVNode(lBadge, utsMapOf("key" to 0, "number" to item.get("badge"), "lStyle" to "top: 0;right: 5rpx;"), null, 8, utsArrayOf(
                    "number"
                ))
            } else {
                createCommentVNode("v-if", true)
            }
        ), 8, utsArrayOf(
            "onClick"
        ))
    }
}
