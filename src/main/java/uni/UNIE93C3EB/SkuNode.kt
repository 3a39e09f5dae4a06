/*
 * Render callback for one SKU value that builds a view node keyed by index, holding the value as
 * gray text.
 */
package uni.UNIE93C3EB

import io.dcloud.uniapp.vue.VNode
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.compareTo
import io.dcloud.uts.minus
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

internal class SkuNode(private val _item: UTSJSONObject): (UTSJSONObject, Number /** Numeric literal types! **/, Number /** Numeric literal types! **/, VNode) -> VNode {
    override fun invoke(item: UTSJSONObject, index: Number /** Numeric literal types! **/, number: Number /** Numeric literal types! **/, node: VNode): VNode {
        // A comma follows each value except the one at the last index of goodsSkuList's first
        // group, measured on _item. With a length of 3, indexes 0 and 1 get commas and 2 does not.
        return createElementVNode("view", utsMapOf("key" to index), utsArrayOf(
            createElementVNode("text", utsMapOf("class" to "gray fs15p"), toDisplayString((item.get("value") as String) + (if (index < (_item.get("goodsSkuList") as UTSArray<UTSArray<UTSJSONObject>>)[0].length - 1) "," else "")), 1 /* TEXT */)
        ))
    }
}
