package uni.UNIE93C3EB

import io.dcloud.uniapp.framework.UniPickerViewChangeEvent
import io.dcloud.uniapp.framework.UniPickerViewChangeEventDetail
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

open class GenComponentsLPickerAreaLPickerArea : VueComponent {
    constructor(instance: ComponentInternalInstance) : super(instance)
    open var fArea: UTSArray<String> by `$data`
    open var sAreaDefault: UTSArray<String> by `$data`
    open var sArea: UTSArray<UTSArray<String>> by `$data`
    open var tAreaDefault: UTSArray<String> by `$data`
    open var tArea: UTSArray<UTSArray<UTSArray<String>>> by `$data`
    open lateinit var pickerViewChange: (e: UniPickerViewChangeEvent) -> Unit
    override fun data(): Map<String, Any?> {
        return utsMapOf(
            "fArea" to (uni.UNIE93C3EB.fArea as UTSArray<String>),
            "sAreaDefault" to (uni.UNIE93C3EB.sAreaDefault as UTSArray<String>),
            "sArea" to (uni.UNIE93C3EB.sArea as UTSArray<UTSArray<String>>),
            "tAreaDefault" to (uni.UNIE93C3EB.tAreaDefault as UTSArray<String>),
            "tArea" to (uni.UNIE93C3EB.tArea as UTSArray<UTSArray<UTSArray<String>>>)
        )
    }
    override fun `$initMethods`() {
        // Refresh the dependent columns and report the selected labels
        this.pickerViewChange = fun(e: UniPickerViewChangeEvent) {
            val value = (e.detail as UniPickerViewChangeEventDetail).value
            val fi: Number = if (value.get(0) == null) {
                0;
            } else {
                value.get(0)!!;
            }
            val si: Number = if (value.get(1) == null || value.get(1)!!.toInt() >= sArea[fi].size) {
                0;
            } else {
                value.get(1)!!;
            }
            val ti: Number = if (value.get(2) == null || value.get(2)!!.toInt() >= tArea[fi][si].size) {
                0;
            } else {
                value.get(2)!!;
            }
            sAreaDefault = sArea[fi];
            tAreaDefault = tArea[fi][si];
            `$emit`("pickChange", utsArrayOf(
                fArea[fi],
                sAreaDefault[si],
                tAreaDefault[ti]
            ))
        }
    }
    override fun `$render`(): Any? {
        val _cache = this.`$`.renderCache
        val _component_picker_view_column = resolveComponent("picker-view-column")
        return createVNode(resolveComponent("picker-view"), utsMapOf("class" to "h600", "indicator-style" to "height:100rpx;", "onChange" to pickerViewChange), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
            return utsArrayOf(
                createVNode(_component_picker_view_column, null, utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return utsArrayOf(
                        createElementVNode(Fragment, null, RenderHelpers.renderList(fArea, fun(item, index, __index, _cached): Any {
                            return createElementVNode("view", utsMapOf("key" to index, "class" to "h100 jcc"), utsArrayOf(
                                createElementVNode("text", utsMapOf("class" to "tac"), toDisplayString(item), 1)
                            ))
                        }
                        ), 128)
                    )
                }
                ), "_" to 1)),
                createVNode(_component_picker_view_column, null, utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return utsArrayOf(
                        createElementVNode(Fragment, null, RenderHelpers.renderList(sAreaDefault, fun(item, index, __index, _cached): Any {
                            return createElementVNode("view", utsMapOf("key" to index, "class" to "h100 jcc"), utsArrayOf(
                                createElementVNode("text", utsMapOf("class" to "tac"), toDisplayString(item), 1)
                            ))
                        }
                        ), 128)
                    )
                }
                ), "_" to 1)),
                createVNode(_component_picker_view_column, null, utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return utsArrayOf(
                        createElementVNode(Fragment, null, RenderHelpers.renderList(tAreaDefault, fun(item, index, __index, _cached): Any {
                            return createElementVNode("view", utsMapOf("key" to index, "class" to "h100 jcc"), utsArrayOf(
                                createElementVNode("text", utsMapOf("class" to "tac"), toDisplayString(item), 1)
                            ))
                        }
                        ), 128)
                    )
                }
                ), "_" to 1))
            )
        }
        ), "_" to 1), 8, utsArrayOf(
            "onChange"
        ))
    }
    companion object {
        var name = "lPickerArea"
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        var props: Map<String, Map<String, Any?>> = normalizePropsOptions(utsMapOf())
        var propsNeedCastKeys = UTSArray<String>()
        var emits: Map<String, Any?> = utsMapOf()
        var components: Map<String, CreateVueComponent> = utsMapOf()
        val styles: Map<String, Map<String, Map<String, Any>>>
            get() {
                return normalizeCssStyles(utsArrayOf())
            }
    }
}
