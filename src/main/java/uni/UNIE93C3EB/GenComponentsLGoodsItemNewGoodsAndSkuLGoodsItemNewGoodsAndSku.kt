package uni.UNIE93C3EB

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VNode
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.createCommentVNode
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.onCreated
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.compareTo
import io.dcloud.uts.div
import io.dcloud.uts.numberEquals
import io.dcloud.uts.toFixed
import io.dcloud.uts.utsMapOf
import io.dcloud.uts.utsArrayOf

open class GenComponentsLGoodsItemNewGoodsAndSkuLGoodsItemNewGoodsAndSku : VueComponent {
    constructor(instance: ComponentInternalInstance) : super(instance) {
        onCreated(fun(){
            this.item = this.detail as UTSJSONObject
        }
        , instance)
    }
    override fun `$render`(): Any? {
        val _cache = this.`$`.renderCache
        val _component_lGoodsSkuList = resolveEasyComponent("lGoodsSkuList", GenComponentsLGoodsSkuListLGoodsSkuListClass)
        // Renders one new goods entry; the index also selects the matching sku data of this.item
        fun anonFunc(item: UTSJSONObject, index: Number, _index: Number, _cached: VNode?): VNode {
            return createElementVNode("view", utsMapOf("key" to index, "class" to "pt10p pb10p bb1p", "style" to normalizeStyle(utsArrayOf(
                utsMapOf<String, Any?>(),
                this.itemStyle
            ))), utsArrayOf(
                createElementVNode("view", utsMapOf("class" to "row"), utsArrayOf(
                    createElementVNode("view", null, utsArrayOf(
                        createElementVNode("image", utsMapOf("src" to (item["image"] as UTSArray<String>)[0], "mode" to "scaleToFill", "class" to "w80p h80p br5p"), null, 8, utsArrayOf(
                            "src"
                        ))
                    )),
                    createElementVNode("view", utsMapOf("class" to "ml10p f1"), utsArrayOf(
                        createElementVNode("view", null, utsArrayOf(
                            createElementVNode("text", utsMapOf("class" to "fs15p l2"), toDisplayString(item["title"]), 1)
                        )),
                        if (isTrue(this.item["goodsSkuList"] != null && (this.item["goodsSkuList"] as UTSArray<UTSArray<UTSJSONObject>>).length > 0 && (this.item["goodsSkuList"] as UTSArray<UTSArray<UTSJSONObject>>)[index].length > 0)) {
                            createVNode(_component_lGoodsSkuList, utsMapOf("key" to 0, "class" to "mt10p", "list" to (this.item["goodsSkuList"] as UTSArray<UTSArray<UTSJSONObject>>)[index]), null, 8, utsArrayOf(
                                "list"
                            ))
                        } else {
                            createCommentVNode("v-if", true)
                        },
                        createElementVNode("view", utsMapOf("class" to "row aic between mt10p"), utsArrayOf(
                            createElementVNode("view", null, utsArrayOf(
                                if (isTrue(this.item["oldGoodsSkuId"] == null || numberEquals((this.item["oldGoodsSkuId"] as UTSArray<UTSJSONObject>).length, 0) || (this.item["oldGoodsSkuId"] as UTSArray<String>)[index] == "")) {
                                    createElementVNode("text", utsMapOf("key" to 0, "class" to "red fs14p"), toDisplayString("￥" + ((item["price"] as Number) / 100).toFixed(2)), 1)
                                } else {
                                    createElementVNode("text", utsMapOf("key" to 1, "class" to "red fs14p"), toDisplayString("￥" + (((this.item["newGoodsSkuId"] as UTSArray<UTSJSONObject>)[index]["price"] as Number) / 100).toFixed(2)), 1)
                                }
                            )),
                            createElementVNode("view", null, utsArrayOf(
                                createElementVNode("text", utsMapOf("class" to "fs13p"), toDisplayString("x" + (this.item["nums"] as UTSArray<UTSJSONObject>)[index]), 1)
                            ))
                        ))
                    ))
                ))
            ), 4)
        }
        return if (isTrue(this.item["newGoodsId"] != null && (this.item["newGoodsId"] as UTSArray<UTSJSONObject>).length > 0)) {
            createElementVNode(Fragment, utsMapOf("key" to 0), RenderHelpers.renderList(this.item["newGoodsId"] as UTSArray<UTSJSONObject>, ::anonFunc), 128)
        } else {
            createCommentVNode("v-if", true)
        }
    }
    open var detail: UTSJSONObject? by `$props`
    open var itemStyle: String? by `$props`
    open var item: UTSJSONObject by `$data`
    open override fun data(): Map<String, Any?> {
        return utsMapOf<String, Any?>("item" to UTSJSONObject())
    }
    companion object {
        var name = "lGoodsItemNewGoodsAndSku"
        val styles: Map<String, Map<String, Map<String, Any?>>>
            get() = normalizeCssStyles(utsArrayOf())
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        var emits: Map<String, Any?> = utsMapOf()
        var props = normalizePropsOptions(utsMapOf(
            "detail" to utsMapOf(
                "type" to "Object"
            ),
            "itemStyle" to utsMapOf(
                "type" to "String"
            )
        ))
        var propsNeedCastKeys: UTSArray<String> = utsArrayOf(
            
        )
        var components: Map<String, CreateVueComponent> = utsMapOf()
    }
}
