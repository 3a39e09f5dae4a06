package uni.UNIE93C3EB

import io.dcloud.uniapp.extapi.getElementById
import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.setStorage
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onReachBottom
import io.dcloud.uniapp.framework.onReady
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VNode
import io.dcloud.uniapp.vue.createCommentVNode
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.compareTo
import io.dcloud.uts.div
import io.dcloud.uts.inc
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.times
import io.dcloud.uts.toFixed
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniStorage.SetStorageOptions

open class GenShopHomeWallet : Page {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
        onLoad(fun(e: OnLoadOptions) {
            this.use = e["use"] as String
            // show the cached wallet log until the first page arrives
            this.list = if (getStorageSync("shopHomeWallet_list_" + (state.userInfo)["_id"]) == "") {
                UTSArray()
            } else {
                getStorageSync("shopHomeWallet_list_" + (state.userInfo)["_id"]) as UTSArray<UTSJSONObject>
            }
            this.get()
        }
        , __ins)
        onReady(fun() {
            this.userDetailElement = getElementById("userDetail2") as UniElement?
        }
        , __ins)
        onReachBottom(fun() {
            this.get()
        }
        , __ins)
    }
    open lateinit var get: () -> Unit
    open lateinit var date: (time: Number) -> String
    open lateinit var tixian: () -> Unit
    open lateinit var toChongzhi: () -> Unit
    open var use: String by `$data`
    open var ossUrl: String by `$data`
    open var userInfo: UTSJSONObject by `$data`
    open var defaultFace: String by `$data`
    open var list: UTSArray<UTSJSONObject> by `$data`
    open var loadMoreTitle: String by `$data`
    open var loadStatus: Boolean by `$data`
    open var page: Number by `$data`
    open var limit: Number by `$data`
    open var userDetailElement: UniElement? by `$data`
    open var systemDetail: UTSJSONObject by `$data`
    override fun data(): Map<String, Any?> {
        return utsMapOf("use" to "", "ossUrl" to uni.UNIE93C3EB.ossUrl, "userInfo" to state.userInfo, "defaultFace" to uni.UNIE93C3EB.defaultFace, "list" to UTSArray<UTSJSONObject>(), "loadMoreTitle" to "正在加载中", "loadStatus" to false, "page" to 1, "limit" to 20, "userDetailElement" to null, "systemDetail" to systemInfo)
    }
    override fun `$initMethods`() {
        // loads the next page of the balance log and caches the whole list
        this.get = fun() {
            if (!this.loadStatus) {
                this.loadStatus = true
                this.loadMoreTitle = "正在加载中"
                api1.gUser_userLogMoney(object : UTSJSONObject() {
                    var skip = (this@GenShopHomeWallet.page - 1) * this@GenShopHomeWallet.limit
                    var limit = this@GenShopHomeWallet.limit
                }).then(fun(res){
                    var list = res["data"] as UTSArray<UTSJSONObject>
                    if (numberEquals(this.page, 1)) {
                        this.list = list
                    } else {
                        this.list = this.list.concat(list)
                    }
                    if (list.length < this.limit) {
                        this.loadMoreTitle = "没有更多了"
                        this.loadStatus = true
                    } else {
                        this.loadMoreTitle = "加载更多"
                        this.loadStatus = false
                    }
                    this.page++
                    setStorage(
                        SetStorageOptions(
                            key = "shopHomeWallet_list_" + (state.userInfo)["_id"],
                            data = this.list
                        )
                    )
                }
                ).`catch`(fun(err: Any?){
                    this.loadMoreTitle = "加载更多"
                    this.loadStatus = false
                }
                )
            }
        }
        ;
        this.date = fun(time: Number): String {
            return TimeToDate(time)
        }
        ;
        this.tixian = fun() {
            showToast(
                ShowToastOptions(
                    title = "请联系客服",
                    icon = "none"
                )
            )
        }
        ;
        this.toChongzhi = fun() {
            navigateTo(
                NavigateToOptions(
                    url = "/shop/home/chongzhi?use=shopHomeWallet"
                )
            )
        }
    }
    override fun `$render`(): Any? {
        val _cache = this.`$`.renderCache
        val _component_lTitle = resolveEasyComponent("lTitle", GenComponentsLTitleLTitleClass)
        val _component_lTwoSemicircle = resolveEasyComponent("lTwoSemicircle", GenComponentsLTwoSemicircleLTwoSemicircleClass)
        val _component_lEmpty = resolveEasyComponent("lEmpty", GenComponentsLEmptyLEmptyClass)
        val _component_lLoadMore = resolveEasyComponent("lLoadMore", GenComponentsLLoadMoreLLoadMoreClass)
        return createElementVNode("scroll-view", utsMapOf("class" to "f1 bgE"), utsArrayOf(
            createElementVNode("view", utsMapOf("class" to ""), utsArrayOf(
                createElementVNode("view", utsMapOf("class" to "pa t0 l0 r0"), utsArrayOf(
                    createElementVNode("image", utsMapOf("src" to this.ossUrl + "/static/shop/home/wallet.png", "mode" to "scaleToFill", "class" to "w750", "style" to normalizeStyle(utsArrayOf(utsMapOf<String, Any?>(), "height: " + (220 + (this.systemDetail["statusBarHeight"] as Number)) + "px;"))), null, 12, utsArrayOf(
                        "src"
                    ))
                )),
                createVNode(_component_lTitle, utsMapOf("title" to "", "titleStyle" to "background-color:transparent;border-bottom:0;", "statusBackgroundColor" to "transparent", "backIconClass" to "white")),
                createElementVNode("view", utsMapOf("class" to "row aic ml30 mt50p"), utsArrayOf(
                    createElementVNode("view", null, utsArrayOf(
                        createElementVNode("image", utsMapOf("src" to (if ((this.userInfo["avatar"] != null) && (this.userInfo["avatar"] != "")) {
                            this.userInfo["avatar"]
                        } else {
                            this.defaultFace
                        }), "mode" to "scaleToFill", "class" to "w45p h45p br55p"), null, 8, utsArrayOf(
                            "src"
                        ))
                    )),
                    createElementVNode("view", utsMapOf("class" to "ml10p"), utsArrayOf(
                        createElementVNode("text", utsMapOf("class" to "white"), toDisplayString(this.userInfo["nickname"]), 1)
                    ))
                )),
                createElementVNode("view", utsMapOf("class" to "aic mt5p"), utsArrayOf(
                    createElementVNode("view", null, utsArrayOf(
                        createElementVNode("text", utsMapOf("class" to "white fs16p"), "账户余额")
                    )),
                    createElementVNode("view", utsMapOf("class" to "mt10p"), utsArrayOf(
                        createElementVNode("text", utsMapOf("class" to "white fs50p"), toDisplayString(((this.userInfo["money"] as Number)).div(100).toFixed(2)), 1)
                    ))
                )),
                createVNode(_component_lTwoSemicircle, utsMapOf("leftTitle" to "充值", "rightTitle" to "提现", "class" to "jcc mt10p", "style" to normalizeStyle(utsMapOf("margin-left" to "200rpx", "margin-right" to "200rpx")), "leftStyle" to "background-image: linear-gradient(to right,#CE75FF,#8c3fff);color: #FFFFFF;padding: 8px 0;", "rightStyle" to "background-image: linear-gradient(to right,#ff6388,#ff9884);padding: 8px 0;", "onTapLeft" to this.toChongzhi, "onTapRight" to this.tixian), null, 8, utsArrayOf(
                    "style",
                    "onTapLeft",
                    "onTapRight"
                )),
                if (this.list.length > 0) {
                    createElementVNode("view", utsMapOf("key" to 0), utsArrayOf(
                        createElementVNode(Fragment, null, RenderHelpers.renderList(this.list, fun(item, index, __index, _cached): VNode {
                            return createElementVNode("view", utsMapOf("key" to index), utsArrayOf(
                                createElementVNode("view", utsMapOf("class" to "p15p row between bgF br5p aic mt15p ml30 mr30"), utsArrayOf(
                                    createElementVNode("view", utsMapOf("class" to ""), utsArrayOf(
                                        createElementVNode("view", utsMapOf("class" to "row aie"), utsArrayOf(
                                            createElementVNode("view", null, utsArrayOf(
                                                createElementVNode("text", utsMapOf("class" to "red fs15p"), "￥")
                                            )),
                                            createElementVNode("view", null, utsArrayOf(
                                                createElementVNode("text", utsMapOf("class" to "red fs16p"), toDisplayString(((item["money"] as Number)).div(100).toFixed(2)), 1)
                                            ))
                                        )),
                                        createElementVNode("view", utsMapOf("class" to "mt10p"), utsArrayOf(
                                            createElementVNode("text", utsMapOf("class" to "gray fs15p"), toDisplayString(if (item["type"] == 0) {
                                                "购买商品余额支付"
                                            } else {
                                                if (item["type"] == 1) {
                                                    "后台充值"
                                                } else {
                                                    if (item["type"] == 2) {
                                                        "后台扣款"
                                                    } else {
                                                        if (item["type"] == 3) {
                                                            "商品退款"
                                                        } else {
                                                            if (item["type"] == 4) {
                                                                "一级推荐奖励"
                                                            } else {
                                                                if (item["type"] == 5) {
                                                                    "二级推荐奖励"
                                                                } else {
                                                                    if (item["type"] == 6) {
                                                                        "三级推荐奖励"
                                                                    } else {
                                                                        if (item["type"] == 7) {
                                                                            "余额充值"
                                                                        } else {
                                                                            if (item["type"] == 8) {
                                                                                "购买商品支付宝支付"
                                                                            } else {
                                                                                "其他"
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }), 1)
                                        ))
                                    )),
                                    createElementVNode("view", null, utsArrayOf(
                                        createElementVNode("text", utsMapOf("class" to "gray fs15p"), toDisplayString(this.date(item["time"] as Number)), 1)
                                    ))
                                ))
                            ))
                        }
                        ), 128)
                    ))
                } else {
                    createCommentVNode("v-if", true)
                },
                if (numberEquals(this.list.length, 0)) {
                    createVNode(_component_lEmpty, utsMapOf("key" to 1))
                } else {
                    createCommentVNode("v-if", true)
                },
                createVNode(_component_lLoadMore, utsMapOf("title" to this.loadMoreTitle), null, 8, utsArrayOf(
                    "title"
                ))
            ))
        ))
    }
    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>>
            get() {
                return normalizeCssStyles(UTSArray(), utsArrayOf(GenApp.styles))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        var emits: Map<String, Any?> = utsMapOf()
        var props = normalizePropsOptions(utsMapOf())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = utsMapOf()
    }
}
