/*
 * Shows the `list` of SKU attributes as one wrapped row of text nodes, one per attribute. Only
 * `value` is displayed, and `key` is not read. Every node except the last gets a trailing comma,
 * so the values read as a single comma-separated line.
 */
package uni.UNIE93C3EB

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VNode
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.compareTo
import io.dcloud.uts.minus
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

/**
 * The chosen SKU of one goods line: its attributes (`{key, value}`, e.g. 颜色 / 曜石黑) as one gray
 * line of values joined with ",".
 */
open class GenComponentsLGoodsSkuListLGoodsSkuList : VueComponent {
    constructor(instance: ComponentInternalInstance) : super(instance)
    override fun `$render`(): Any? {
        val _ctx = this
        return createElementVNode("view", utsMapOf("class" to "row wrap"), utsArrayOf(
            createElementVNode(Fragment, null, RenderHelpers.renderList(_ctx.list, fun(item: UTSJSONObject, index: Number, __index: Number, _cached: VNode?): VNode {
                // The comma test compares the index with length - 1. With three attributes,
                // indices 0 and 1 get "," and index 2 gets none. A one-item list shows its value
                // alone, and an empty list renders no text.
                return createElementVNode("text", utsMapOf("key" to index, "class" to "gray fs14p"), toDisplayString(item["value"]) + (if (index < _ctx.list.length - 1) "," else ""), 1)
            }), 128)
        ))
    }
    open var list: UTSArray<UTSJSONObject> by `$props`
    companion object {
        var name = "lGoodsSkuList"
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        var emits: Map<String, Any?> = utsMapOf()
        /**
         * The default factory gives each instance its own empty array, so an absent prop renders
         * an empty row.
         */
        var props = normalizePropsOptions(utsMapOf("list" to utsMapOf("type" to "Array", "default" to fun(): UTSArray<UTSJSONObject> {
            return UTSArray()
        })))
        var propsNeedCastKeys = utsArrayOf("list")
        var components: Map<String, CreateVueComponent> = utsMapOf()
        val styles: Map<String, Map<String, Map<String, Any>>>
            get() {
                return normalizeCssStyles(UTSArray())
            }
    }
}
