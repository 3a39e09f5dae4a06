/*
 * Renders one item as a virtual node: a view keyed by its index, whose click runs a TapMoreAction
 * for that item, holding the item's icon text in a padded, styled box with its title text below.
 */
package uni.UNIE93C3EB

import io.dcloud.uniapp.vue.VNode
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

class GenComponentsLChatDetailLChatDetailRenderItem(private val ctx: GenComponentsLChatDetailLChatDetail): Function4<UTSJSONObject, Number, Number?, VNode?, VNode> {
    override fun invoke(item: UTSJSONObject, index: Number, number: Number?, node: VNode?): VNode {
        // Each render creates a new TapMoreAction bound to ctx and this item; patch flag 8 with
        // the "onClick" name marks only that prop as dynamic, while the inner text nodes use 5
        // (text and style) and 1 (text only).
        return createElementVNode("view", utsMapOf("key" to index, "class" to "m10p aic", "onClick" to TapMoreAction(this.ctx, item)), utsArrayOf(
            createElementVNode("view", null, utsArrayOf(
                createElementVNode("text", utsMapOf("class" to "iconfont black bgF br10p fs22p", "style" to normalizeStyle(utsMapOf("padding" to "25px"))), toDisplayString(item["icon"]), 5)
            )),
            createElementVNode("view", utsMapOf("class" to "mt8p"), utsArrayOf(
                createElementVNode("text", utsMapOf("class" to "fs15p"), toDisplayString(item["title"]), 1)
            ))
        ), 8, utsArrayOf(
            "onClick"
        ))
    }
}
