package uni.UNIE93C3EB

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.createCommentVNode
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.onCreated
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uniapp.vue.shared.normalizeClass
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

@Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE", "USELESS_CAST")
open class GenComponentsLEmptyLEmpty(instance: ComponentInternalInstance): VueComponent(instance) {
    init {
        onCreated(fun() {}, instance)
    }
    override fun `$render`(): Any? {
        val _cache = this.`$`.renderCache
        return createElementVNode("view", utsMapOf("class" to normalizeClass(utsArrayOf(
            "aic",
            lClass
        )), "style" to normalizeStyle(utsMapOf("padding" to "100rpx 0"))), utsArrayOf(
            
                if (type == "emptyBox") {
                    createElementVNode("view", utsMapOf("key" to 0), utsArrayOf(
                        createElementVNode("text", utsMapOf("class" to "iconfont", "style" to normalizeStyle(utsMapOf("font-size" to "200rpx", "color" to "#e0e0e0"))), toDisplayString(emptyIcon), 5 /* TEXT, STYLE */)
                    ))
                } else {
                    createCommentVNode("v-if", true)
                }
            ,
            
                if (type == "cartEmptyBlue") {
                    createElementVNode("view", utsMapOf("key" to 1), utsArrayOf(
                        createElementVNode("image", utsMapOf("src" to "${ossUrl}/static/common/cartEmpty.png", "class" to "w750", "style" to normalizeStyle(utsMapOf("height" to "257rpx"))), null, 12 /* STYLE, PROPS */, utsArrayOf(
                            "src"
                        ))
                    ))
                } else {
                    createCommentVNode("v-if", true)
                }
            ,
            
                if (title != "") {
                    createElementVNode("view", utsMapOf("key" to 2, "class" to "mt30"), utsArrayOf(
                        createElementVNode("text", utsMapOf("style" to normalizeStyle(utsMapOf("color" to "#c9c9c9"))), toDisplayString(title), 5 /* TEXT, STYLE */)
                    ))
                } else {
                    createCommentVNode("v-if", true)
                }
            
        ), 6 /* CLASS, STYLE */)
    }
    open var title: String by `$props`
    open var type: String by `$props`
    open var lClass: String? by `$props`
    open var ossUrl: String by `$data`
    open var emptyIcon: String by `$data`
    override fun data(): Map<String, Any?> {
        return utsMapOf("ossUrl" to uni.UNIE93C3EB.ossUrl, "emptyIcon" to "\uE623")
    }
    companion object {
        var name = "lEmpty"
        val styles: Map<String, Map<String, Map<String, Any?>>>
            get() {
                return normalizeCssStyles(UTSArray())
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        var emits: Map<String, Any?> = utsMapOf()
        var props = normalizePropsOptions(utsMapOf("title" to utsMapOf("type" to "String", "default" to "空空如也~"), "type" to utsMapOf("type" to "String", "default" to "emptyBox"), "lClass" to utsMapOf("type" to "String")))
        var propsNeedCastKeys = utsArrayOf(
            "title",
            "type"
        )
        var components: Map<String, CreateVueComponent> = utsMapOf()
    }
}
