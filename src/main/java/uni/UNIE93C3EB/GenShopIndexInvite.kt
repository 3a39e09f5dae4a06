package uni.UNIE93C3EB

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.setStorage
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.createCommentVNode
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared.normalizeClass
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.div
import io.dcloud.uts.plus
import io.dcloud.uts.toFixed
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf
import uts.sdk.modules.DCloudUniStorage.SetStorageOptions

open class GenShopIndexInvite : Page {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
        onLoad(fun(e: Map<String, String>) {
            this.use = e["use"] as String
            if (state.isLogin) {
                // Show the cached values first, then refresh them from the server
                this.nums = if (getStorageSync("shopIndexInvite_nums_" + state.userInfo["_id"]) == "") 0 else getStorageSync("shopIndexInvite_nums_" + state.userInfo["_id"]) as Number
                this.money = if (getStorageSync("shopIndexInvite_money_" + state.userInfo["_id"]) == "") 0 else getStorageSync("shopIndexInvite_money_" + state.userInfo["_id"]) as Number
                this.gRecommentCount()
                this.gRecommentBonus()
            }
        }, __ins)
    }
    @Suppress("UNUSED_VARIABLE")
    override fun `$render`(): Any? {
        val _cache = this.`$`.renderCache
        val _component_l_mask = resolveEasyComponent("lMask", GenComponentsLMaskLMaskClass)
        return createElementVNode("view", utsMapOf("class" to "f1"), utsArrayOf(
            createElementVNode("view", utsMapOf("class" to "f1"), utsArrayOf(
                createElementVNode("image", utsMapOf("src" to (this.ossUrl + "/static/shop/index/invite/invite.png"), "mode" to "scaleToFill", "class" to normalizeClass(utsArrayOf(
                    "w750",
                    this.bgImageClass
                ))), null, 10, utsArrayOf(
                    "src"
                ))
            )),
            createElementVNode("view", utsMapOf("class" to "row between aic pa t70 l0 r0"), utsArrayOf(
                createElementVNode("view", null, utsArrayOf(
                    createElementVNode("text", utsMapOf("class" to "pt10p pb10p pl10p pr15p btrr20p bbrr20p white fs15p", "style" to normalizeStyle(utsMapOf("background-color" to "#ba0a11")), "onClick" to this.toBack), " 返回 ", 12, utsArrayOf(
                        "onClick"
                    ))
                )),
                createElementVNode("view", null, utsArrayOf(
                    createElementVNode("text", utsMapOf("class" to "pt10p pb10p pl15p pr10p btlr20p bblr20p white fs15p", "style" to normalizeStyle(utsMapOf("background-color" to "#ba0a11")), "onClick" to fun() {
                        this.maskStatus = !this.maskStatus
                    }), " 规则 ", 12, utsArrayOf(
                        "onClick"
                    ))
                ))
            )),
            createElementVNode("view", utsMapOf("class" to "f1 pa b50p"), utsArrayOf(
                createElementVNode("view", utsMapOf("style" to normalizeStyle(utsMapOf("flex" to "1", "position" to "relative"))), utsArrayOf(
                    createElementVNode("view", utsMapOf("onClick" to this.toQRCode), utsArrayOf(
                        createElementVNode("image", utsMapOf("src" to (this.ossUrl + "/static/shop/index/invite/invite2.png"), "mode" to "scaleToFill", "class" to "w750", "style" to normalizeStyle(utsMapOf("height" to "567rpx"))), null, 12, utsArrayOf(
                            "src"
                        ))
                    ), 8, utsArrayOf(
                        "onClick"
                    )),
                    createElementVNode("view", utsMapOf("style" to normalizeStyle(utsMapOf("position" to "absolute", "bottom" to "170rpx", "flex-direction" to "row", "align-items" to "center", "justify-content" to "space-between", "width" to "750rpx", "padding" to "0 210rpx"))), utsArrayOf(
                        createElementVNode("view", null, utsArrayOf(
                            createElementVNode("text", utsMapOf("class" to "fs15p", "style" to normalizeStyle(utsMapOf("color" to "#f9f3b9"))), toDisplayString((this.nums + "人")), 5)
                        )),
                        createElementVNode("view", null, utsArrayOf(
                            createElementVNode("text", utsMapOf("class" to "fs15p", "style" to normalizeStyle(utsMapOf("color" to "#f9f3b9"))), toDisplayString(((this.money / 100).toFixed(2) + "元")), 5)
                        ))
                    ), 4)
                ), 4)
            )),
            if (isTrue(this.maskStatus)) {
                createVNode(_component_l_mask, utsMapOf("key" to 0, "bottom" to true, "onTapMask" to fun() {
                    this.maskStatus = !this.maskStatus
                }), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return utsArrayOf(
                        createElementVNode("view", null, utsArrayOf(
                            createElementVNode("view", null, utsArrayOf(
                                createElementVNode("text", utsMapOf("class" to "red mb15p"), "如何分享？")
                            )),
                            createElementVNode("view", null, utsArrayOf(
                                createElementVNode("text", utsMapOf("class" to "fs15p mb15p"), "点击屏幕下方按钮，即可查看您的专属二维码。请朋友直接扫描该码即可安装。或进入二维码页面后手动保存，然后将二维码图片分享给您的朋友来安装。")
                            ))
                        ))
                    )
                }), "_" to 1), 8, utsArrayOf(
                    "onTapMask"
                ))
            } else {
                createCommentVNode("v-if", true)
            }
        ))
    }
    open var use: String by `$data`
    open var ossUrl: String by `$data`
    open var nums: Number by `$data`
    open var money: Number by `$data`
    open var maskStatus: Boolean by `$data`
    open var bgImageClass: String by `$data`
    override fun data(): Map<String, Any?> {
        return utsMapOf("use" to "", "ossUrl" to uni.UNIE93C3EB.ossUrl, "nums" to 0, "money" to 0, "maskStatus" to false, "bgImageClass" to "f1")
    }
    open lateinit var gRecommentBonus: () -> Unit
    open lateinit var gRecommentCount: () -> Unit
    open lateinit var toBack: () -> Unit
    open lateinit var toQRCode: () -> Unit
    @Suppress("USELESS_CAST")
    override fun `$initMethods`() {
        this.gRecommentBonus = fun() {
            userLogMoneyNL.gUserLogMoney_gRecommendBonusTotalMoney().then(fun(res: UTSJSONObject) {
                this.money = res["data"] as Number
                setStorage(SetStorageOptions(key = "shopIndexInvite_money_" + state.userInfo["_id"], data = this.money))
            })
        }
        this.gRecommentCount = fun() {
            uniIdUsersNL.gUniIdUsers_gUserChilrenNums().then(fun(res: UTSJSONObject) {
                this.nums = res["data"] as Number
                setStorage(SetStorageOptions(key = "shopIndexInvite_nums_" + state.userInfo["_id"], data = this.nums))
            })
        }
        this.toQRCode = fun() {
            navigateTo(NavigateToOptions(url = "/shop/index/qRCode?use=shopIndexInvite"))
        }
        this.toBack = fun() {
            navigateBack(null)
        }
    }
    companion object {
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        var emits: Map<String, Any?> = utsMapOf()
        var props = normalizePropsOptions(utsMapOf())
        var propsNeedCastKeys = UTSArray<String>()
        var components: Map<String, CreateVueComponent> = utsMapOf()
        val styles: Map<String, Map<String, Map<String, Any>>>
            get() {
                return normalizeCssStyles(UTSArray(), utsArrayOf(GenApp.styles))
            }
    }
}
