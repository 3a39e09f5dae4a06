/*
 * Renders one row per entry and fills it with thumbnails for every goods item listed under
 * newGoodsId, each drawn by the thumbnail renderer.
 */
package uni.UNIE93C3EB

import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VNode
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

internal open class GenShopIndexOrderThumbnailRowRender(): Function4<UTSJSONObject, Number, Number?, VNode?, VNode> {
    override fun invoke(item: UTSJSONObject, index: Number, wrapper: Number?, wrapper_: VNode?): VNode {
        // The row is keyed by entry index, and the inner fragment is built with renderList, so
        // each thumbnail gets its own index for its key and margin.
        return createElementVNode("view", utsMapOf("key" to index, "class" to "row aic"), utsArrayOf(
            createElementVNode(Fragment, null, RenderHelpers.renderList(item.get("newGoodsId") as UTSArray<UTSJSONObject>, GenShopIndexOrderThumbnailRender()), 128)
        ));
    }
}
