/*
 * Renders one centred gray line of text. The text comes from the `title` prop when given,
 * otherwise from the numeric `status`. `titleStyle` is merged over an empty base style. The
 * component holds no state and emits nothing, so the text changes only when the parent passes new
 * props.
 */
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
import io.dcloud.uts.numberEquals
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

/**
 * The line under a list that loads more on reaching the bottom. It shows `title` ("正在加载中",
 * "加载更多", "没有更多了"); without a title, `status` picks it: 0 loading, 1 more, 2 no more.
 */
open class GenComponentsLLoadMoreLLoadMore : VueComponent {
    constructor(instance: ComponentInternalInstance) : super(instance)
    override fun `$render`(): Any? {
        val _ctx = this
        return createElementVNode("view", utsMapOf("class" to "row aic jcc pt15p pb15p"), utsArrayOf(
            createElementVNode("text", utsMapOf("class" to "fs14p gray", "style" to normalizeStyle(utsArrayOf(utsMapOf<String, Any?>(), _ctx.titleStyle))), toDisplayString(_ctx.title ?: if (numberEquals(_ctx.status, 0)) {
                "正在加载中"
            } else if (numberEquals(_ctx.status, 1)) {
                "加载更多"
            } else {
                "没有更多了"
            }), 5)
        ))
    }
    open var title: String? by `$props`
    open var titleStyle: String? by `$props`
    open var status: Number by `$props`
    companion object {
        var name = "lLoadMore"
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        var emits: Map<String, Any?> = utsMapOf()
        /**
         * `status` defaults to 1, so a bare lLoadMore shows "加载更多" until the parent passes a
         * status.
         */
        var props = normalizePropsOptions(utsMapOf("title" to utsMapOf("type" to "String"), "titleStyle" to utsMapOf("type" to "String"), "status" to utsMapOf("type" to "Number", "default" to 1)))
        var propsNeedCastKeys = utsArrayOf("status")
        var components: Map<String, CreateVueComponent> = utsMapOf()
        val styles: Map<String, Map<String, Map<String, Any>>>
            get() {
                return normalizeCssStyles(UTSArray())
            }
    }
}
