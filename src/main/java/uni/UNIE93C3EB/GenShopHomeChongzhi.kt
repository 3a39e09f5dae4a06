package uni.UNIE93C3EB

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.createElementVNode as _cE
import io.dcloud.uniapp.vue.createVNode as _cV
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared.normalizeStyle as _nS
import io.dcloud.uts.Date
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf
import io.dcloud.uts.charAt
import io.dcloud.uts.slice
import io.dcloud.uts.indexOf
import io.dcloud.uts.lastIndexOf
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.minus
import io.dcloud.uts.times
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.parseFloat
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenShopHomeChongzhi : Page {
    constructor(__ins: ComponentInternalInstance): super(__ins) {
        onLoad(fun(e) {
            use = e["use"] as String
        }
        , __ins)
    }
    override fun `$render`(): Any? {
        val _cache = this.`$`.renderCache
        val _component_lTitle = resolveEasyComponent("lTitle", GenComponentsLTitleLTitleClass)
        val _component_lLeftBorderRightTitle = resolveEasyComponent("lLeftBorderRightTitle", GenComponentsLLeftBorderRightTitleLLeftBorderRightTitleClass)
        val _component_lRadio = resolveEasyComponent("lRadio", GenComponentsLRadioLRadioClass)
        val _component_uni_pay = resolveEasyComponent("uni-pay", GenUniModulesUniPayXComponentsUniPayUniPayClass)
        return _cE("view", utsMapOf("class" to "f1 bgE"), utsArrayOf(
            _cV((_component_lTitle), utsMapOf("title" to "余额充值")),
            _cE("view", utsMapOf("class" to "ml30 mr30 mt15p mb15p bgF br10p"), utsArrayOf(
                _cV((_component_lLeftBorderRightTitle), utsMapOf("title" to "充值金额", "class" to "mt20p")),
                _cE("view", utsMapOf("class" to "row aie mt30p mb30p ml30 mr30"), utsArrayOf(
                    _cE("view", null, utsArrayOf(
                        _cE("text", utsMapOf("class" to "fs22p"), "￥")
                    )),
                    _cE("view", utsMapOf("class" to "ml15p"), utsArrayOf(
                        _cE("input", utsMapOf("type" to "digit", "class" to "h50p fs35p", "style" to _nS(utsMapOf("border-bottom" to "1px solid #E0E0E0")), "modelValue" to money, "onInput" to utsArrayOf(fun(`$event`: UniInputEvent) {
                            money = `$event`.detail.value
                        }
                        , moneyInput), "key" to key, "focus" to focus), null, 44, utsArrayOf(
                            "modelValue",
                            "onInput",
                            "focus"
                        ))
                    ))
                ))
            )),
            _cE("view", utsMapOf("class" to "ml30 mr30 mt15p mb15p bgF br10p"), utsArrayOf(
                _cV((_component_lLeftBorderRightTitle), utsMapOf("title" to "支付方式", "class" to "mt20p bb1p pb15p")),
                _cV((_component_lRadio), utsMapOf("list" to paymentList, "onChange" to fun(`$event`: Any){
                    payment = `$event` as Number
                }, "class" to "pt15p pb10p", "itemStyle" to "padding:8px 15px;"), null, 8, utsArrayOf(
                    "list",
                    "onChange"
                ))
            )),
            _cE("button", utsMapOf("size" to "mini", "class" to "ml30 mr30 mt15p mb15p bn white", "style" to _nS(utsMapOf("background-image" to "linear-gradient(to bottom right,red, #F24B0C)", "padding" to "5px 0")), "onClick" to pay), " 立即充值 ", 12, utsArrayOf(
                "onClick"
            )),
            _cV((_component_uni_pay), utsMapOf("ref" to "payRef"), null, 512)
        ))
    }
    open var use: String by `$data`
    open var money: String by `$data`
    open var paymentList: UTSArray<UTSJSONObject> by `$data`
    open var payment: Number by `$data`
    open var key: Number by `$data`
    open var focus: Boolean by `$data`
    @Suppress("USELESS_CAST")
    override fun data(): Map<String, Any?> {
        return utsMapOf("use" to "", "money" to "", "paymentList" to utsArrayOf<UTSJSONObject>(
            object : UTSJSONObject() {
                var title = "支付宝支付"
                var image = ossUrl + "/static/common/alipay.png"
            },
            object : UTSJSONObject() {
                var title = "微信支付"
                var image = ossUrl + "/static/common/wechat.png"
            }
        ), "payment" to 0, "key" to 1, "focus" to false)
    }
    open lateinit var moneyInput: (e: UniInputEvent) -> Unit
    open lateinit var pay: () -> Unit
    override fun `$initMethods`() {
        // Normalize the typed amount: leading dot, redundant leading zero, extra dots, at most two decimals
        this.moneyInput = fun(e: UniInputEvent){
            val value = e.detail.value
            if (value.charAt(0) == ".") {
                money = "0" + value
            } else if (value.charAt(0) == "0" && value.charAt(1) != "" && value.charAt(1) != ".") {
                money = value.slice(1)
                key++
                focus = true
            } else if (!numberEquals(value.indexOf("."), value.lastIndexOf("."))) {
                money = value.slice(0, value.lastIndexOf("."))
            } else if (!numberEquals(value.indexOf("."), -1) && (value.length - value.indexOf(".")) > 3) {
                money = value.slice(0, value.indexOf(".") + 3)
                key++
                focus = true
            } else {
                money = value
            }
        }
        this.pay = fun(){
            if (money == "") {
                showToast(ShowToastOptions(title = "请输入充值金额", icon = "none"))
                return
            }
            if (parseFloat(money) <= 0) {
                showToast(ShowToastOptions(title = "充值金额不能小于0", icon = "none"))
                return
            }
            var orderNo = (Date().getTime() + "") + Math.floor(Math.random() * 1000000)
            (`$refs`["payRef"] as GenUniModulesUniPayXComponentsUniPayUniPay).createOrder(object : UTSJSONObject() {
                var provider = if (numberEquals(payment, 1)) {
                    "wxpay"
                } else {
                    "alipay"
                }
                var total_fee = parseFloat(money) * 100
                var type = "recharge"
                var order_no = orderNo
                var description = "余额充值"
                var custom = object : UTSJSONObject() {
                    var appId = systemInfo["appId"]
                    var userId = state.userInfo["_id"]
                }
            } as UTSJSONObject)
        }
    }
    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>>
            get() {
                return normalizeCssStyles(utsArrayOf(), utsArrayOf(GenApp.styles))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        var emits: Map<String, Any?> = utsMapOf()
        var props = normalizePropsOptions(utsMapOf())
        var propsNeedCastKeys: UTSArray<String> = utsArrayOf()
        var components: Map<String, CreateVueComponent> = utsMapOf()
    }
}
