/*
 * Renders one of two layouts, chosen by the `input` prop, which defaults to true. In input mode
 * the field shows the local `keyword`. `changeKeyword` updates it from each input event and emits
 * `change`. `search` emits `search` with the current keyword, triggered by either the keyboard
 * confirm or the "搜索" text. In bar mode the whole view calls `tap`, which only emits `lTap`, and
 * it shows `title`, falling back to `placeholder`. All three handlers are lateinit and are
 * assigned in `$initMethods`.
 */
package uni.UNIE93C3EB

import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

/**
 * Search box. With `input` it is an input that emits `change` on each keystroke and `search` on
 * confirm or on the search button; without it, it is a tappable bar that emits `lTap`.
 */
open class GenComponentsLSearchLSearch : VueComponent {
    constructor(instance: ComponentInternalInstance) : super(instance)
    override fun `$render`(): Any? {
        val _ctx = this
        return if (isTrue(_ctx.input)) {
            createElementVNode("view", utsMapOf("class" to "row aic f1 bgF br30 pl20 pr20", "style" to normalizeStyle(utsArrayOf(utsMapOf<String, Any>(), _ctx.lStyle))), utsArrayOf(
                createElementVNode("input", utsMapOf("class" to "f1", "value" to _ctx.keyword, "placeholder" to _ctx.placeholder, "style" to normalizeStyle(utsArrayOf(utsMapOf<String, Any>(), _ctx.inputStyle)), "onInput" to _ctx.changeKeyword, "onConfirm" to _ctx.search), null, 44, utsArrayOf("value", "placeholder", "onInput", "onConfirm")),
                createElementVNode("text", utsMapOf("class" to "fs28 red", "onClick" to _ctx.search), "搜索", 8, utsArrayOf("onClick"))
            ), 4)
        } else {
            createElementVNode("view", utsMapOf("class" to "row aic f1 bgF br30 pl20 pr20", "style" to normalizeStyle(utsArrayOf(utsMapOf<String, Any>(), _ctx.lStyle)), "onClick" to _ctx.tap), utsArrayOf(
                createElementVNode("text", utsMapOf("class" to "fs28 gray"), toDisplayString(_ctx.title ?: _ctx.placeholder), 1)
            ), 12, utsArrayOf("onClick"))
        }
    }
    open var input: Boolean by `$props`
    open var title: String? by `$props`
    open var placeholder: String? by `$props`
    open var lStyle: String? by `$props`
    open var inputStyle: String? by `$props`
    open var keyword: String by `$data`
    override fun data(): Map<String, Any?> {
        return utsMapOf("keyword" to "")
    }
    open lateinit var tap: () -> Unit
    open lateinit var changeKeyword: (e: UniInputEvent) -> Unit
    open lateinit var search: () -> Unit
    override fun `$initMethods`() {
        this.tap = fun() {
            this.`$emit`("lTap")
        }
        this.changeKeyword = fun(e: UniInputEvent) {
            // The keyword is stored before emitting, so a `change` listener and a later `search`
            // both see the new text. Typing "abc" emits change("abc").
            this.keyword = e.detail.value
            this.`$emit`("change", this.keyword)
        }
        this.search = fun() {
            // The stored keyword is emitted as it is, even when empty. No trimming or length check
            // happens here.
            this.`$emit`("search", this.keyword)
        }
    }
    companion object {
        var name = "lSearch"
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        var emits: Map<String, Any?> = utsMapOf("lTap" to null, "change" to null, "search" to null)
        var props = normalizePropsOptions(utsMapOf("input" to utsMapOf("type" to "Boolean", "default" to true), "title" to utsMapOf("type" to "String"), "placeholder" to utsMapOf("type" to "String"), "lStyle" to utsMapOf("type" to "String"), "inputStyle" to utsMapOf("type" to "String")))
        var propsNeedCastKeys = utsArrayOf("input")
        var components: Map<String, CreateVueComponent> = utsMapOf()
        val styles: Map<String, Map<String, Map<String, Any>>>
            get() {
                return normalizeCssStyles(UTSArray())
            }
    }
}
