package uni.UNIE93C3EB

import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VNode
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.createCommentVNode
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions as _nP
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.compareTo
import io.dcloud.uts.div
import io.dcloud.uts.times
import io.dcloud.uts.toFixed
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsArrayOf as uA
import io.dcloud.uts.utsMapOf as _uM

open class GenComponentsLGoodsListScrollLGoodsListScroll : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    open var list: UTSArray<UTSJSONObject>? by `$props`
    open var imageDiscountStatus: Boolean by `$props`
    override fun `$initMethods`() {
        this.toDetail = fun(item: UTSJSONObject){
            uni_navigateTo(NavigateToOptions(url = "/shop/index/detail?use=lGoodsListScroll&id=${item.get("_id")}"))
        }
    }
    open lateinit var toDetail: (item: UTSJSONObject) -> Unit
    override fun `$render`(): Any {
        val _cache = this.`$`.renderCache
        with(this) {
            return createElementVNode("scroll-view", _uM("direction" to "horizontal", "class" to "row", "style" to normalizeStyle(_uM("height" to "193px"))), uA(
                createElementVNode(Fragment, null, RenderHelpers.renderList(list as UTSArray<UTSJSONObject>, fun(item, index, __index, _cached): VNode {
                    return createElementVNode("view", _uM("key" to index, "class" to "w145p aic p10p", "onClick" to fun(){
                        return toDetail(item)
                    }), uA(
                        createElementVNode("view", _uM("class" to "pr"), uA(
                            createElementVNode("image", _uM("src" to (item["image"] as UTSArray<String>)[0], "mode" to "scaleToFill", "class" to "br5p w120p h120p"), null, 8, uA(
                                "src"
                            )),
                            if (isTrue(imageDiscountStatus && (item["price"] as Number) < (item["oldPrice"] as Number))) {
                                createElementVNode("view", _uM("key" to 0, "class" to "pa t0 l0"), uA(
                                    createElementVNode("text", _uM("class" to "white fs15p br5", "style" to normalizeStyle(_uM("background-color" to "#F96565", "padding" to "1px 3px"))), toDisplayString((item["price"] as Number / (item["oldPrice"] as Number) * 10).toFixed(1)) + "折", 5)
                                ))
                            } else {
                                createCommentVNode("v-if", true)
                            }
                        )),
                        createElementVNode("view", null, uA(
                            createElementVNode("text", _uM("class" to "l1 mt5p mb5p fs16p toe"), toDisplayString(item["title"]), 1)
                        )),
                        createElementVNode("view", _uM("class" to "row aic"), uA(
                            createElementVNode("view", null, uA(
                                createElementVNode("text", _uM("class" to "red fs15p"), "￥" + toDisplayString((item["price"] as Number / 100).toFixed(2)), 1)
                            )),
                            if (item["sale"] != null) {
                                createElementVNode("view", _uM("key" to 0), uA(
                                    createElementVNode("text", _uM("class" to "gray ml5p fs13p"), "已售" + toDisplayString(item["sale"]) + "件", 1)
                                ))
                            } else {
                                createCommentVNode("v-if", true)
                            }
                        ))
                    ), 8, uA(
                        "onClick"
                    ))
                }), 128)
            ), 4)
        }
    }
    companion object {
        var name = "lAdultGoodsListRow"
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM("list" to _uM("type" to "Array"), "imageDiscountStatus" to _uM(
            "type" to "Boolean",
            "default" to false
        )))
        var propsNeedCastKeys: UTSArray<String> = utsArrayOf(
            "imageDiscountStatus"
        )
        var components: Map<String, CreateVueComponent> = _uM()
        val styles: Map<String, Map<String, Map<String, Any>>>
            get() {
                return normalizeCssStyles(UTSArray())
            }
    }
}
