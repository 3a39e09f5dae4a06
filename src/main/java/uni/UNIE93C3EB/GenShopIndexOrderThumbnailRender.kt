/*
 * Renders one goods thumbnail from the first URL in the item's image array, with spacing that
 * depends on its position in the row.
 */
package uni.UNIE93C3EB

import io.dcloud.uniapp.vue.VNode
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.shared.normalizeClass
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.numberEquals
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

internal open class GenShopIndexOrderThumbnailRender(): Function4<UTSJSONObject, Number, Number?, VNode?, VNode> {
    override fun invoke(item: UTSJSONObject, index: Number, wrapper: Number?, wrapper_: VNode?): VNode {
        // Only the first thumbnail drops the left margin: index 0 yields the class br5p, while
        // index 2 yields br5p ml10p.
        return createElementVNode("view", utsMapOf("key" to index, "class" to normalizeClass(utsArrayOf(
            "br5p",
            if (numberEquals(index, 0)) {
                ""
            } else {
                "ml10p"
            }
        ))), utsArrayOf(
            createElementVNode("image", utsMapOf("src" to (item.get("image") as UTSArray<String>)[0], "mode" to "scaleToFill", "class" to "w80p h80p br5p"), null, 8, utsArrayOf(
                "src"
            ))
        ), 2);
    }
}
