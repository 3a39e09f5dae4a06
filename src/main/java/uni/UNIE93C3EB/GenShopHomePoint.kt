package uni.UNIE93C3EB

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.setStorage
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.unicloud.uniCloud
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onReachBottom
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VNode
import io.dcloud.uniapp.vue.createElementVNode as _createElementVNode
import io.dcloud.uniapp.vue.createVNode as _createVNode
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uts.Map
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.inc
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.compareTo
import io.dcloud.uts.times

import uts.sdk.modules.DCloudUniCloudClient.UniCloudDBGetResult
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniStorage.SetStorageOptions

open class GenShopHomePoint : Page {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
        onLoad(fun(e: Map<String, String>){
            this.`use` = e["use"] as String
            if(this.`userDetail`.get("point") == null) {
                this.`userDetail`!!["point"] = 0
            }
            this.`list` = (if (getStorageSync.invoke("shopHomePoint_list_" + state.userInfo.get("_id")) == "") {
                UTSArray<Any>()
            } else {
                getStorageSync.invoke("shopHomePoint_list_" + state.userInfo.get("_id"))
            }) as UTSArray<UTSJSONObject>
            get()
        }, __ins)
        onReachBottom(fun() {
            get()
        }
        , __ins)
    }
    open lateinit var aPoint: () -> Unit
    open lateinit var get: () -> Unit
    open lateinit var toPointShop: () -> Unit
    open lateinit var date: (time: Number) -> String
    override fun `$initMethods`() {
        this.aPoint = fun(){
            api2.uUser_userLogPointDaily().then(fun(res: UTSJSONObject){
                showToast(ShowToastOptions(
                    title = res.get("data") as String,
                    icon = "none"
                ))
                this@GenShopHomePoint.`loadStatus` = false
                this@GenShopHomePoint.`page` = 1
                this@GenShopHomePoint.get()
                updateUserInfo().then(fun(sres: UTSJSONObject){
                    this@GenShopHomePoint.`userDetail` = sres
                }
                )
            }
            )
        }
        this.get = fun(){
            if(this.loadStatus){
                return
            }
            this.loadStatus = true
            this.loadMoreTitle = "正在加载中"
            uniCloud.databaseForJQL().collection("userLogPoint").where(object : UTSJSONObject() {
                var appId: Any? = systemInfo.get("appId")
                var userId: Any? = this@GenShopHomePoint.userDetail.get("_id")
            }).field("point,type,time").skip((this.page - 1) * this.limit).limit(this.limit).orderBy("time desc").get().then(fun(res: UniCloudDBGetResult){
                if(numberEquals(this.page, 1)){
                    this.list = res.data as UTSArray<UTSJSONObject>
                } else {
                    this.list = this.list.concat(res.data as UTSArray<UTSJSONObject>)
                }
                if(res.data.length < this.limit){
                    this.loadMoreTitle = "没有更多了"
                    this.loadStatus = true
                } else {
                    this.loadMoreTitle = "加载更多"
                    this.loadStatus = false
                };
                this.page++
                setStorage(SetStorageOptions(
                    key = "shopHomePoint_list_" + state.userInfo.get("_id"),
                    data = this.list
                ))
            }
            ).`catch`(fun(err: Any?){
                this.loadMoreTitle = "加载更多"
                this.loadStatus = false
            }
            )
        }
        this.toPointShop = fun(){
            navigateTo(NavigateToOptions(
                url = "/shop/index/pointShop?use=shopHomePoint"
            ))
        }
        this.date = fun(time: Number): String{
            return TimeToDate(time)
        }
    }
    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>>
            get() {
                return normalizeCssStyles(UTSArray(), utsArrayOf(
                    GenApp.styles
                ))
            }
        var inheritAttrs = true
        var inject = utsMapOf<String, Map<String, Any?>>()
        var emits: Map<String, Any?> = utsMapOf()
        var props = normalizePropsOptions(utsMapOf())
        var propsNeedCastKeys = UTSArray<String>()
        var components: Map<String, CreateVueComponent> = utsMapOf()
    }
    open var use: String by `$data`
    open var ossUrl: String by `$data`
    open var statusBarHeight: Number by `$data`
    open var userDetail: UTSJSONObject by `$data`
    open var list: UTSArray<UTSJSONObject> by `$data`
    open var loadMoreTitle: String by `$data`
    open var loadStatus: Boolean by `$data`
    open var page: Number by `$data`
    open var limit: Number by `$data`
    override fun data(): Map<String, Any?> {
        return utsMapOf("use" to "", "ossUrl" to uni.UNIE93C3EB.ossUrl, "statusBarHeight" to (systemInfo.get("statusBarHeight") as Number), "userDetail" to state.userInfo, "list" to UTSArray<UTSJSONObject>(), "loadMoreTitle" to "正在加载中", "loadStatus" to false, "page" to 1, "limit" to 20)
    }
    override fun `$render`(): Any? {
        val _cache = this.`$`.renderCache
        val _component_lTitle = resolveEasyComponent("lTitle", GenComponentsLTitleLTitleClass)
        val _component_lEmpty = resolveEasyComponent("lEmpty", GenComponentsLEmptyLEmptyClass)
        val _component_lLoadMore = resolveEasyComponent("lLoadMore", GenComponentsLLoadMoreLLoadMoreClass)
        return _createElementVNode("scroll-view", utsMapOf("class" to "f1", "style" to normalizeStyle(utsMapOf("background-color" to "#EEF0FF"))), utsArrayOf(
            _createVNode(_component_lTitle, utsMapOf("title" to "", "titleStyle" to "background-color:transparent;border-bottom:0;", "statusDefaultHeight" to 0, "backIconStyle" to "color:#FFFFFF;")),
            _createElementVNode("view", utsMapOf("style" to normalizeStyle(utsArrayOf(
                utsMapOf("background-image" to "linear-gradient(to top right,#786FFE, #6194FF)"),
                "height:" + (this.statusBarHeight + 140) + "px;"
            ))), null, 4),
            _createElementVNode("view", utsMapOf("style" to normalizeStyle(utsMapOf("top" to "-120px"))), utsArrayOf(
                _createElementVNode("view", utsMapOf("class" to "bgF br5p m30p row between p15p aic"), utsArrayOf(
                    _createElementVNode("view", utsMapOf("class" to "aic f1 mr10p"), utsArrayOf(
                        _createElementVNode("view", null, utsArrayOf(
                            _createElementVNode("text", utsMapOf("class" to "gray fs14p"), "我的积分")
                        )),
                        _createElementVNode("view", utsMapOf("class" to "mt8p"), utsArrayOf(
                            _createElementVNode("text", utsMapOf("class" to "fs35p", "style" to normalizeStyle(utsMapOf("color" to "#5570ff"))), toDisplayString(this.userDetail.get("point")), 5)
                        ))
                    )),
                    _createElementVNode("view", null, utsArrayOf(
                        _createElementVNode("view", utsMapOf("onClick" to this.aPoint), utsArrayOf(
                            _createElementVNode("text", utsMapOf("class" to "br5p bgF pt8p pb8p pl10p pr10p fs15p white", "style" to normalizeStyle(utsMapOf("background-color" to "#5570ff"))), "立即签到", 4)
                        ), 8, utsArrayOf(
                            "onClick"
                        )),
                        _createElementVNode("view", utsMapOf("onClick" to this.toPointShop), utsArrayOf(
                            _createElementVNode("text", utsMapOf("class" to "br5p bgF mt15p pt8p pb8p pl10p pr10p fs15p white", "style" to normalizeStyle(utsMapOf("background-color" to "#5570ff"))), "积分商城", 4)
                        ), 8, utsArrayOf(
                            "onClick"
                        ))
                    ))
                )),
                if (numberEquals(this.list.length, 0)) {
                    _createVNode(_component_lEmpty, utsMapOf("key" to 0))
                } else {
                    _createElementVNode(Fragment, utsMapOf("key" to 1), RenderHelpers.renderList(this.list, fun(item, index, __index, _cached): VNode {
                        return _createElementVNode("view", utsMapOf("key" to index, "class" to "bgF br5p row aic between mb10p ml15p mr15p p15p"), utsArrayOf(
                            _createElementVNode("view", null, utsArrayOf(
                                _createElementVNode("view", null, utsArrayOf(
                                    _createElementVNode("text", utsMapOf("class" to "fs15p"), toDisplayString(if (numberEquals(item["type"] as Number, 0)) {
                                        "每日签到"
                                    } else {
                                        if (numberEquals(item["type"] as Number, 1)) {
                                            "积分购物"
                                        } else {
                                            if (numberEquals(item["type"] as Number, 2)) {
                                                "后台充值"
                                            } else {
                                                if (numberEquals(item["type"] as Number, 3)) {
                                                    "后台扣除"
                                                } else {
                                                    if (numberEquals(item["type"] as Number, 4)) {
                                                        "商品退款"
                                                    } else {
                                                        if (numberEquals(item["type"] as Number, 5)) {
                                                            "一级推荐奖励"
                                                        } else {
                                                            if (numberEquals(item["type"] as Number, 6)) {
                                                                "二级推荐奖励"
                                                            } else {
                                                                if (numberEquals(item["type"] as Number, 7)) {
                                                                    "三级推荐奖励"
                                                                } else {
                                                                    "其他"
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }), 1)
                                )),
                                _createElementVNode("view", utsMapOf("class" to "mt10p"), utsArrayOf(
                                    _createElementVNode("text", utsMapOf("class" to "fs13p gray"), toDisplayString(this.date(item["time"] as Number)), 1)
                                ))
                            )),
                            _createElementVNode("view", null, utsArrayOf(
                                _createElementVNode("text", utsMapOf("class" to "fs15p", "style" to normalizeStyle(utsMapOf("color" to "#5570ff"))), toDisplayString("${item["point"] as Number}积分"), 5)
                            ))
                        ))
                    }), 128)
                }
                ,
                _createVNode(_component_lLoadMore, utsMapOf("title" to this.loadMoreTitle), null, 8, utsArrayOf(
                    "title"
                ))
            ), 4)
        ), 4);
    }
}
