/*
 * Renders one goods entry as a view keyed by its index, wrapping the goods item component that
 * receives the entry as its detail prop.
 */
package uni.UNIE93C3EB

import io.dcloud.uniapp.vue.VNode
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

internal open class GenShopIndexOrderGoodsRowRender(val goodsItemComponent: Any): Function4<UTSJSONObject, Number, Number?, VNode?, VNode> {
    override fun invoke(item: UTSJSONObject, index: Number, indexs: Number?, snode: VNode?): VNode {
        // Keying by index lets the renderer match rows by position when the list changes.
        return createElementVNode("view", utsMapOf("key" to index), utsArrayOf(
            createVNode(goodsItemComponent, utsMapOf("detail" to item), null, 8, utsArrayOf(
                "detail"
            ))
        ));
    }
}
