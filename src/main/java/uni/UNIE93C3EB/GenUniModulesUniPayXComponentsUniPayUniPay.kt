/*
 * The template stacks two popups, both reached through $refs: providerPopup for picking a provider
 * and resultPopup, a uni-pay-popup, for the outcome. Order number, amount and paid flag live in
 * this component's data and flow into the result popup as props. _getOrder asks for the order by
 * outTradeNo, sets paid from has_paid, emits success when paid and then calls _showResult to open
 * the result popup. The asynchronous work runs in executor classes, each started as a UTSPromise
 * with this component.
 */
package uni.UNIE93C3EB

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

/**
 * Payment component (uni-pay-x). `createOrder(options)` creates the payment order on the cloud object
 * uni-pay-co and hands it to the device's payment (requestPayment); without `options.provider` the
 * user first picks one of the providers the cloud offers. When the payment ends, the result popup
 * shows whether the order is paid, read back from the cloud (`_getOrder`). Emits `create`,
 * `success`, `cancel` and `fail`.
 */
open class GenUniModulesUniPayXComponentsUniPayUniPay : VueComponent {
    constructor(instance: ComponentInternalInstance) : super(instance) {
        onMounted(fun() {
            // The promise is started for its work only; nothing here keeps or awaits it.
            UTSPromise<Unit>(LoadPayProvidersExecutor(this))
        }, instance)
    }
    override fun `$render`(): Any? {
        val _ctx = this
        val _component_uni_popup = resolveEasyComponent("uni-popup", GenUniModulesUniPopupComponentsUniPopupUniPopupClass)
        val _component_uni_pay_popup = resolveEasyComponent("uni-pay-popup", GenUniModulesUniPayXComponentsUniPayPopupUniPayPopupClass)
        return createElementVNode("view", null, utsArrayOf(
            createVNode(_component_uni_popup, utsMapOf("ref" to "providerPopup", "type" to "bottom", "onMaskClick" to fun() {
                _ctx.`$emit`("cancel", UTSJSONObject())
            }), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
                return utsArrayOf(
                    createElementVNode("text", utsMapOf("class" to "weight fs16p tac mb10p"), "选择支付方式"),
                    createElementVNode(Fragment, null, RenderHelpers.renderList(_ctx.providers, fun(provider, index, __index, _cached): Any {
                        // wxpay rows take the handler that RenderWxPayAction builds from this
                        // component on each render; every other provider goes through
                        // _pcChooseProvider with its name.
                        return createElementVNode("view", utsMapOf("key" to index, "class" to "row aic p15p", "onClick" to if (provider == "wxpay") RenderWxPayAction(_ctx) else fun() {
                            _ctx._pcChooseProvider(provider)
                        }), utsArrayOf(
                            createElementVNode("text", utsMapOf("class" to "fs15p"), toDisplayString(if (provider == "wxpay") "微信支付" else if (provider == "alipay") "支付宝支付" else provider), 1)
                        ), 8, utsArrayOf("onClick"))
                    }), 128)
                )
            }), "_" to 1), 512),
            createVNode(_component_uni_pay_popup, utsMapOf("ref" to "resultPopup", "orderNo" to _ctx.orderNo, "totalFee" to _ctx.totalFee, "paid" to _ctx.paid, "onQuery" to RenderGetOrderAction(_ctx)), null, 8, utsArrayOf("orderNo", "totalFee", "paid"))
        ))
    }
    open var options: UTSJSONObject by `$data`
    open var provider: String by `$data`
    /**
     * Starts as wxpay and alipay; the render draws one choice row per entry.
     */
    open var providers: UTSArray<String> by `$data`
    open var orderNo: String by `$data`
    /**
     * The key _getOrder queries by, sent as out_trade_no.
     */
    open var outTradeNo: String by `$data`
    /**
     * The raw amount handed to the result popup, which shows it divided by 100.
     */
    open var totalFee: Number by `$data`
    open var paid: Boolean by `$data`
    override fun data(): Map<String, Any?> {
        return utsMapOf("options" to UTSJSONObject(), "provider" to "", "providers" to utsArrayOf("wxpay", "alipay"), "orderNo" to "", "outTradeNo" to "", "totalFee" to 0, "paid" to false)
    }
    open lateinit var createOrder: (options: UTSJSONObject) -> UTSPromise<Unit>
    open lateinit var _pcChooseProvider: (provider: String) -> Unit
    open lateinit var _getOrder: () -> Unit
    open lateinit var _showResult: () -> Unit
    override fun `$initMethods`() {
        this.createOrder = fun(options: UTSJSONObject): UTSPromise<Unit> {
            // Returns at once with the promise; UniPayCreateOrderExecutor gets this component so
            // it can reach its refs and data.
            return UTSPromise<Unit>(UniPayCreateOrderExecutor(options, this))
        }
        this._pcChooseProvider = fun(provider: String) {
            (this.`$refs`["providerPopup"] as GenUniModulesUniPopupComponentsUniPopupUniPopup).close()
            // Not awaited: the choice handler returns while the payment runs.
            UTSPromise<Unit>(PayWithProviderExecutor(this, ProviderOptions(provider = provider)))
        }
        this._getOrder = fun() {
            UTSPromise<UTSJSONObject?>(GetOrderExecutor(object : UTSJSONObject() {
                // The label this@GenUniModulesUniPayXComponentsUniPayUniPay is needed because
                // inside the anonymous object a plain this would be the object itself.
                var out_trade_no = this@GenUniModulesUniPayXComponentsUniPayUniPay.outTradeNo
            })).then(fun(res: UTSJSONObject?) {
                // A null result, or any has_paid value other than true, counts as unpaid:
                // {has_paid: 1} gives false.
                this.paid = res != null && res["has_paid"] == true
                if (this.paid) {
                    this.`$emit`("success", res)
                }
                // Opened whether paid or not, so the popup shows 支付成功 or 未支付.
                this._showResult()
            })
        }
        // Like the other $refs casts, this needs the child to be mounted.
        this._showResult = fun() {
            (this.`$refs`["resultPopup"] as GenUniModulesUniPayXComponentsUniPayPopupUniPayPopup).open()
        }
    }
    companion object {
        var name = "uni-pay"
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        /**
         * success is emitted by _getOrder and cancel by a mask tap on the provider list.
         */
        var emits: Map<String, Any?> = utsMapOf("create" to null, "success" to null, "cancel" to null, "fail" to null)
        var props = normalizePropsOptions(utsMapOf())
        var propsNeedCastKeys = UTSArray<String>()
        var components: Map<String, CreateVueComponent> = utsMapOf()
        val styles: Map<String, Map<String, Map<String, Any>>>
            get() {
                return normalizeCssStyles(UTSArray())
            }
    }
}
