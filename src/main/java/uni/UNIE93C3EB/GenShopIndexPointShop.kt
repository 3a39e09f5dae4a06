package uni.UNIE93C3EB

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.setStorage
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onReachBottom
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.times
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf
import uts.sdk.modules.DCloudUniStorage.SetStorageOptions

open class GenShopIndexPointShop : Page {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
        onLoad(fun(e: Map<String, String>) {
            this.use = e.get("use")!!
            var list = getStorageSync("shopIndexPointShop_list")
            if (list == "") {
                list = utsArrayOf<UTSJSONObject>()
            }
            this.list = list as UTSArray<UTSJSONObject>
            this.get()
        }, __ins)
        onReachBottom(fun() {
            this.get()
        }, __ins)
    }
    open var use: String by `$data`
    open var list: UTSArray<UTSJSONObject> by `$data`
    open var loadMoreTitle: String by `$data`
    open var loadStatus: Boolean by `$data`
    open var page: Number by `$data`
    open var limit: Number by `$data`
    override fun data(): Map<String, Any?> {
        return utsMapOf("use" to "", "list" to utsArrayOf<UTSJSONObject>(), "loadMoreTitle" to "正在加载中", "loadStatus" to false, "page" to 1, "limit" to 20)
    }
    override fun `$initMethods`() {
        this.toPointOrder = fun() {
            if (!state.isLogin) {
                return
            }
            navigateTo(NavigateToOptions(url = "/shop/home/order?use=shopIndexPointShop"))
        }
        this.toDetail = fun(item: UTSJSONObject) {
            navigateTo(NavigateToOptions(url = "/shop/index/detail?use=shopIndexPointShop&id=" + (item["goodsId"] as UTSArray<UTSJSONObject>)[0]["_id"]))
        }
        this.get = fun() {
            var that = this
            if (that.loadStatus) {
                return
            }
            that.loadStatus = true
            that.loadMoreTitle = "正在加载中"
            goodsPointNL2.gGoodsPoint_gGoodsPointList(
                object : UTSJSONObject() {
                    var skip = (that.page - 1) * (that.limit)
                    var limit = that.limit
                }
            ).then(fun(res: UTSJSONObject){
                var data = res["data"] as UTSArray<UTSJSONObject>
                if (numberEquals(that.page, 1)) {
                    that.list = data
                } else {
                    that.list = that.list.concat(data)
                }
                if (data.length < that.limit) {
                    that.loadMoreTitle = "没有更多了"
                    that.loadStatus = true
                } else {
                    that.loadMoreTitle = "加载更多"
                    that.loadStatus = false
                }
                that.page++
                setStorage(SetStorageOptions(key = "shopIndexPointShop_list", data = that.list))
            }
            ).`catch`(fun(err: Any?){
                that.loadMoreTitle = "加载更多"
                that.loadStatus = false
            }
            )
        }
    }
    override fun `$render`(): Any { with (this) {
        val _cache = this.`$`.renderCache
        val _component_lTitle = resolveEasyComponent("lTitle", GenComponentsLTitleLTitleClass)
        val _component_lGoodsSkuList = resolveEasyComponent("lGoodsSkuList", GenComponentsLGoodsSkuListLGoodsSkuListClass)
        val _component_lLoadMore = resolveEasyComponent("lLoadMore", GenComponentsLLoadMoreLLoadMoreClass)
        return createElementVNode("scroll-view", utsMapOf("class" to "f1 bgE"), utsArrayOf(
            createVNode(_component_lTitle, utsMapOf("title" to "积分商城", "rightTitle" to "我的订单", "onTapRightTitle" to toPointOrder), null, 8, utsArrayOf(
                "onTapRightTitle"
            )),
            createElementVNode(Fragment, null, RenderHelpers.renderList(list, fun(item, index, __index, _cached): Any {
                return createElementVNode("view", utsMapOf("key" to index, "class" to "bgF br5p pl30 pr30 pt15p pb15p row mt5p ml10 mr10", "onClick" to fun(){
                    toDetail(item)
                }), utsArrayOf(
                    createElementVNode("view", null, utsArrayOf(
                        createElementVNode("image", utsMapOf("src" to (((item["goodsId"] as UTSArray<UTSJSONObject>)[0]["image"]) as UTSArray<String>)[0], "mode" to "scaleToFill", "class" to "w200 h200 br5p"), null, 8, utsArrayOf(
                            "src"
                        ))
                    )),
                    createElementVNode("view", utsMapOf("class" to "f1 ml20"), utsArrayOf(
                        createElementVNode("view", null, utsArrayOf(
                            createElementVNode("text", utsMapOf("class" to "l2 fs15p toe"), toDisplayString((item["goodsId"] as UTSArray<UTSJSONObject>)[0]["title"]), 1)
                        )),
                        createVNode(_component_lGoodsSkuList, utsMapOf("class" to "mt12p", "list" to item["goodsSkuList"]), null, 8, utsArrayOf(
                            "list"
                        )),
                        createElementVNode("view", utsMapOf("class" to "row aic between mt10p"), utsArrayOf(
                            createElementVNode("view", null, utsArrayOf(
                                createElementVNode("text", utsMapOf("class" to "red fs14p"), toDisplayString("积分：" + item["point"]), 1)
                            )),
                            createElementVNode("view", null, utsArrayOf(
                                createElementVNode("text", utsMapOf("class" to "white bgR br15p fs14p pt2p pb2p pl10p pr10p"), "立即兑换")
                            ))
                        ))
                    ))
                ), 8, utsArrayOf(
                    "onClick"
                ))
            }), 128),
            createVNode(_component_lLoadMore, utsMapOf("title" to loadMoreTitle), null, 8, utsArrayOf(
                "title"
            ))
        ))
    } }
    open lateinit var toPointOrder: () -> Unit
    open lateinit var toDetail: (item: UTSJSONObject) -> Unit
    open lateinit var get: () -> Unit
    companion object {
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        var emits: Map<String, Any?> = utsMapOf()
        var props = normalizePropsOptions(utsMapOf())
        var propsNeedCastKeys: UTSArray<String> = utsArrayOf()
        var components: Map<String, CreateVueComponent> = utsMapOf()
        val styles: Map<String, Map<String, Map<String, Any?>>>
            get() {
                return normalizeCssStyles(utsArrayOf(), utsArrayOf(
                    GenApp.styles
                ))
            }
        var inheritAttrs = true
    }
}
