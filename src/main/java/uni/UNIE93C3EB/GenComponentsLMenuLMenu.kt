package uni.UNIE93C3EB

import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.switchTab as uni_switchTab
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.RenderHelpers.Companion.renderList as _renderList
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.createCommentVNode as _createCommentVNode
import io.dcloud.uniapp.vue.createElementVNode as _createElementVNode
import io.dcloud.uniapp.vue.createVNode as _createVNode
import io.dcloud.uniapp.vue.Fragment as _Fragment
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.onCreated
import io.dcloud.uniapp.vue.padStyleMapOf
import io.dcloud.uniapp.vue.renderSlot as _renderSlot
import io.dcloud.uniapp.vue.resolveEasyComponent as _resolveEasyComponent
import io.dcloud.uniapp.vue.toDisplayString as _toDisplayString
import io.dcloud.uniapp.vue.shared.normalizeClass as _normalizeClass
import io.dcloud.uniapp.vue.shared.normalizeStyle as _normalizeStyle
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.compareTo
import io.dcloud.uts.minus
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

open class GenComponentsLMenuLMenu : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
        onCreated(fun(){
            this.columnListLength = if(this.columnList == null){ 0 }else{ this.columnList!!.length }
            this.rowListLength = if(this.rowList == null){ 0 }else{ this.rowList!!.length }
        }, __ins)
    }
    // Items flagged with "tap" emit an event for their section; otherwise their "url" is opened.
    override fun `$initMethods`() {
        this.tapItem = fun(type: String, item: UTSJSONObject){
            if(item["tap"] != null){
                if (item["tap"] as Boolean) {
                    when (type) {
                        "column" -> {
                            this.`$emit`("tapColumn", item)
                        }
                        "row" -> {
                            this.`$emit`("tapRow", item)
                        }
                        "scroll" -> {
                            this.`$emit`("tapScroll", item)
                        }
                    }
                    return
                }
            }
            if(item["url"] != null && item["url"] != ""){
                if(item["switchTab"] != null){
                    if(item["switchTab"] as Boolean){
                        uni_switchTab(SwitchTabOptions(
                            url = item["url"] as String
                        ))
                        return
                    }
                }
                uni_navigateTo(NavigateToOptions(
                    url = item["url"] as String
                ))
            }
        }
    }
    open lateinit var tapItem: (type: String, item: UTSJSONObject) -> Unit
    open var columnList: UTSArray<UTSJSONObject>? by `$props`
    open var columnStyle: String? by `$props`
    open var columnHoverClassStatus: Boolean by `$props`
    open var columnItemStyle: String? by `$props`
    open var rowList: UTSArray<UTSJSONObject>? by `$props`
    open var rowStyle: String? by `$props`
    open var rowHoverClassStatus: Boolean by `$props`
    open var rowItemClass: String? by `$props`
    open var rowItemStyle: String? by `$props`
    open var rowIconClass: String? by `$props`
    open var rowIconStyle: String? by `$props`
    open var rowImageClass: String? by `$props`
    open var rowImageStyle: String? by `$props`
    open var rowTextViewStyle: String? by `$props`
    open var rowTextClass: String? by `$props`
    open var rowTextStyle: String? by `$props`
    open var scrollList: UTSArray<UTSJSONObject>? by `$props`
    open var columnListLength: Number by `$data`
    open var rowListLength: Number by `$data`
    open var rightArrowIcon: String by `$data`
    override fun data(): Map<String, Any?> {
        return utsMapOf("columnListLength" to 0, "rowListLength" to 0, "rightArrowIcon" to "\ue6eb")
    }
    override fun `$render`(): Any? {
        val _ctx = this
        val _cache = this.`$`.renderCache
        val _component_lBadge = _resolveEasyComponent("lBadge", GenComponentsLBadgeLBadgeClass)
        return _createElementVNode("view", null, utsArrayOf(
            if (_ctx.columnList != null && (_ctx.columnList as UTSArray<UTSJSONObject>).length > 0) {
                _createElementVNode("view", utsMapOf("key" to 0, "style" to _normalizeStyle(utsArrayOf(
                    utsMapOf<String, Any>(),
                    _ctx.columnStyle
                ))), utsArrayOf(
                    _createElementVNode(_Fragment, null, _renderList(_ctx.columnList, fun(item, index, __index, _cached): Any {
                        return _createElementVNode("view", utsMapOf("key" to index, "hover-class" to if (_ctx.columnHoverClassStatus) {
                            "columnItemHoverClass"
                        } else {
                            ""
                        }, "class" to _normalizeClass(utsArrayOf("row aic p10p", item["class"])), "style" to _normalizeStyle("" + _ctx.columnItemStyle + ";" + (if (index < (_ctx.columnList as UTSArray<UTSJSONObject>).length - 1) {
                            "border-bottom:1px solid #EEEEEE;"
                        } else {
                            ""
                        }) + ";" + item["style"]), "onClick" to fun(){
                            _ctx.tapItem("column", item)
                        }), utsArrayOf(
                            _createElementVNode("view", utsMapOf("class" to "row aic between f1"), utsArrayOf(
                                _createElementVNode("view", utsMapOf("class" to "row aic"), utsArrayOf(
                                    if (item["icon"] != null) {
                                        _createElementVNode("view", utsMapOf("key" to 0), utsArrayOf(
                                            _createElementVNode("text", utsMapOf("class" to _normalizeClass(utsArrayOf("iconfont gray", item["iconClass"])), "style" to _normalizeStyle(utsArrayOf(
                                                utsMapOf<String, Any>(),
                                                item["iconStyle"]
                                            ))), _toDisplayString(item["icon"]), 7)
                                        ))
                                    } else {
                                        _createCommentVNode("v-if", true)
                                    },
                                    if (item["image"] != null) {
                                        _createElementVNode("view", utsMapOf("key" to 1), utsArrayOf(
                                            _createElementVNode("image", utsMapOf("src" to item["image"], "mode" to "scaleToFill", "class" to "w25p h25p"), null, 8, utsArrayOf(
                                                "src"
                                            ))
                                        ))
                                    } else {
                                        _createCommentVNode("v-if", true)
                                    },
                                    _createElementVNode("view", utsMapOf("class" to "ml5p"), utsArrayOf(
                                        _createElementVNode("text", utsMapOf("class" to _normalizeClass(utsArrayOf("", item["leftTitleClass"]))), _toDisplayString(item["title"]), 3)
                                    )),
                                    if (item["titleRightRedStar"] != null) {
                                        _createElementVNode("view", utsMapOf("key" to 2, "class" to "ml5p"), utsArrayOf(
                                            _createElementVNode("text", utsMapOf("class" to "red"), "*")
                                        ))
                                    } else {
                                        _createCommentVNode("v-if", true)
                                    }
                                )),
                                _createElementVNode("view", utsMapOf("class" to "row aic"), utsArrayOf(
                                    if (item["rightImage"] != null) {
                                        _createElementVNode("view", utsMapOf("key" to 0), utsArrayOf(
                                            _createElementVNode("image", utsMapOf("src" to item["rightImage"], "mode" to "scaleToFill", "class" to "w25p h25p", "style" to _normalizeStyle(utsArrayOf(
                                                utsMapOf<String, Any>(),
                                                item["rightImageStyle"]
                                            ))), null, 12, utsArrayOf(
                                                "src"
                                            ))
                                        ))
                                    } else {
                                        _createCommentVNode("v-if", true)
                                    },
                                    if (item["rightTitle"] != null) {
                                        _createElementVNode("view", utsMapOf("key" to 1), utsArrayOf(
                                            _createElementVNode("text", utsMapOf("class" to "gray fs15p", "style" to _normalizeStyle(utsArrayOf(
                                                utsMapOf<String, Any>(),
                                                item["rightTitleStyle"]
                                            ))), _toDisplayString(item["rightTitle"]), 5)
                                        ))
                                    } else {
                                        _createCommentVNode("v-if", true)
                                    },
                                    _renderSlot(_ctx.`$slots`, "columnRightTitleAfter", utsMapOf("data" to item)),
                                    if (item["rightArrow"] != null) {
                                        _createElementVNode("view", utsMapOf("key" to 2, "style" to _normalizeStyle(utsMapOf(
                                            "margin-left" to "2px"
                                        ))), utsArrayOf(
                                            _createElementVNode("text", utsMapOf("class" to "iconfont fs14p t1p", "style" to _normalizeStyle(utsMapOf(
                                                "color" to "#CDCDCD"
                                            ))), _toDisplayString(_ctx.rightArrowIcon), 5)
                                        ), 4)
                                    } else {
                                        _createCommentVNode("v-if", true)
                                    }
                                ))
                            ))
                        ), 14, utsArrayOf(
                            "hover-class",
                            "onClick"
                        ))
                    }), 128)
                ), 4)
            } else {
                _createCommentVNode("v-if", true)
            },
            if (_ctx.rowList != null && (_ctx.rowList as UTSArray<UTSJSONObject>).length > 0) {
                _createElementVNode("view", utsMapOf("key" to 1, "class" to "row wrap", "style" to _normalizeStyle(utsArrayOf(
                    utsMapOf<String, Any>(),
                    _ctx.rowStyle
                ))), utsArrayOf(
                    _createElementVNode(_Fragment, null, _renderList(_ctx.rowList, fun(item, index, __index, _cached): Any {
                        return _createElementVNode("view", utsMapOf("key" to index, "hover-class" to if (_ctx.rowHoverClassStatus) {
                            "rowItemHoverClass"
                        } else {
                            ""
                        }, "class" to _normalizeClass(utsArrayOf("f1 aic pt10p pb10p pr", _ctx.rowItemClass)), "style" to _normalizeStyle(utsArrayOf(
                            utsMapOf("min-width" to "135rpx"),
                            _ctx.rowItemStyle
                        )), "onClick" to fun(){
                            _ctx.tapItem("row", item)
                        }), utsArrayOf(
                            if (item["icon"] != null) {
                                _createElementVNode("view", utsMapOf("key" to 0), utsArrayOf(
                                    _createElementVNode("text", utsMapOf("class" to _normalizeClass(utsArrayOf("iconfont gray", _ctx.rowIconClass)), "style" to _normalizeStyle(utsArrayOf(
                                        utsMapOf<String, Any>(),
                                        _ctx.rowIconStyle + ";" + item["iconStyle"]
                                    ))), _toDisplayString(item["icon"]), 7)
                                ))
                            } else {
                                _createCommentVNode("v-if", true)
                            },
                            if (item["image"] != null) {
                                _createElementVNode("view", utsMapOf("key" to 1), utsArrayOf(
                                    _createElementVNode("image", utsMapOf("src" to item["image"], "mode" to "scaleToFill", "class" to _normalizeClass(utsArrayOf("w25p h25p", _ctx.rowImageClass)), "style" to _normalizeStyle(utsArrayOf(
                                        utsMapOf<String, Any>(),
                                        _ctx.rowImageStyle
                                    ))), null, 14, utsArrayOf(
                                        "src"
                                    ))
                                ))
                            } else {
                                _createCommentVNode("v-if", true)
                            },
                            _createElementVNode("view", utsMapOf("class" to "mt8p", "style" to _normalizeStyle(utsArrayOf(
                                utsMapOf<String, Any>(),
                                _ctx.rowTextViewStyle
                            ))), utsArrayOf(
                                _createElementVNode("text", utsMapOf("class" to _normalizeClass(utsArrayOf("fs15p l1", _ctx.rowTextClass)), "style" to _normalizeStyle(utsArrayOf(
                                    utsMapOf<String, Any>(),
                                    _ctx.rowTextStyle
                                ))), _toDisplayString(item["title"]), 7)
                            ), 4),
                            if (item["badge"] != null && item["badge"] != "" && item["badge"] != 0) {
                                _createVNode(_component_lBadge, utsMapOf("key" to 2, "number" to item["badge"]), null, 8, utsArrayOf(
                                    "number"
                                ))
                            } else {
                                _createCommentVNode("v-if", true)
                            }
                        ), 14, utsArrayOf(
                            "hover-class",
                            "onClick"
                        ))
                    }), 128)
                ), 4)
            } else {
                _createCommentVNode("v-if", true)
            },
            if (_ctx.scrollList != null && (_ctx.scrollList as UTSArray<UTSJSONObject>).length > 0) {
                _createElementVNode("scroll-view", utsMapOf("key" to 2, "direction" to "horizontal", "class" to "row h150"), utsArrayOf(
                    _createElementVNode(_Fragment, null, _renderList(_ctx.scrollList as UTSArray<UTSJSONObject>, fun(item, index, __index, _cached): Any {
                        return _createElementVNode("view", utsMapOf("key" to index, "class" to "m20 aic", "onClick" to fun(){
                            _ctx.tapItem("scroll", item)
                        }), utsArrayOf(
                            _createElementVNode("view", null, utsArrayOf(
                                _createElementVNode("image", utsMapOf("src" to item["image"], "mode" to "scaleToFill", "class" to "w80 h80 br100"), null, 8, utsArrayOf(
                                    "src"
                                ))
                            )),
                            _createElementVNode("view", null, utsArrayOf(
                                _createElementVNode("text", utsMapOf("class" to "fs13p l1"), _toDisplayString(item["title"]), 1)
                            ))
                        ), 8, utsArrayOf(
                            "onClick"
                        ))
                    }), 128)
                ))
            } else {
                _createCommentVNode("v-if", true)
            }
        ))
    }
    companion object {
        var name = "lMenu"
        val styles: Map<String, Map<String, Map<String, Any>>>
            get() {
                return normalizeCssStyles(utsArrayOf(styles0))
            }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return utsMapOf("columnItemHoverClass" to padStyleMapOf(utsMapOf("backgroundColor" to "#F7F8F9", "borderRadius" to "10rpx")), "rowItemHoverClass" to padStyleMapOf(utsMapOf("backgroundColor" to "#F7F8F9", "borderRadius" to "10rpx")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        var emits: Map<String, Any?> = utsMapOf()
        var props = normalizePropsOptions(utsMapOf("columnList" to utsMapOf("type" to "Array"), "columnStyle" to utsMapOf("type" to "String"), "columnHoverClassStatus" to utsMapOf("type" to "Boolean", "default" to true), "columnItemStyle" to utsMapOf("type" to "String"), "rowList" to utsMapOf("type" to "Array"), "rowStyle" to utsMapOf("type" to "String"), "rowHoverClassStatus" to utsMapOf("type" to "Boolean", "default" to true), "rowItemClass" to utsMapOf("type" to "String"), "rowItemStyle" to utsMapOf("type" to "String"), "rowIconClass" to utsMapOf("type" to "String"), "rowIconStyle" to utsMapOf("type" to "String"), "rowImageClass" to utsMapOf("type" to "String"), "rowImageStyle" to utsMapOf("type" to "String"), "rowTextViewStyle" to utsMapOf("type" to "String"), "rowTextClass" to utsMapOf("type" to "String"), "rowTextStyle" to utsMapOf("type" to "String"), "scrollList" to utsMapOf("type" to "Array")))
        var propsNeedCastKeys = utsArrayOf(
            "columnHoverClassStatus",
            "rowHoverClassStatus"
        )
        var components: Map<String, CreateVueComponent> = utsMapOf()
    }
}
