package uni.UNIE93C3EB

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uniapp.vue.shared.normalizeClass
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

@Suppress("USELESS_CAST", "UNUSED_ANONYMOUS_PARAMETER", "UNCHECKED_CAST", "UNUSED_VARIABLE")
open class GenComponentsLLeftBorderRightTitleLLeftBorderRightTitle : VueComponent {
    constructor(instance: ComponentInternalInstance) : super(instance) {}

    override fun `$render`(): Any? {
        val cache = this.`$`.renderCache
        return createElementVNode("view", utsMapOf("class" to "row aic"), utsArrayOf(
            createElementVNode("view", utsMapOf("class" to "h15p", "style" to normalizeStyle(utsArrayOf(
                utsMapOf<String, String>(),
                "border-left: 4px solid " + color + ";"
            ))), null, 4),
            createElementVNode("view", utsMapOf("class" to "ml5p"), utsArrayOf(
                createElementVNode("text", utsMapOf("class" to normalizeClass(utsArrayOf(
                    "fs15p",
                    titleClass
                ))), toDisplayString(title), 3)
            ))
        ))
    }

    companion object {
        var name = "lLeftBorderRightTitle"
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = utsMapOf()
        var emits: Map<String, Any> = utsMapOf()
        var props = normalizePropsOptions(utsMapOf(
            "color" to utsMapOf(
                "type" to "String",
                "default" to "red"
            ),
            "title" to utsMapOf(
                "type" to "String"
            ),
            "titleClass" to utsMapOf(
                "type" to "String"
            )
        ))
        var propsNeedCastKeys = utsArrayOf(
            "color"
        )
        var components: Map<String, CreateVueComponent> = utsMapOf()
        val styles: Map<String, Map<String, Map<String, Any>>>
            get() = normalizeCssStyles(UTSArray())
    }
    open var color: String by `$props`
    open var title: String? by `$props`
    open var titleClass: String? by `$props`
}
