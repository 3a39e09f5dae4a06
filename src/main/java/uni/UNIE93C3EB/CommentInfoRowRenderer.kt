/*
 * Renders one title/value entry as a row of two text nodes, shaped as a list-rendering callback
 * taking the item, its index and two unused trailing arguments.
 */
package uni.UNIE93C3EB

import io.dcloud.uniapp.vue.VNode
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

object CommentInfoRowRenderer : Function4<UTSJSONObject, Number, Number?, VNode?, VNode> {
    /**
     * The index is the vnode key, so rows keep identity only while source order stays stable; the
     * trailing 1 marks the text as dynamic.
     */
    override fun invoke(item1: UTSJSONObject, index1: Number, number: Number?, node: VNode?) = createElementVNode("view", utsMapOf("key" to index1, "class" to "row ml10p"), utsArrayOf(
        createElementVNode("view", null, utsArrayOf(
            createElementVNode("text", utsMapOf("class" to "fs14p gray"), toDisplayString(item1["title"]), 1)
        )),
        createElementVNode("view", utsMapOf("class" to "ml5p"), utsArrayOf(
            createElementVNode("text", utsMapOf("class" to "fs14p"), toDisplayString(item1["value"]), 1)
        ))
    ))
}
