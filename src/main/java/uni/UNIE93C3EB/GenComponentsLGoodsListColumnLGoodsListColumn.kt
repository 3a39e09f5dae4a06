/*
 * Renders `list` as a column of goods rows and turns a tap on a row into navigation to the shop
 * detail page. `$render` walks the list with renderList. For each item it builds an image from the
 * first `image` entry, a title, an optional tag line, prices converted from cents and the sales
 * count. Each row's click closure calls `toDetail`, a lateinit assigned in `$initMethods`, so it
 * must be set before any tap runs. When the parent leaves out `list` and `itemClass`, they default
 * to an empty array and an empty string.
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
import io.dcloud.uniapp.vue.createCommentVNode
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.shared.normalizeClass
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.compareTo
import io.dcloud.uts.div
import io.dcloud.uts.toFixed
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

/**
 * Goods in one column, a row each: the first image, then title, tags, price with the old price
 * struck through, and sales. `itemClass` styles each row. Tapping one opens its detail page.
 */
open class GenComponentsLGoodsListColumnLGoodsListColumn : VueComponent {
    constructor(instance: ComponentInternalInstance) : super(instance)
    override fun `$render`(): Any? {
        val _ctx = this
        return createElementVNode("view", null, utsArrayOf(
            createElementVNode(Fragment, null, RenderHelpers.renderList(_ctx.list, fun(item: UTSJSONObject, index: Number, __index: Number, _cached: VNode?): VNode {
                // `tag` may be missing, so it is read as nullable. The tag line is rendered only
                // when the array has at least one entry, joined with spaces: ["包邮","新品"] gives "包邮
                // 新品".
                val tags = item["tag"] as UTSArray<String>?
                return createElementVNode("view", utsMapOf("key" to index, "class" to normalizeClass(utsArrayOf("row mb10p p10p", _ctx.itemClass)), "onClick" to fun() {
                    _ctx.toDetail(item)
                }), utsArrayOf(
                    createElementVNode("image", utsMapOf("src" to (item["image"] as UTSArray<String>)[0], "mode" to "aspectFill", "class" to "w100p h100p br5p"), null, 8, utsArrayOf("src")),
                    createElementVNode("view", utsMapOf("class" to "f1 ml10p"), utsArrayOf(
                        createElementVNode("text", utsMapOf("class" to "fs15p l2"), toDisplayString(item["title"]), 1),
                        if (tags != null && tags.length > 0) {
                            createElementVNode("text", utsMapOf("key" to 0, "class" to "fs13p red mt5p"), tags.join(" "), 1)
                        } else {
                            createCommentVNode("v-if", true)
                        },
                        createElementVNode("view", utsMapOf("class" to "row aie mt5p"), utsArrayOf(
                            createElementVNode("text", utsMapOf("class" to "fs15p red"), "￥" + toDisplayString((item["price"] as Number / 100).toFixed(2)), 1),
                            if (item["oldPrice"] != null) {
                                createElementVNode("text", utsMapOf("key" to 0, "class" to "fs13p gray lineThrough ml10p"), "￥" + toDisplayString((item["oldPrice"] as Number / 100).toFixed(2)), 1)
                            } else {
                                createCommentVNode("v-if", true)
                            }
                        )),
                        createElementVNode("text", utsMapOf("class" to "fs13p gray mt5p"), "销量：" + toDisplayString(item["sale"]), 1)
                    ))
                ), 8, utsArrayOf("onClick"))
            }), 128)
        ))
    }
    open var list: UTSArray<UTSJSONObject> by `$props`
    open var itemClass: String by `$props`
    open lateinit var toDetail: (item: UTSJSONObject) -> Unit
    override fun `$initMethods`() {
        this.toDetail = fun(item: UTSJSONObject) {
            // `use` is fixed to "lGoodsListColumn" here, whereas lShopGoods takes it from a prop.
            // The item's `_id` is appended as it stands.
            navigateTo(NavigateToOptions(url = "/shop/index/detail?use=lGoodsListColumn&id=" + item["_id"]))
        }
    }
    companion object {
        var name = "lGoodsListColumn"
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        var emits: Map<String, Any?> = utsMapOf()
        /**
         * `list` defaults through a factory, so each instance gets its own empty array instead of
         * sharing one.
         */
        var props = normalizePropsOptions(utsMapOf("list" to utsMapOf("type" to "Array", "default" to fun(): UTSArray<UTSJSONObject> {
            return UTSArray()
        }), "itemClass" to utsMapOf("type" to "String", "default" to "")))
        var propsNeedCastKeys = utsArrayOf("list", "itemClass")
        var components: Map<String, CreateVueComponent> = utsMapOf()
        val styles: Map<String, Map<String, Map<String, Any>>>
            get() {
                return normalizeCssStyles(UTSArray())
            }
    }
}
