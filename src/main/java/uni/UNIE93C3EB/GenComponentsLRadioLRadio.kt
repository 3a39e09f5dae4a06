package uni.UNIE93C3EB

import io.dcloud.uniapp.framework.UniRadioGroupChangeEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.createCommentVNode
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.compareTo
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseInt
import io.dcloud.uts.plus
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

open class GenComponentsLRadioLRadio : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    open var list: UTSArray<UTSJSONObject>? by `$props`
    open var itemStyle: String? by `$props`
    open var radioActiveColor: String by `$props`
    open var checkedIndex: Number by `$data`
    override fun data(): Map<String, Any?> {
        return utsMapOf("checkedIndex" to 0)
    }
    override fun `$initMethods`() {
        this.tapItem = fun(index: Number) {
            this.checkedIndex = index
            this.`$emit`("change", this.checkedIndex)
        }
        this.radioGroupChange = fun(e: UniRadioGroupChangeEvent) {
            this.checkedIndex = parseInt(e.detail.value)
            this.`$emit`("change", this.checkedIndex)
        }
    }
    open lateinit var tapItem: (index: Number) -> Unit
    open lateinit var radioGroupChange: (e: UniRadioGroupChangeEvent) -> Unit
    override fun `$render`(): Any? {
        this.`$`.renderCache
        val _component_radio = resolveComponent("radio")
        return createElementVNode("view", null, utsArrayOf(
            createVNode(resolveComponent("radio-group"), utsMapOf("onChange" to this.radioGroupChange), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
                return utsArrayOf(
                    createElementVNode(Fragment, null, RenderHelpers.renderList(this.list as UTSArray<UTSJSONObject>, fun(item, index, __index, _cached): Any {
                        return createElementVNode("view", utsMapOf("key" to index, "class" to "row aic between p8p", "style" to normalizeStyle((if (index < (this.list as UTSArray<UTSJSONObject>).length - 1) {
                            "border-bottom: 1px solid #EEEEEE;"
                        } else {
                            ""
                        }) + this.itemStyle), "onClick" to withModifiers(fun(){
                            this.tapItem(index)
                        }
                        , utsArrayOf(
                            "stop"
                        ))), utsArrayOf(
                            createElementVNode("view", utsMapOf("class" to "row aic"), utsArrayOf(
                                createElementVNode("view", null, utsArrayOf(
                                    createElementVNode("image", utsMapOf("src" to item["image"], "mode" to "scaleToFill", "class" to "w30p h30p", "style" to normalizeStyle(utsArrayOf(
                                        utsMapOf<String, Any?>(),
                                        item["imageStyle"]
                                    ))), null, 12 /* STYLE, PROPS */, utsArrayOf(
                                        "src"
                                    ))
                                )),
                                createElementVNode("view", utsMapOf("class" to "ml10p"), utsArrayOf(
                                    createElementVNode("text", utsMapOf("class" to "fs15p"), toDisplayString(item["title"]), 1 /* TEXT */)
                                ))
                            )),
                            createElementVNode("view", utsMapOf("class" to "row aic"), utsArrayOf(
                                if (isTrue(item["rightTitle"])) {
                                    createElementVNode("view", utsMapOf("key" to 0, "class" to "mr10p"), utsArrayOf(
                                        createElementVNode("text", utsMapOf("class" to "gray"), toDisplayString(item["rightTitle"]), 1 /* TEXT */)
                                    ))
                                } else {
                                    createCommentVNode("v-if", true)
                                },
                                createElementVNode("view", null, utsArrayOf(
                                    createVNode(_component_radio, utsMapOf("activeBackgroundColor" to this.radioActiveColor, "checked" to numberEquals(this.checkedIndex, index), "value" to index + ""), null, 8 /* PROPS */, utsArrayOf(
                                        "activeBackgroundColor",
                                        "checked",
                                        "value"
                                    ))
                                ))
                            ))
                        ), 12 /* STYLE, PROPS */, utsArrayOf(
                            "onClick"
                        ))
                    }
                    ), 128 /* KEYED_FRAGMENT */)
                )
            }
            ), "_" to 1 /* STABLE */), 8 /* PROPS */, utsArrayOf(
                "onChange"
            ))
        ))
    }
    companion object {
        var name = "lRadio"
        val styles: Map<String, Map<String, Map<String, Any>>>
            get(): Map<String, Map<String, Map<String, Any>>> {
                return normalizeCssStyles(UTSArray())
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = utsMapOf()
        var emits: Map<String, Any> = utsMapOf()
        var props: Map<String, Map<String, Any?>> = normalizePropsOptions(utsMapOf("list" to utsMapOf("type" to "Array"), "itemStyle" to utsMapOf("type" to "String"), "radioActiveColor" to utsMapOf("type" to "String", "default" to "red")))
        var propsNeedCastKeys: UTSArray<String> = utsArrayOf(
            "radioActiveColor"
        )
        var components: Map<String, CreateVueComponent> = utsMapOf()
    }
}
