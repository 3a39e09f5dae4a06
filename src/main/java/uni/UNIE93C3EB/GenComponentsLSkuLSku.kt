package uni.UNIE93C3EB

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VNode
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.createCommentVNode as _createCommentVNode
import io.dcloud.uniapp.vue.createElementVNode as _createElementVNode
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.onCreated
import io.dcloud.uniapp.vue.shared.normalizeClass as _normalizeClass
import io.dcloud.uniapp.vue.shared.normalizeStyle as _normalizeStyle
import io.dcloud.uniapp.vue.toDisplayString as _toDisplayString
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

open class GenComponentsLSkuLSku : VueComponent {
    constructor(instance: ComponentInternalInstance) : super(instance) {
        onCreated(fun() {
            if (detail != null) {
                goodsSkuIdDetail = detail as UTSJSONObject
                if ((goodsSkuIdDetail["children"] as UTSArray<UTSJSONObject>).length > 0 && (goodsSkuIdDetail["children"] as UTSArray<UTSJSONObject>)[0]["children"] != null) {
                    skuLevel = 2
                }
            }
            if (allowList != null && (allowList as UTSArray<UTSJSONObject>).length > 0) {
                filterDetail()
            }
        }
        , instance)
    }
    open lateinit var filterDetail: () -> Unit
    open lateinit var tapFirst: (item: UTSJSONObject, index: Number) -> Unit
    open lateinit var tapSecond: (item: UTSJSONObject, index: Number) -> Unit
    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>>
            get() {
                return normalizeCssStyles(utsArrayOf(
                    ))
            }
        var name = "lSku"
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        var emits: Map<String, Any?> = utsMapOf()
        var props = normalizePropsOptions(utsMapOf("detail" to utsMapOf("type" to "Object"), "allowList" to utsMapOf("type" to "Array")))
        var propsNeedCastKeys: UTSArray<String> = utsArrayOf()
        var components: Map<String, CreateVueComponent> = utsMapOf()
    }
    open var detail: Any? by `$props`
    open var allowList: UTSArray<UTSJSONObject>? by `$props`
    open var skuLevel: Number by `$data`
    open var fIndex: Number by `$data`
    open var sIndex: Number by `$data`
    open var goodsSkuIdDetail: UTSJSONObject by `$data`
    override fun data(): Map<String, Any?> {
        return utsMapOf("skuLevel" to 1, "fIndex" to 0, "sIndex" to 0, "goodsSkuIdDetail" to UTSJSONObject())
    }
    override fun `$render`(): Any? {
        val _cache = this.`$`.renderCache
        with(this) {
            return _createElementVNode("view", null, utsArrayOf(
                _createElementVNode("view", utsMapOf("class" to "row"), utsArrayOf(
                    _createElementVNode("view", null, utsArrayOf(
                        _createElementVNode("text", utsMapOf("class" to "fs15p"), _toDisplayString(goodsSkuIdDetail["title"]), 1)
                    )),
                    _createElementVNode("view", null, utsArrayOf(
                        _createElementVNode("text", utsMapOf("class" to "fs15p"), _toDisplayString(" (" + (goodsSkuIdDetail["children"] as UTSArray<UTSJSONObject>).length + ") "), 1)
                    ))
                )),
                _createElementVNode("view", utsMapOf("class" to "row wrap mt15p"), utsArrayOf(
                    _createElementVNode(Fragment, null, RenderHelpers.renderList(goodsSkuIdDetail["children"] as UTSArray<UTSJSONObject>, fun(item, index, __index, _cached): VNode {
                        return _createElementVNode("view", utsMapOf("key" to index), utsArrayOf(
                            if (item["image"] == "") {
                                _createElementVNode("view", utsMapOf("key" to 0, "class" to "mr10p mb10p", "onClick" to fun(){
                                    tapFirst(item, index)
                                }
                                ), utsArrayOf(
                                    _createElementVNode("text", utsMapOf("class" to _normalizeClass(utsArrayOf(
                                        "br5p pt5p pb5p pl10p pr10p fs15p",
                                        if (numberEquals(fIndex, index)) {
                                            "bgR white"
                                        } else {
                                            "bgE black"
                                        }
                                    ))), _toDisplayString(item["title"]), 3)
                                ), 8, utsArrayOf(
                                    "onClick"
                                ))
                            } else {
                                _createCommentVNode("v-if", true)
                            }
                            ,
                            if (item["image"] != "") {
                                _createElementVNode("view", utsMapOf("key" to 1, "class" to "br10p bgE mr10p w100p mb15p", "style" to _normalizeStyle(utsArrayOf(
                                    utsMapOf<String, Any?>(),
                                    if (numberEquals(fIndex, index)) {
                                        "background-color: #FCEDEB; border: 1px solid red;"
                                    } else {
                                        "border: 1px solid white;"
                                    }
                                )), "onClick" to fun(){
                                    tapFirst(item, index)
                                }
                                ), utsArrayOf(
                                    _createElementVNode("view", null, utsArrayOf(
                                        _createElementVNode("image", utsMapOf("src" to item["image"], "mode" to "scaleToFill", "class" to "w100p h100p"), null, 8, utsArrayOf(
                                            "src"
                                        ))
                                    )),
                                    _createElementVNode("view", utsMapOf("class" to "mt5p mb5p"), utsArrayOf(
                                        _createElementVNode("text", utsMapOf("class" to _normalizeClass(utsArrayOf(
                                            "fs13p tac",
                                            if (numberEquals(fIndex, index)) {
                                                "red"
                                            } else {
                                                "black"
                                            }
                                        ))), _toDisplayString(item["title"]), 3)
                                    ))
                                ), 12, utsArrayOf(
                                    "onClick"
                                ))
                            } else {
                                _createCommentVNode("v-if", true)
                            }
                        ))
                    }), 128)
                )),
                if ((goodsSkuIdDetail["children"] as UTSArray<UTSJSONObject>)[fIndex]["children"] != null) {
                    _createElementVNode("view", utsMapOf("key" to 0, "class" to "pt5p"), utsArrayOf(
                        _createElementVNode("view", null, utsArrayOf(
                            _createElementVNode("text", utsMapOf("class" to "fs15p"), _toDisplayString(((goodsSkuIdDetail["children"] as UTSArray<UTSJSONObject>)[fIndex]["children"] as UTSArray<UTSJSONObject>)[0]["title"]), 1)
                        )),
                        _createElementVNode("view", utsMapOf("class" to "row wrap mt15p"), utsArrayOf(
                            _createElementVNode(Fragment, null, RenderHelpers.renderList(((goodsSkuIdDetail["children"] as UTSArray<UTSJSONObject>)[fIndex]["children"] as UTSArray<UTSJSONObject>)[0]["children"] as UTSArray<UTSJSONObject>, fun(item, index, __index, _cached): VNode {
                                return _createElementVNode("view", utsMapOf("key" to index), utsArrayOf(
                                    _createElementVNode("view", utsMapOf("class" to "mr10p mb10p", "onClick" to fun(){
                                        tapSecond(item, index)
                                    }
                                    ), utsArrayOf(
                                        _createElementVNode("text", utsMapOf("class" to _normalizeClass(utsArrayOf(
                                            "br5p pt5p pb5p pl10p pr10p fs15p",
                                            if (numberEquals(sIndex, index)) {
                                                "bgR white"
                                            } else {
                                                "bgE black"
                                            }
                                        ))), _toDisplayString(item["title"]), 3)
                                    ), 8, utsArrayOf(
                                        "onClick"
                                    ))
                                ))
                            }), 128)
                        ))
                    ))
                } else {
                    _createCommentVNode("v-if", true)
                }
            ))
        }
    }
    override fun `$initMethods`() {
        // Keeps only the SKUs listed in allowList, then drops groups left without children.
        this.filterDetail = fun() {
            var allowGoodsSkuId: UTSArray<String>
            allowGoodsSkuId = (allowList as UTSArray<UTSJSONObject>).map(fun(item): String {
                return item["goodsSkuId"] as String
            }
            )
            if (numberEquals(skuLevel, 1)) {
                goodsSkuIdDetail["children"] = (goodsSkuIdDetail["children"] as UTSArray<UTSJSONObject>).filter(fun(item): Boolean {
                    return allowGoodsSkuId.includes(item["_id"] as String)
                }
                )
            } else {
                (goodsSkuIdDetail["children"] as UTSArray<UTSJSONObject>).forEach(fun(item){
                    (item["children"] as UTSArray<UTSJSONObject>).forEach(fun(item1){
                        item1["children"] = (item1["children"] as UTSArray<UTSJSONObject>).filter(fun(item2): Boolean {
                            return allowGoodsSkuId.includes(item2["_id"] as String)
                        }
                        )
                    }
                    )
                    item["children"] = (item["children"] as UTSArray<UTSJSONObject>).filter(fun(item1): Boolean {
                        return (item1["children"] as UTSArray<UTSJSONObject>).length > 0
                    }
                    )
                }
                )
                goodsSkuIdDetail["children"] = (goodsSkuIdDetail["children"] as UTSArray<UTSJSONObject>).filter(fun(item): Boolean {
                    return (item["children"] as UTSArray<UTSJSONObject>).length > 0
                }
                )
            }
        }
        this.tapFirst = fun(item: UTSJSONObject, index: Number){
            fIndex = index
            `$emit`("tapFirst", item, index)
        }
        this.tapSecond = fun(item: UTSJSONObject, index: Number){
            sIndex = index
            `$emit`("tapSecond", item, index)
        }
    }
}
