package uni.UNIE93C3EB

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

open class GenComponentsLTwoSemicircleLTwoSemicircle : VueComponent {
    constructor(instance: ComponentInternalInstance) : super(instance)
    open var leftTitle: String? by `$props`
    open var rightTitle: String? by `$props`
    open var leftStyle: String? by `$props`
    open var rightStyle: String? by `$props`
    open lateinit var tapLeft: () -> Unit
    open lateinit var tapRight: () -> Unit
    override fun `$render`(): Any? {
        with(this) {
            val _cache = this.`$`.renderCache
            return createElementVNode("view", utsMapOf("class" to "row"), utsArrayOf(
                createElementVNode("view", utsMapOf("class" to "f1 btlr30p bblr30p jcc", "style" to normalizeStyle(utsMapOf("background-color" to "#FAE1E1")), "onClick" to tapLeft), utsArrayOf(
                    createElementVNode("text", utsMapOf("class" to "tac", "style" to normalizeStyle(utsArrayOf(
                        utsMapOf("color" to "#E9354F"),
                        leftStyle
                    ))), toDisplayString(leftTitle), 5)
                ), 12, utsArrayOf(
                    "onClick"
                )),
                createElementVNode("view", utsMapOf("class" to "f1 btrr30p bbrr30p jcc", "style" to normalizeStyle(utsMapOf("background-color" to "#E9354F")), "onClick" to tapRight), utsArrayOf(
                    createElementVNode("text", utsMapOf("class" to "tac", "style" to normalizeStyle(utsArrayOf(
                        utsMapOf("color" to "#FFFFFF"),
                        rightStyle
                    ))), toDisplayString(rightTitle), 5)
                ), 12, utsArrayOf(
                    "onClick"
                ))
            ))
        }
    }
    override fun `$initMethods`() {
        this.tapLeft = fun(){
            this.`$emit`("tapLeft")
        }
        this.tapRight = fun(){
            this.`$emit`("tapRight")
        }
    }
    companion object {
        var name = "lTwoSemicircle"
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        var emits: Map<String, Any?> = utsMapOf()
        var props = normalizePropsOptions(utsMapOf(
        "leftTitle" to utsMapOf(
            "type" to "String"
        ), 
        "rightTitle" to utsMapOf(
            "type" to "String"
        ), 
        "leftStyle" to utsMapOf(
            "type" to "String"
        ), 
        "rightStyle" to utsMapOf(
            "type" to "String"
        )
        ))
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = utsMapOf()
        val styles: Map<String, Map<String, Map<String, Any>>>
            get() {
                return normalizeCssStyles(UTSArray())
            }
    }
}
