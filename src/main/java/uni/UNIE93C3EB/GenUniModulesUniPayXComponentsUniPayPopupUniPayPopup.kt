/*
 * All the content sits inside a centered uni-popup held in the ref popup, and open and close only
 * forward to that popup's own methods. maskClick is false, so a tap outside does not hide the
 * result; only the 关闭 text does. The three props are display only, and uni-pay fills them from its
 * own data.
 */
package uni.UNIE93C3EB

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.div
import io.dcloud.uts.toFixed
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

/**
 * The payment result popup of uni-pay: order number, amount and whether it is paid, with
 * "查询支付结果" (emits `query`) and "关闭" (emits `close`). Shown with `open()`, hidden with `close()`.
 */
open class GenUniModulesUniPayXComponentsUniPayPopupUniPayPopup : VueComponent {
    constructor(instance: ComponentInternalInstance) : super(instance)
    override fun `$render`(): Any? {
        val _ctx = this
        val _component_uni_popup = resolveEasyComponent("uni-popup", GenUniModulesUniPopupComponentsUniPopupUniPopupClass)
        // The popup is reached through the ref name popup, which open and close below look up, so
        // the two must stay in step. Flag 512 keeps the ref patched, and "_" to 1 marks the slot
        // as stable.
        return createVNode(_component_uni_popup, utsMapOf("ref" to "popup", "type" to "center", "maskClick" to false), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
            return utsArrayOf(
                createElementVNode("text", utsMapOf("class" to "weight fs16p tac"), "支付结果"),
                createElementVNode("text", utsMapOf("class" to "fs14p gray mt10p"), "订单号：" + toDisplayString(_ctx.orderNo), 1),
                createElementVNode("text", utsMapOf("class" to "fs14p mt10p"), "金额：￥" + toDisplayString((_ctx.totalFee / 100).toFixed(2)), 1),
                createElementVNode("text", utsMapOf("class" to "fs15p red mt10p"), toDisplayString(if (_ctx.paid) "支付成功" else "未支付"), 1),
                createElementVNode("view", utsMapOf("class" to "row between mt20p"), utsArrayOf(
                    createElementVNode("text", utsMapOf("class" to "fs15p", "onClick" to fun() {
                        // Only the parent is told; the popup stays open, and what the query does
                        // is up to the listener.
                        _ctx.`$emit`("query")
                    }), "查询支付结果", 8, utsArrayOf("onClick")),
                    createElementVNode("text", utsMapOf("class" to "fs15p gray", "onClick" to fun() {
                        // The popup is hidden first and close is emitted after, so a listener
                        // already sees it hidden.
                        _ctx.close()
                        _ctx.`$emit`("close")
                    }), "关闭", 8, utsArrayOf("onClick"))
                ))
            )
        }), "_" to 1), 512)
    }
    /**
     * The defaults in props below are "", 0 and false, so a popup with nothing bound shows an
     * empty order as unpaid.
     */
    open var orderNo: String by `$props`
    open var totalFee: Number by `$props`
    open var paid: Boolean by `$props`
    open lateinit var open: () -> Unit
    open lateinit var close: () -> Unit
    override fun `$initMethods`() {
        this.open = fun() {
            (this.`$refs`["popup"] as GenUniModulesUniPopupComponentsUniPopupUniPopup).open()
        }
        this.close = fun() {
            (this.`$refs`["popup"] as GenUniModulesUniPopupComponentsUniPopupUniPopup).close()
        }
    }
    companion object {
        /**
         * componentOptions picks up this name; uni-pay resolves the component by the same string.
         */
        var name = "uni-pay-popup"
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        var emits: Map<String, Any?> = utsMapOf("query" to null, "close" to null)
        var props = normalizePropsOptions(utsMapOf("orderNo" to utsMapOf("type" to "String", "default" to ""), "totalFee" to utsMapOf("type" to "Number", "default" to 0), "paid" to utsMapOf("type" to "Boolean", "default" to false)))
        var propsNeedCastKeys = utsArrayOf("orderNo", "totalFee", "paid")
        var components: Map<String, CreateVueComponent> = utsMapOf()
        val styles: Map<String, Map<String, Map<String, Any>>>
            get() {
                return normalizeCssStyles(UTSArray())
            }
    }
}
