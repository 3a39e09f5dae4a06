/*
 * Visibility is one data flag, showPopup. The render returns the mask and panel only while it is
 * true, and a v-if comment node otherwise, so the slot content is unmounted on close and created
 * again on each open. open and close set the flag and emit change with the new state. tapMask
 * emits maskClick on every tap and closes only when the maskClick prop allows it. uni-pay and
 * uni-pay-popup drive it through $refs.
 */
package uni.UNIE93C3EB

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.createCommentVNode
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared.normalizeClass
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

/**
 * Popup layer: a mask with its default slot at the center or the bottom of the screen. Hidden until
 * `open()`; `close()` or a tap on the mask (when `maskClick`) hides it. Emits `change({show})` and
 * `maskClick`.
 */
open class GenUniModulesUniPopupComponentsUniPopupUniPopup : VueComponent {
    constructor(instance: ComponentInternalInstance) : super(instance)
    override fun `$render`(): Any? {
        val _ctx = this
        return if (isTrue(_ctx.showPopup)) {
            createElementVNode("view", utsMapOf("class" to "pf t0 b0 l0 r0", "onClick" to _ctx.tapMask), utsArrayOf(
                createElementVNode("view", utsMapOf("class" to normalizeClass(utsArrayOf("bgF p15p", if (_ctx.type == "bottom") "pa b0 w750 btlr10p btrr10p" else "br10p ml30 mr30")), "onClick" to withModifiers(fun() {}, utsArrayOf("stop"))), utsArrayOf(
                    renderSlot(_ctx.`$slots`, "default")
                ), 10, utsArrayOf("onClick"))
            ), 8, utsArrayOf("onClick"))
        } else {
            // The comment node holds the v-if place in the tree while the popup is hidden.
            createCommentVNode("v-if", true)
        }
    }
    open var type: String by `$props`
    /**
     * Defaults to true; uni-pay-popup passes false so its result cannot be dismissed by tapping
     * outside.
     */
    open var maskClick: Boolean by `$props`
    open var showPopup: Boolean by `$data`
    override fun data(): Map<String, Any?> {
        // Every popup starts hidden until open is called.
        return utsMapOf("showPopup" to false)
    }
    open lateinit var open: () -> Unit
    open lateinit var close: () -> Unit
    open lateinit var tapMask: () -> Unit
    override fun `$initMethods`() {
        this.open = fun() {
            this.showPopup = true
            // change carries {show: true}, and it is emitted even when the popup was already open.
            this.`$emit`("change", object : UTSJSONObject() {
                var show = true
            })
        }
        this.close = fun() {
            this.showPopup = false
            this.`$emit`("change", object : UTSJSONObject() {
                var show = false
            })
        }
        this.tapMask = fun() {
            // Emitted before the check, so listeners hear every tap, including those that leave
            // the popup open.
            this.`$emit`("maskClick")
            if (this.maskClick) {
                this.close()
            }
        }
    }
    companion object {
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        var emits: Map<String, Any?> = utsMapOf("change" to null, "maskClick" to null)
        /**
         * type defaults to "center"; only "bottom" changes the layout.
         */
        var props = normalizePropsOptions(utsMapOf("type" to utsMapOf("type" to "String", "default" to "center"), "maskClick" to utsMapOf("type" to "Boolean", "default" to true)))
        var propsNeedCastKeys = utsArrayOf("type", "maskClick")
        var components: Map<String, CreateVueComponent> = utsMapOf()
        val styles: Map<String, Map<String, Map<String, Any>>>
            get() {
                return normalizeCssStyles(UTSArray())
            }
    }
}
