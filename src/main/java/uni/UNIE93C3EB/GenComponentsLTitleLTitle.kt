package uni.UNIE93C3EB

import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.createCommentVNode
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.onCreated
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared.normalizeClass
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

open class GenComponentsLTitleLTitle : VueComponent {
    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
        onCreated(fun(){
            this.statusBarHeight = systemInfo.get("statusBarHeight") as Number
        }
        , __ins)
    }
    override fun `$render`(): Any? {
        val _ctx = this
        val _cache = this.`$`.renderCache
        val _component_l_status_bar = resolveEasyComponent("lStatusBar", GenComponentsLStatusBarLStatusBarClass)
        val _component_l_search = resolveEasyComponent("lSearch", GenComponentsLSearchLSearchClass)
        val __returned__ = createElementVNode("view", utsMapOf("style" to normalizeStyle(utsArrayOf(utsMapOf<String, Any>(), _ctx.lStyle))), utsArrayOf(
            createVNode(_component_l_status_bar, utsMapOf("backgroundColor" to _ctx.statusBackgroundColor, "defaultHeight" to _ctx.statusDefaultHeight, "lStyle" to _ctx.statusStyle, "color" to _ctx.statusColor), null, 8, utsArrayOf(
                "backgroundColor",
                "defaultHeight",
                "lStyle",
                "color"
            )),
            createElementVNode("view", utsMapOf("class" to "row aic", "style" to normalizeStyle(utsArrayOf(utsMapOf<String, Any>(), _ctx.searchViewStyle))), utsArrayOf(
                renderSlot(_ctx.`$slots`, "searchLeft"),
                if (isTrue(_ctx.searchStatus)) {
                    createVNode(_component_l_search, utsMapOf("key" to 0, "input" to _ctx.searchInput, "title" to _ctx.searchPlaceholder, "placeholder" to _ctx.searchPlaceholder, "lStyle" to _ctx.searchStyle, "inputStyle" to _ctx.searchInputStyle, "onLTap" to _ctx.tapSearch), null, 8, utsArrayOf(
                        "input",
                        "title",
                        "placeholder",
                        "lStyle",
                        "inputStyle",
                        "onLTap"
                    ))
                } else {
                    createCommentVNode("v-if", true)
                },
                renderSlot(_ctx.`$slots`, "searchRight")
            ), 4),
            createElementVNode("view", null, utsArrayOf(
                if (isTrue(!_ctx.searchStatus)) {
                    createElementVNode("view", utsMapOf("key" to 0, "class" to normalizeClass(utsArrayOf("row bb1p aic jcc pt15p pb15p pf l0 r0 bgE z99", _ctx.titleClass)), "style" to normalizeStyle(utsArrayOf(
                        utsMapOf("height" to "52px"),
                        "top: " + _ctx.statusBarHeight + "px;;" + _ctx.titleStyle
                    ))), utsArrayOf(
                        if (isTrue(_ctx.backStatus)) {
                            createElementVNode("view", utsMapOf("key" to 0, "class" to "pa l0 p15p", "onClick" to _ctx.toBack), utsArrayOf(
                                createElementVNode("text", utsMapOf("class" to normalizeClass(utsArrayOf("iconfont", _ctx.backIconClass)), "style" to normalizeStyle(utsArrayOf(utsMapOf<String, Any>(), _ctx.backIconStyle))), toDisplayString(_ctx.backIcon), 7)
                            ), 8, utsArrayOf("onClick"))
                        } else {
                            createCommentVNode("v-if", true)
                        },
                        renderSlot(_ctx.`$slots`, "titleLeft"),
                        if (isTrue(_ctx.title)) {
                            createElementVNode("view", utsMapOf("key" to 1), utsArrayOf(
                                createElementVNode("view", null, utsArrayOf(
                                    createElementVNode("text", utsMapOf("class" to normalizeClass(utsArrayOf("", _ctx.titleTextClass)), "style" to normalizeStyle(utsArrayOf(utsMapOf<String, Any>(), _ctx.titleTextStyle))), toDisplayString(_ctx.title), 7)
                                )),
                                if (isTrue(_ctx.description)) {
                                    createElementVNode("view", utsMapOf("key" to 0), utsArrayOf(
                                        createElementVNode("text", utsMapOf("class" to normalizeClass(utsArrayOf("fs15p gray tac", _ctx.descriptionTextClass)), "style" to normalizeStyle(utsArrayOf(utsMapOf<String, Any>(), _ctx.descriptionTextStyle))), toDisplayString(_ctx.description), 7)
                                    ))
                                } else {
                                    createCommentVNode("v-if", true)
                                }
                            ))
                        } else {
                            createCommentVNode("v-if", true)
                        },
                        renderSlot(_ctx.`$slots`, "titleRight"),
                        if (isTrue(_ctx.rightTitle)) {
                            createElementVNode("view", utsMapOf("key" to 2, "class" to "pa r0 p15p", "onClick" to _ctx.tapRightTitle), utsArrayOf(
                                createElementVNode("text", utsMapOf("class" to normalizeClass(utsArrayOf("fs15p", _ctx.rightTitleClass)), "style" to normalizeStyle(utsArrayOf(utsMapOf<String, Any>(), _ctx.rightTitleStyle))), toDisplayString(_ctx.rightTitle), 7)
                            ), 8, utsArrayOf("onClick"))
                        } else {
                            createCommentVNode("v-if", true)
                        }
                    ), 6)
                } else {
                    createCommentVNode("v-if", true)
                },
                if (isTrue(_ctx.title != null && _ctx.title != "" && _ctx.placeholderViewStatus)) {
                    createElementVNode("view", utsMapOf("key" to 1, "class" to "w750", "style" to normalizeStyle(utsMapOf("height" to "52px"))), null, 4)
                } else {
                    createCommentVNode("v-if", true)
                }
            ))
        ), 4)
        return __returned__
    }
    open lateinit var tapSearch: () -> Unit;
    open lateinit var toBack: () -> Unit;
    open lateinit var tapRightTitle: () -> Unit;
    open var searchStatus: Boolean by `$props`
    open var searchInput: Boolean by `$props`
    open var searchPlaceholder: String? by `$props`
    open var searchViewStyle: String? by `$props`
    open var searchStyle: String? by `$props`
    open var searchInputStyle: String? by `$props`
    open var backIconClass: String? by `$props`
    open var backIconStyle: String? by `$props`
    open var title: String? by `$props`
    open var titleClass: String? by `$props`
    open var titleStyle: String? by `$props`
    open var titleTextClass: String? by `$props`
    open var titleTextStyle: String? by `$props`
    open var description: String? by `$props`
    open var descriptionTextClass: String? by `$props`
    open var descriptionTextStyle: String? by `$props`
    open var backStatus: Boolean by `$props`
    open var backCustomMethodsStatus: Boolean by `$props`
    open var rightTitle: String? by `$props`
    open var rightTitleClass: String? by `$props`
    open var rightTitleStyle: String? by `$props`
    open var statusBackgroundColor: String? by `$props`
    open var statusDefaultHeight: Number? by `$props`
    open var statusColor: String? by `$props`
    open var statusStyle: String? by `$props`
    open var placeholderViewStatus: Boolean by `$props`
    open var lStyle: String? by `$props`
    open var backIcon: String by `$data`
    open var statusBarHeight: Number by `$data`
    override fun `data`(): Map<String, Any?> {
        return utsMapOf(
            "backIcon" to "\ue601",
            "statusBarHeight" to 28
        )
    }
    @Suppress("UNCHECKED_CAST")
    override fun `$initMethods`() {
        this.tapSearch = fun() {
            this.`$emit`("tapSearch")
        }
        ;
        this.toBack = fun() {
            if (this.backCustomMethodsStatus) {
                this.`$emit`("back")
            } else {
                navigateBack(NavigateBackOptions(delta = 1))
            }
        }
        ;
        this.tapRightTitle = fun() {
            this.`$emit`("tapRightTitle")
        }
        ;
    }
    companion object {
        var name = "lTitle"
        val styles: Map<String, Map<String, Map<String, Any?>>>
            get() {
                return normalizeCssStyles(UTSArray())
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        var emits: Map<String, Any?> = utsMapOf()
        var props = normalizePropsOptions(utsMapOf("searchStatus" to utsMapOf("type" to "Boolean", "default" to false), "searchInput" to utsMapOf("type" to "Boolean", "default" to false), "searchPlaceholder" to utsMapOf("type" to "String"), "searchViewStyle" to utsMapOf("type" to "String"), "searchStyle" to utsMapOf("type" to "String"), "searchInputStyle" to utsMapOf("type" to "String"), "backIconClass" to utsMapOf("type" to "String"), "backIconStyle" to utsMapOf("type" to "String"), "title" to utsMapOf("type" to "String"), "titleClass" to utsMapOf("type" to "String"), "titleStyle" to utsMapOf("type" to "String"), "titleTextClass" to utsMapOf("type" to "String"), "titleTextStyle" to utsMapOf("type" to "String"), "description" to utsMapOf("type" to "String"), "descriptionTextClass" to utsMapOf("type" to "String"), "descriptionTextStyle" to utsMapOf("type" to "String"), "backStatus" to utsMapOf("type" to "Boolean", "default" to true), "backCustomMethodsStatus" to utsMapOf("type" to "Boolean", "default" to false), "rightTitle" to utsMapOf("type" to "String"), "rightTitleClass" to utsMapOf("type" to "String"), "rightTitleStyle" to utsMapOf("type" to "String"), "statusBackgroundColor" to utsMapOf("type" to "String"), "statusDefaultHeight" to utsMapOf("type" to "Number"), "statusColor" to utsMapOf("type" to "String"), "statusStyle" to utsMapOf("type" to "String"), "placeholderViewStatus" to utsMapOf("type" to "Boolean", "default" to true), "lStyle" to utsMapOf("type" to "String")))
        var propsNeedCastKeys = utsArrayOf(
            "searchStatus",
            "searchInput",
            "backStatus",
            "backCustomMethodsStatus",
            "placeholderViewStatus"
        )
        var components: Map<String, CreateVueComponent> = utsMapOf()
    }
}
