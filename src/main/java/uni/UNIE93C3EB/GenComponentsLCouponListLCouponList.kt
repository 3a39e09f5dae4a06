package uni.UNIE93C3EB

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.createCommentVNode
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.div
import io.dcloud.uts.plus
import io.dcloud.uts.toFixed
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

open class GenComponentsLCouponListLCouponList : VueComponent {
    open lateinit var aCoupon: (item: UTSJSONObject) -> Unit
    open var list: UTSArray<UTSJSONObject> by `$props`
    constructor(instance: ComponentInternalInstance) : super(instance) {}
    override fun `$render`(): Any {
        with(this) {
            val _cache = this.`$`.renderCache
            return createElementVNode(
                Fragment,
                null,
                RenderHelpers.renderList(list, { item, index, _, _ ->
                    createElementVNode("view", utsMapOf("key" to index, "class" to "row aic mb15p bgF br5p"), utsArrayOf(createElementVNode("view", utsMapOf("class" to "jcc pt15p pb15p h110p w240", "style" to normalizeStyle(if (item.get("type")
                        ==
                        1
                    ) {
                        "background-image: linear-gradient(to bottom right,#F6D083, #E2AB5F);"
                    } else {
                        "background-image: linear-gradient(to bottom right,#5D9CE1, #667CDD);"
                    })), utsArrayOf(if (item.get("type") == 0) {
                        createElementVNode("view", utsMapOf("key" to 0, "class" to "row jcc aie"), utsArrayOf(createElementVNode("view", null, utsArrayOf(createElementVNode("text", utsMapOf("class" to "white fs15p"), "￥"))), createElementVNode("view", null, utsArrayOf(createElementVNode("text", utsMapOf("class" to "white fs25p"), toDisplayString((item.get("money") as Number / 100).toFixed(2)), 1)))))
                    } else {
                        createCommentVNode("v-if", true)
                    }, if (item.get("type") == 1) {
                        createElementVNode("view", utsMapOf("key" to 1, "class" to "row jcc"), utsArrayOf(createElementVNode("text", utsMapOf("class" to "white fs22p"), toDisplayString(item.get("discount") as Number / 10 + "折"), 1)))
                    } else {
                        createCommentVNode("v-if", true)
                    }, createElementVNode("view", utsMapOf("class" to "mt5p row jcc"), utsArrayOf(createElementVNode("text", utsMapOf("class" to "white fs14p"), "满" + toDisplayString((item.get("limitMoney") as Number / 100).toFixed(2)) + "元可用", 1)))), 4), createElementVNode("view", utsMapOf("class" to "f1 jcc h110p p15p"), utsArrayOf(createElementVNode("view", utsMapOf("class" to "row"), utsArrayOf(createElementVNode("view", null, utsArrayOf(createElementVNode("text", utsMapOf("class" to "white fs14p br15p", "style" to normalizeStyle(utsArrayOf(utsMapOf("padding" to "3px 8px"), if (item.get("type") == 1) {
                        "background-color: #E6B870;"
                    } else {
                        "background-color: #5191D2;"
                    }))), toDisplayString(if (item.get("targetType") == 0) {
                        "类目券"
                    } else {
                        if (item.get("targetType") == 1) {
                            "商品券"
                        } else {
                            if (item.get("targetType") == 2) {
                                "店铺券"
                            } else {
                                "其他"
                            }
                        }
                    }), 5))), createElementVNode("view", utsMapOf("class" to "ml8p f1"), utsArrayOf(createElementVNode("text", utsMapOf("class" to "fs15p toe l2"), toDisplayString(item.get("title")), 1))))), createElementVNode("view", utsMapOf("class" to "jce row mt10p", "onClick" to fun() {
                        aCoupon(item)
                    }), utsArrayOf(createElementVNode("text", utsMapOf("class" to "white br15p fs14p", "style" to normalizeStyle(utsArrayOf(utsMapOf("padding" to "4px 13px"), if (item.get("type") != 1) {
                        "background-color: #5191D2;"
                    } else {
                        "background-color: #E6B870;"
                    }))), " 点击领取 ", 4)), 8, utsArrayOf("onClick"))))))
                }),
                128
            )
        }
    }
    override fun `$initMethods`() {
        this.aCoupon = { item: UTSJSONObject ->
            this.`$emit`("tapItem", item);
        }
    }
    companion object {
        var name = "lCouponList"
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        var emits: Map<String, Any?> = utsMapOf("tapItem" to null)
        var props = normalizePropsOptions(utsMapOf("list" to utsMapOf("type" to "Array")))
        var propsNeedCastKeys = UTSArray<String>()
        var components: Map<String, CreateVueComponent> = utsMapOf()
        val styles: Map<String, Map<String, Map<String, Any?>>>
            get() {
                return normalizeCssStyles(UTSArray())
            }
    }
}
