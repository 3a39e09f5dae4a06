package uni.UNIE93C3EB

import io.dcloud.uniapp.extapi.setNavigationBarColor
import io.dcloud.uniapp.framework.extapi.SetNavigationBarColorOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.createCommentVNode
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.onCreated
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.numberEquals
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

open class GenComponentsLStatusBarLStatusBar : VueComponent {
    constructor(instance: ComponentInternalInstance) : super(instance) {
        onCreated(fun(){
            if (defaultHeight != null) {
                this.statusBarHeight = defaultHeight as Number
            } else {
                this.statusBarHeight = systemInfo["statusBarHeight"] as Number
            }
            if (color != "" && color == "#ffffff") {
                setNavigationBarColor(SetNavigationBarColorOptions(color, backgroundColor))
            }
        }, instance)
    }
    open var backgroundColor: String by `$props`
    open var defaultHeight: Number? by `$props`
    open var lStyle: String? by `$props`
    open var color: String by `$props`
    open var statusBarHeight: Number by `$data`
    override fun `$render`(): Any? {
        with(this) {
            val _cache = this.`$`.renderCache
            return if (!numberEquals(statusBarHeight, 0)) {
                createElementVNode("view", utsMapOf("key" to 0), utsArrayOf(
                    createElementVNode("view", utsMapOf("class" to "w750", "style" to normalizeStyle(utsArrayOf(utsMapOf<String, Any?>(), "height:" + statusBarHeight + "px;"))), null, 4),
                    createElementVNode("view", utsMapOf("class" to "pf t0 l0 r0", "style" to normalizeStyle(utsArrayOf(utsMapOf<String, Any?>(), "height:" + statusBarHeight + "px;;" + (if (backgroundColor != "") "background-color:" + backgroundColor + ";" + lStyle + ";" else "")))), null, 4)
                ))
            } else {
                createCommentVNode("v-if", true)
            }
        }
    }
    companion object {
        var name = "lStatusBar"
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        var emits: Map<String, Any?> = utsMapOf()
        var props = normalizePropsOptions(utsMapOf(
        "backgroundColor" to utsMapOf(
            "type" to "String",
            "default" to "#EEEEEE"
        ), 
        "defaultHeight" to utsMapOf(
            "type" to "Number"
        ), 
        "lStyle" to utsMapOf(
            "type" to "String"
        ), 
        "color" to utsMapOf(
            "type" to "String",
            "default" to "#000000"
        )
        ))
        var propsNeedCastKeys = utsArrayOf<String>(
            "backgroundColor",
            "color"
        )
        var components: Map<String, CreateVueComponent> = utsMapOf()
        val styles: Map<String, Map<String, Map<String, Any>>>
            get() {
                return normalizeCssStyles(UTSArray())
            }
    }
    override fun data(): Map<String, Any?> {
        return utsMapOf("statusBarHeight" to 28)
    }
}
