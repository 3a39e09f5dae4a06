package uni.UNIE93C3EB

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.createCommentVNode as _createCommentVNode
import io.dcloud.uniapp.vue.createElementVNode as _createElementVNode
import io.dcloud.uniapp.vue.withModifiers as _withModifiers
import io.dcloud.uniapp.vue.normalizeCssStyles as _normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions as _normalizePropsOptions
import io.dcloud.uniapp.vue.onCreated
import io.dcloud.uniapp.vue.renderSlot as _renderSlot
import io.dcloud.uniapp.vue.shared.isTrue as _isTrue
import io.dcloud.uniapp.vue.shared.normalizeStyle as _normalizeStyle
import io.dcloud.uniapp.vue.toDisplayString as _toDisplayString
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

open class GenComponentsLMaskLMask : VueComponent {
    constructor(instance: ComponentInternalInstance) : super(instance) {
        onCreated(fun() {
            val defaultCloseIcon = this.defaultCloseIcon
            if (defaultCloseIcon != null && defaultCloseIcon != "") {
                this.closeIcon = defaultCloseIcon
            }
        }, instance)
    }
    open override fun `$render`(): Any? {
        val _ctx = this
        val _cache = this.`$`.renderCache
        val __returned__ = _createElementVNode("view", utsMapOf("class" to "pf t0 b0 l0 r0", "style" to _normalizeStyle(utsArrayOf(utsMapOf("background-color" to "rgba(0, 0, 0, 0.6)"), "z-index: " + this.zIndex + ";")), "onClick" to _withModifiers(this.tapMask, utsArrayOf("stop"))), utsArrayOf(
            if (_isTrue(this.bottom)) {
                _createElementVNode("view", utsMapOf("key" to 0, "class" to "bgF btlr10p btrr10p p15p pa b0 w750", "style" to _normalizeStyle(utsArrayOf(utsMapOf<String, Any?>(), _ctx.lStyle)), "onClick" to _withModifiers(this.tapView, utsArrayOf("stop"))), utsArrayOf(
                    if (_isTrue(this.close)) {
                        _createElementVNode("view", utsMapOf("key" to 0, "class" to "row between aic"), utsArrayOf(
                            if (_isTrue(this.closeLeftTitle != null && this.closeLeftTitle != "")) {
                                _createElementVNode("view", utsMapOf("key" to 0), utsArrayOf(
                                    _createElementVNode("text", null, _toDisplayString(_ctx.closeLeftTitle), 1)
                                ))
                            } else {
                                _createCommentVNode("v-if", true)
                            },
                            _createElementVNode("view", utsMapOf("onClick" to _withModifiers(this.tapMask, utsArrayOf("stop"))), utsArrayOf(
                                _createElementVNode("text", utsMapOf("class" to "iconfont pt5p pb5p pl10p pr10p"), _toDisplayString(_ctx.closeIcon), 1)
                            ), 8, utsArrayOf(
                                "onClick"
                            ))
                        ))
                    } else {
                        _createCommentVNode("v-if", true)
                    },
                    if (_isTrue(this.confirm)) {
                        _createElementVNode("view", utsMapOf("key" to 1, "class" to "row between aic"), utsArrayOf(
                            _createElementVNode("view", utsMapOf("onClick" to _withModifiers(this.tapMask, utsArrayOf("stop"))), utsArrayOf(
                                _createElementVNode("text", utsMapOf("class" to "iconfont"), _toDisplayString(_ctx.closeIcon2), 1)
                            ), 8, utsArrayOf(
                                "onClick"
                            )),
                            _createElementVNode("view", utsMapOf("onClick" to _withModifiers(this.tapConfirm, utsArrayOf("stop"))), utsArrayOf(
                                _createElementVNode("text", utsMapOf("class" to "fs15p", "style" to _normalizeStyle(utsArrayOf(utsMapOf<String, Any?>(), _ctx.confirmTextStyle))), "确定", 4)
                            ), 8, utsArrayOf(
                                "onClick"
                            ))
                        ))
                    } else {
                        _createCommentVNode("v-if", true)
                    },
                    _renderSlot(this.`$slots`, "default")
                ), 12, utsArrayOf(
                    "onClick"
                ))
            } else {
                _createCommentVNode("v-if", true)
            },
            if (_isTrue(this.bottom == null || !this.bottom!!)) {
                _createElementVNode("view", utsMapOf("key" to 1, "class" to "f1"), utsArrayOf(
                    _renderSlot(this.`$slots`, "default")
                ))
            } else {
                _createCommentVNode("v-if", true)
            }
        ), 12, utsArrayOf(
            "onClick"
        ))
        return __returned__
    }
    open var bottom: Boolean? by `$props`
    open var close: Boolean? by `$props`
    open var defaultCloseIcon: String? by `$props`
    open var closeLeftTitle: String? by `$props`
    open var confirm: Boolean? by `$props`
    open var confirmTextStyle: String? by `$props`
    open var lStyle: String? by `$props`
    open var zIndex: Number by `$props`
    open var closeIcon: String by `$data`
    open var closeIcon2: String by `$data`
    open lateinit var tapConfirm: () -> Unit
    open lateinit var tapMask: () -> Unit
    open lateinit var tapView: () -> Unit
    companion object {
        var name = "lMask"
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        var emits: Map<String, Any?> = utsMapOf()
        var props: Map<String, Map<String, Any?>> = _normalizePropsOptions(utsMapOf("bottom" to utsMapOf("type" to "Boolean"), "close" to utsMapOf("type" to "Boolean"), "defaultCloseIcon" to utsMapOf("type" to "String"), "closeLeftTitle" to utsMapOf("type" to "String"), "confirm" to utsMapOf("type" to "Boolean"), "confirmTextStyle" to utsMapOf("type" to "String"), "lStyle" to utsMapOf("type" to "String"), "zIndex" to utsMapOf("type" to "Number", "default" to 100)))
        var propsNeedCastKeys: UTSArray<String> = utsArrayOf(
            "bottom",
            "close",
            "confirm",
            "zIndex"
        )
        var components: Map<String, CreateVueComponent> = utsMapOf()
        val styles: Map<String, Map<String, Map<String, Any?>>>
            get() {
                return _normalizeCssStyles(UTSArray())
            }
    }
    override fun data(): Map<String, Any?> {
        return utsMapOf("closeIcon" to "\ue6a5", "closeIcon2" to "\ue6ae")
    }
    override fun `$initMethods`() {
        this.tapConfirm = fun(){
            this.`$emit`("tapConfirm")
        }
        this.tapMask = fun(){
            this.`$emit`("tapMask")
        }
        this.tapView = fun(){}
    }
}
