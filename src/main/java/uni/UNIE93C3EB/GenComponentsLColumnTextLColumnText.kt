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
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

open class GenComponentsLColumnTextLColumnText : VueComponent {
    constructor(instance: ComponentInternalInstance) : super(instance) {}

    @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
    override fun `$render`(): Any? {
        val _cache = this.`$`.renderCache
        // One row per entry: "left" in gray, "right" beside it
        return createElementVNode(Fragment, null, RenderHelpers.renderList(this.list, fun(item: UTSJSONObject, index: Number, __index: Number?, _cached: VNode?): VNode {
            return createElementVNode("view", utsMapOf("key" to index), utsArrayOf(
                createElementVNode("view", utsMapOf("class" to "mb15p row"), utsArrayOf(
                    createElementVNode("text", utsMapOf("class" to "gray"), toDisplayString(item["left"]), 1),
                    createElementVNode("text", utsMapOf("class" to "ml15p mr15p"), toDisplayString(item["right"]), 1)
                ))
            ))
        }), 128)
    }

    open var list: UTSArray<UTSJSONObject> by `$props`

    companion object {
        var name = "lColumnText"
        val styles: Map<String, Map<String, Map<String, Any>>>
            get() {
                return normalizeCssStyles(UTSArray())
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        var emits: Map<String, Any?> = utsMapOf()
        var props = normalizePropsOptions(utsMapOf("list" to utsMapOf("type" to "Array")))
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = utsMapOf()
    }
}
