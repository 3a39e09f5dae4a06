package uni.UNIE93C3EB

import io.dcloud.uniapp.extapi.reLaunch as uni_reLaunch
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.createCommentVNode as _createCommentVNode
import io.dcloud.uniapp.vue.createElementVNode as _createElementVNode
import io.dcloud.uniapp.vue.createVNode as _createVNode
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.onCreated
import io.dcloud.uniapp.vue.renderSlot as _renderSlot
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared.normalizeClass as _normalizeClass
import io.dcloud.uniapp.vue.shared.normalizeStyle as _normalizeStyle
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

@Suppress("UNUSED_VARIABLE", "UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
open class GenComponentsLTabbarLTabbar : VueComponent {
    constructor(instance: ComponentInternalInstance) : super(instance) {
        onCreated(fun(){
            if (!noSafeAreaStatus) {
                this.safeAreaHeight = (systemInfo.get("safeAreaInsets") as UTSJSONObject).get("bottom") as Number
            }
        }
        , instance)
    }
    override fun `$render`(): Any {
        with(this) {
            val _ctx = this
            val _cache = this.`$`.renderCache
            val _component_lBadge = resolveEasyComponent("lBadge", GenComponentsLBadgeLBadgeClass)
            return _createElementVNode("view", null, utsArrayOf(
                _createElementVNode("view", utsMapOf("class" to "w750", "style" to _normalizeStyle("padding-bottom:" + (this.safeAreaHeight + (if (noHeight) 0 else 5)) + "px;" + (";" + (if (noHeight) "" else "height:" + (this.height + this.safeAreaHeight) + "px;padding-top:5rpx;") + ";" + this.placeholderStyle))), null, 4),
                _createElementVNode("view", utsMapOf("class" to _normalizeClass(utsArrayOf(
                    "pf b0 l0 r0 bgf7",
                    lClass
                )), "style" to _normalizeStyle("padding-bottom:" + (this.safeAreaHeight + (if (noHeight) 0 else 5)) + "px;" + (";" + (if (!noHeight) "height:" + (this.height + safeAreaHeight) + "px;padding-top:5rpx;" else "") + ";" + lStyle))), utsArrayOf(
                    _createElementVNode("view", utsMapOf("class" to "row"), utsArrayOf(
                        if (isTrue(_ctx.list != null && _ctx.list!!.length > 0)) {
                            _createElementVNode(Fragment, utsMapOf("key" to 0), RenderHelpers.renderList(_ctx.list, fun(item, index, __index, _cached): Any {
                                return _createElementVNode("view", utsMapOf("key" to index, "class" to "f1 aic pr jce", "onClick" to fun(){
                                    _ctx.tapItem(item, index)
                                }
                                ), utsArrayOf(
                                    _createElementVNode("view", null, utsArrayOf(
                                        _createElementVNode("image", utsMapOf("src" to if (numberEquals(_ctx.current, index)) {
                                            item["imageSel"]
                                        } else {
                                            item["image"]
                                        }
                                        , "mode" to "scaleToFill", "class" to "w20p h20p", "style" to _normalizeStyle(utsArrayOf(
                                            utsMapOf<String, Any>(),
                                            item["imageStyle"]
                                        ))), null, 12, utsArrayOf(
                                            "src"
                                        ))
                                    )),
                                    _createElementVNode("view", utsMapOf("class" to "mt5p"), utsArrayOf(
                                        _createElementVNode("text", utsMapOf("class" to _normalizeClass(utsArrayOf(
                                            "fs14p l1",
                                            _ctx.textClass
                                        )), "style" to _normalizeStyle(utsArrayOf(
                                            utsMapOf<String, Any>(),
                                            if (numberEquals(index, _ctx.current)) {
                                                _ctx.currentTextStyle
                                            } else {
                                                _ctx.textStyle
                                            }
                                        ))), toDisplayString(item["title"]), 7 /* TEXT, CLASS, STYLE */)
                                    )),
                                    if (isTrue(item["badge"] != null && item["badge"] != "")) {
                                        _createVNode(_component_lBadge, utsMapOf("key" to 0, "number" to item["badge"], "lStyle" to "top: 0rpx;right: 45rpx;"), null, 8, utsArrayOf(
                                            "number"
                                        ))
                                    } else {
                                        _createCommentVNode("v-if", true)
                                    }
                                ), 8, utsArrayOf(
                                    "onClick"
                                ))
                            }
                            ), 128)
                        } else {
                            _createCommentVNode("v-if", true)
                        }
                    )),
                    _renderSlot(_ctx.`$slots`, "default")
                ), 6)
            ))
        }
    }
    open var list: UTSArray<UTSJSONObject>? by `$props`
    open var current: Number? by `$props`
    open var height: Number by `$props`
    open var noHeight: Boolean by `$props`
    open var noSafeAreaStatus: Boolean by `$props`
    open var placeholderStyle: String? by `$props`
    open var lClass: String? by `$props`
    open var lStyle: String? by `$props`
    open var textClass: String? by `$props`
    open var textStyle: String? by `$props`
    open var currentTextStyle: String? by `$props`
    open var tap: Boolean? by `$props`
    lateinit open var tapItem: (item: UTSJSONObject, index: Number) -> Unit
    open var safeAreaHeight: Number by `$data`
    override fun `data`(): Map<String, Any?> {
        return utsMapOf("safeAreaHeight" to 0)
    }
    override fun `$initMethods`() {
        this.tapItem = fun(item: UTSJSONObject, index: Number){
            if (this.tap == true) {
                this.`$emit`("tapItem", index)
            } else {
                uni_reLaunch(ReLaunchOptions(url = item["url"] as String))
            }
        }
    }
    companion object {
        var name = "lTabbar"
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        var emits: Map<String, Any?> = utsMapOf("tapItem" to null)
        var props = normalizePropsOptions(utsMapOf("list" to utsMapOf("type" to "Array"), "current" to utsMapOf("type" to "Number"), "height" to utsMapOf("type" to "Number", "default" to 50), "noHeight" to utsMapOf("type" to "Boolean", "default" to false), "noSafeAreaStatus" to utsMapOf("type" to "Boolean", "default" to false), "placeholderStyle" to utsMapOf("type" to "String"), "lClass" to utsMapOf("type" to "String"), "lStyle" to utsMapOf("type" to "String"), "textClass" to utsMapOf("type" to "String"), "textStyle" to utsMapOf("type" to "String"), "currentTextStyle" to utsMapOf("type" to "String"), "tap" to utsMapOf("type" to "Boolean")))
        var propsNeedCastKeys = utsArrayOf(
            "height",
            "noHeight",
            "noSafeAreaStatus",
            "tap"
        )
        val styles: Map<String, Map<String, Map<String, Any>>>
            get() {
                return normalizeCssStyles(UTSArray())
            }
        var components: Map<String, CreateVueComponent> = utsMapOf()
    }
}
