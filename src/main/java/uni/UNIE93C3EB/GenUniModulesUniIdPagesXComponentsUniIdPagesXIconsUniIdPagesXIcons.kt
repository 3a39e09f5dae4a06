package uni.UNIE93C3EB

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.padStyleMapOf
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uts.Map
import io.dcloud.uts.plus
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

open class GenUniModulesUniIdPagesXComponentsUniIdPagesXIconsUniIdPagesXIcons : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    open var type: String by `$props`
    open var color: String by `$props`
    open var size: Number by `$props`
    open var iconCode: String by `$data`
    override fun data(): Map<String, Any?> {
        return utsMapOf("iconCode" to computed(fun(): String {
            return IconCodes().getString(type) as String
        }))
    }
    override fun `$render`(): Any? {
        val _cache = this.`$`.renderCache
        return createElementVNode("view", null, utsArrayOf(
            createElementVNode("text", utsMapOf("class" to "uni-id-icon", "style" to normalizeStyle(utsMapOf("color" to color, "fontSize" to (size + "px")))), toDisplayString(iconCode), 5)
        ))
    }
    companion object {
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        var emits: Map<String, Any?> = utsMapOf()
        var props = normalizePropsOptions(utsMapOf("type" to utsMapOf("type" to "String", "default" to "", "required" to true), "color" to utsMapOf("type" to "String", "default" to "#ccc"), "size" to utsMapOf("type" to "Number", "default" to 16)))
        var propsNeedCastKeys = utsArrayOf(
            "type",
            "color",
            "size"
        )
        var components: Map<String, CreateVueComponent> = utsMapOf()
        val styles: Map<String, Map<String, Map<String, Any>>>
            get() {
                return normalizeCssStyles(utsArrayOf(
        styles0
    ))
            }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return utsMapOf("uni-id-icon" to padStyleMapOf(utsMapOf("fontFamily" to "uni-id-icon", "fontSize" to 16, "fontStyle" to "normal")), "@FONT-FACE" to utsMapOf("0" to utsMapOf("fontFamily" to "uni-id-icon", "src" to "url('/uni_modules/uni-id-pages-x/static/fonts/uni-id-icon.ttf')")))
            }
    }
}
