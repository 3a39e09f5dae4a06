/*
 * A render callback that turns each list item into a view node keyed by its index, ignoring the
 * number and node arguments.
 */
package uni.UNIE93C3EB

import io.dcloud.uniapp.vue.VNode
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

// Renders one tag entry as a gradient-backed text label.
internal object GenShopIndexDetailRenderItem : Function4<UTSJSONObject, Number, Number?, VNode?, VNode> {
    override fun invoke(item: UTSJSONObject, index: Number, number: Number?, node: VNode?): VNode {
        // The flag 5 combines Vue's TEXT (1) and STYLE (4) patch flags, so updates re-check only
        // the title text and style.
        return createElementVNode("view", utsMapOf("key" to index, "class" to "mr5p"), utsArrayOf(createElementVNode("text", utsMapOf("class" to "red fs14p pt2p pb2p pl5p pr5p br5p toe", "style" to normalizeStyle(utsMapOf("background-image" to "linear-gradient(to bottom right,#FEEBF7, #FFF2EE)"))), toDisplayString(item.get("title")), 5)))
    }
}
