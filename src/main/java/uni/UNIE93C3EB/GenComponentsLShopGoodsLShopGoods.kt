/*
 * Lays out `list` as a wrapping grid of tappable goods cards, styled by the `itemStyle` and
 * `imageStyle` strings from the parent. Each card reads the first `image` entry, the title and the
 * price in cents. A tap calls `toDetail`, assigned in `$initMethods`, which navigates with the
 * `use` prop and the item's `_id` in the query.
 */
package uni.UNIE93C3EB

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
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
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.div
import io.dcloud.uts.toFixed
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

/**
 * A wrapping grid of goods (image, title, price). Tapping one opens its detail page, telling the page
 * where it came from through `use`.
 */
open class GenComponentsLShopGoodsLShopGoods : VueComponent {
    constructor(instance: ComponentInternalInstance) : super(instance)
    override fun `$render`(): Any? {
        val _ctx = this
        return createElementVNode("view", utsMapOf("class" to "row wrap"), utsArrayOf(
            createElementVNode(Fragment, null, RenderHelpers.renderList(_ctx.list, fun(item: UTSJSONObject, index: Number, __index: Number, _cached: VNode?): VNode {
                // Each card's click closure holds its own item, so a tap opens that card's goods.
                return createElementVNode("view", utsMapOf("key" to index, "class" to "bgF p10p", "style" to normalizeStyle(utsArrayOf(utsMapOf<String, Any?>(), _ctx.itemStyle)), "onClick" to fun() {
                    _ctx.toDetail(item)
                }), utsArrayOf(
                    createElementVNode("image", utsMapOf("src" to (item["image"] as UTSArray<String>)[0], "mode" to "aspectFill", "style" to normalizeStyle(utsArrayOf(utsMapOf<String, Any?>(), _ctx.imageStyle))), null, 12, utsArrayOf("src")),
                    createElementVNode("text", utsMapOf("class" to "fs14p l2"), toDisplayString(item["title"]), 1),
                    createElementVNode("text", utsMapOf("class" to "fs15p red"), "￥" + toDisplayString((item["price"] as Number / 100).toFixed(2)), 1)
                ), 12, utsArrayOf("onClick"))
            }), 128)
        ))
    }
    open var list: UTSArray<UTSJSONObject> by `$props`
    open var use: String by `$props`
    open var itemStyle: String? by `$props`
    open var imageStyle: String? by `$props`
    open lateinit var toDetail: (item: UTSJSONObject) -> Unit
    override fun `$initMethods`() {
        this.toDetail = fun(item: UTSJSONObject) {
            // With `use` left at its default "", the URL becomes "/shop/index/detail?use=&id="
            // followed by the id, so the detail page receives an empty `use`.
            navigateTo(NavigateToOptions(url = "/shop/index/detail?use=" + this.use + "&id=" + item["_id"]))
        }
    }
    companion object {
        var name = "lShopGoods"
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        var emits: Map<String, Any?> = utsMapOf()
        var props = normalizePropsOptions(utsMapOf("list" to utsMapOf("type" to "Array", "default" to fun(): UTSArray<UTSJSONObject> {
            return UTSArray()
        }), "use" to utsMapOf("type" to "String", "default" to ""), "itemStyle" to utsMapOf("type" to "String"), "imageStyle" to utsMapOf("type" to "String")))
        var propsNeedCastKeys = utsArrayOf("list", "use")
        var components: Map<String, CreateVueComponent> = utsMapOf()
        val styles: Map<String, Map<String, Map<String, Any>>>
            get() {
                return normalizeCssStyles(UTSArray())
            }
    }
}
