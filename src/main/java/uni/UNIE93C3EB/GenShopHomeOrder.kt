/*
 * Shows a signed-in user's shop orders in swipeable status tabs, loaded page by page from a
 * uniCloud JQL join of the userOrderGoods and goods collections. onLoad reads the "use" route
 * parameter and restores any tab list cached in storage under a key built from that use and the
 * user id. It then resets each tab's paging fields, picks the starting tab and calls gOrder.
 * Swiping and reaching the bottom call gOrder again, and each tab's loadStatus flag lets only one
 * request per tab run at a time. editOrder either navigates or asks for confirmation, then hands
 * the order to ShowModalConfirmHandler.
 */
package uni.UNIE93C3EB

import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.showModal as uni_showModal
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.createElementVNode as _createElementVNode
import io.dcloud.uniapp.vue.createVNode as _createVNode
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.unicloud.uniCloud
import io.dcloud.uts.Date
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseInt
import io.dcloud.uts.plus
import io.dcloud.uts.times
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf
import uts.sdk.modules.DCloudUniPrompt.ShowModalOptions
import kotlin.jvm.internal.Ref

open class GenShopHomeOrder : Page {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
        // A guest returns here, so no tab is restored or loaded and xList keeps the defaults from
        // data().
        onLoad(fun(e: Map<String, String>){
            if (!state.isLogin) {
                return
            }
            use = e.get("use") as String
            // Example key: use "shopHomeIndex_moneyOrder" and user id "u1" give
            // "shopHomeOrder_shopHomeIndex_moneyOrder_xList_u1"; when storage returns "" the
            // default tab list is kept.
            xList = (if (uni_getStorageSync("shopHomeOrder_" + use + "_xList_" + state.userInfo.get("_id")) == "") {
                xList
            } else {
                uni_getStorageSync("shopHomeOrder_" + use + "_xList_" + state.userInfo.get("_id")) as UTSArray<UTSJSONObject>
            })
            // A cached tab may hold loadStatus true or a later page number, which would make
            // gOrder return at its guard or skip rows, so every tab restarts at page 1 and not
            // loading.
            if (xList.length > 0) {
                xList.forEach(fun(item: UTSJSONObject){
                    item.set("page", 1)
                    item.set("loadStatus", false)
                    item.set("loadMoreTitle", "加载更多")
                }
                )
            }
            // For money-order uses, type picks the start tab: "all" gives 0, "end" gives 5, and
            // any other value is parsed as a number, so "3" gives tab 3; a use matching neither
            // branch loads nothing.
            if (use == "shopHomeIndex_moneyOrder" || use == "adultHomeIndex_moneyOrder" || use == "eastShopHomeIndex_moneyOrder") {
                type = e.get("type") as String
                if (type == "all") {
                    current = 0
                } else if (type == "end") {
                    current = 5
                } else {
                    current = parseInt(type)
                }
                gOrder()
            } else if (use == "shopHomeIndex_pointOrder" || use == "shopIndexPointShop" || use == "adultHomeIndex_pointOrder" || use == "eastShopHomeIndex_pointOrder") {
                // The flag adds a "payment == 3" filter in gOrder and switches the title; current
                // stays at 0, so the first tab loads.
                isPointOrderStatus = true
                gOrder()
            }
        }
        , __ins)
    }
    /**
     * lSwiperList gets the tab list, the refresh counter, the active index and swiperChange, and
     * each tab's slot content comes from GenShopHomeOrderItemRender with the lEmpty and lLoadMore
     * components.
     */
    override fun `$render`(): Any? {
        with(this) {
            val _component_lTitle = resolveEasyComponent("lTitle", GenComponentsLTitleLTitleClass)
            val _component_lEmpty = resolveEasyComponent("lEmpty", GenComponentsLEmptyLEmptyClass)
            val _component_lLoadMore = resolveEasyComponent("lLoadMore", GenComponentsLLoadMoreLLoadMoreClass)
            val _component_lSwiperList = resolveEasyComponent("lSwiperList", GenComponentsLSwiperListLSwiperListClass)
            return _createElementVNode("scroll-view", utsMapOf("class" to "f1 bgE"), utsArrayOf(
                _createVNode(_component_lTitle, utsMapOf("title" to if (isPointOrderStatus) {
                    "积分订单"
                } else {
                    "订单中心"
                }
                ), null, 8, utsArrayOf(
                    "title"
                )),
                _createVNode(_component_lSwiperList, utsMapOf("class" to "f1", "swiperStyle" to "flex: 1;", "xList" to xList, "refresh" to swiperRefresh, "current" to current, "onChange" to swiperChange), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return utsArrayOf(
                        _createElementVNode(
                            Fragment,
                            null,
                            RenderHelpers.renderList(xList, GenShopHomeOrderItemRender(this, _component_lEmpty, _component_lLoadMore)),
                            128
                        )
                    );
                }
                ), "_" to 1), 8, utsArrayOf(
                    "xList",
                    "refresh",
                    "current",
                    "onChange"
                ))
            ));
        }
    }
    /**
     * Each tab object carries the paging fields page, loadStatus and loadMoreTitle, which gOrder
     * reads and writes by tab index.
     */
    open var xList: UTSArray<UTSJSONObject> by `$data`
    open var current: Number by `$data`
    /**
     * Raised once at the start of every load and passed to the swiper as its refresh prop.
     */
    open var swiperRefresh: Number by `$data`
    open var use: String by `$data`
    open var type: String by `$data`
    /**
     * Page size: page 3 with limit 10 skips 20 rows.
     */
    open var limit: Number by `$data`
    open var orderBottomButton: UTSArray<UTSJSONObject> by `$data`
    open var isPointOrderStatus: Boolean by `$data`
    /**
     * The default tab list holds six entries, matching the indices 0 to 5 that gOrder maps to
     * status filters.
     */
    override fun data(): Map<String, Any?> {
        return utsMapOf("xList" to utsArrayOf(GenShopHomeOrderTab(), GenShopHomeOrderData2(), GenShopHomeOrderData3(), GenShopHomeOrderData4(), GenShopHomeOrderData5(), GenShopHomeOrderData6()
        ), "current" to 0, "swiperRefresh" to 0, "use" to "", "type" to "", "limit" to 10, "orderBottomButton" to utsArrayOf(GenShopHomeOrderData7(), GenShopHomeOrderData8(), GenShopHomeOrderData9(), GenShopHomeOrderStatus4Group(), GenShopHomeOrderStatus5Group(), GenShopHomeOrderData12(), GenShopHomeOrderData13()
        ), "isPointOrderStatus" to false)
    }
    override fun `$initMethods`() {
        this.toPages = fun(url: String) {
            uni_navigateTo(NavigateToOptions(url = url))
        }
        // Swiping skips a reload only when the tab already has yList and is loading; in every
        // other case gOrder runs, where its own loadStatus guard still applies.
        this.swiperChange = fun(current: Number) {
            this.current = current
            if (xList[current]["yList"] != null) {
                if (xList[current]["loadStatus"] as Boolean) {
                    return
                }
            }
            gOrder()
        }
        // Only starts another load; this method does not advance the page number.
        this.toBottom = fun() {
            gOrder()
        }
        this.gOrder = fun() {
            // Capturing the index keeps later writes on the tab that started the request, even if
            // the user swipes before the result arrives.
            val index = current
            if (xList[index]["loadStatus"] != null) {
                if (xList[index]["loadStatus"] as Boolean) {
                    return
                }
            }
            // Set before the query so repeated swipes or bottom hits return at the guard above
            // until the flag is cleared.
            xList[index].set("loadStatus", true)
            xList[index].set("loadMoreTitle", "正在加载中")
            swiperRefresh++
            if (xList[index]["page"] == null) {
                xList[index].set("page", 1)
            }
            // tab 0 ("all") spans statuses 1-9, tab 5 ("end") the closed ones, every other tab its own status
            var status = ""
            if (numberEquals(index, 0)) {
                status += " && status in [1,2,3,4,5,6,7,8,9]"
            } else if (numberEquals(index, 5)) {
                status += " && status in [5,7,8,9,10]"
            } else {
                status += " && status == " + index
            }
            var isPointOrderStatusString = ""
            if (isPointOrderStatus) {
                isPointOrderStatusString += " && payment == 3"
            }
            // Example filter for tab 3: userId == "u1" && appId == "a1" && status == 3. Goods and
            // SKU ids are also selected under the aliases oldGoodsId and oldGoodsSkuId, and
            // getTemp keeps this as a temporary query for the join below.
            val ordersTemp = uniCloud.databaseForJQL().collection("userOrderGoods").where("userId == \"" + state.userInfo.get("_id") + "\" && appId == \"" + systemInfo.get("appId") + "\" " + status + " " + isPointOrderStatusString).field("goodsId,goodsId as oldGoodsId,goodsSkuId,goodsSkuId as oldGoodsSkuId,goodsSkuList,merchantId,price,userAddressId,payment,payMoney,payTotalMoney,nums,status,userOrderGoodsLogisticsId,endTime").getTemp()
            // The goods side has an empty filter and supplies only _id, title, image and price to
            // the join.
            val goodsTemp = uniCloud.databaseForJQL().collection("goods").where(object : UTSJSONObject() {}).field("_id,title,image,price").getTemp()
            // Newest endTime comes first, and the skip is (page - 1) * limit, so page 2 with limit
            // 10 skips 10. The result goes to GoodsListLoadHandler along with the tab index
            // wrapped in a Ref.
            uniCloud.databaseForJQL().collection(ordersTemp, goodsTemp).orderBy("endTime desc").skip((xList[index]["page"] as Number - 1) * limit).limit(limit).get().then(GoodsListLoadHandler(this, Ref.ObjectRef<Number>().also { it.element = index })).`catch`(fun(err: Any?){
                // On failure the tab is unlocked and its label restored, so the next swipe or
                // bottom hit can retry the same page.
                xList[index].set("loadStatus", false)
                xList[index].set("loadMoreTitle", "加载更多")
            }
            )
        }
        // getMonth is zero-based, hence the + 1; month and day have no zero padding, so single
        // digits stay single.
        this.date = fun(date: Number): String {
            val d = Date(date)
            return "" + d.getFullYear() + "/" + (d.getMonth() + 1) + "/" + d.getDate()
        }
        // Navigation actions pass the order _id in the URL. Status actions ask for confirmation
        // first, and index is read here so the tab is fixed when the dialog opens.
        this.editOrder = fun(type: String, item: UTSJSONObject) {
            val index = current
            when (type) {
                "logistics" -> 
                    uni_navigateTo(NavigateToOptions(url = "/shop/home/logistics?use=shopHomeOrder&id=" + item.get("_id")))
                "appeal" -> 
                    uni_navigateTo(NavigateToOptions(url = "/pages/home/aFeedback?use=shopHomeOrder"))
                "buyNow" -> 
                    uni_navigateTo(NavigateToOptions(url = "/shop/index/order?use=shopHomeOrder&id=" + item.get("_id")))
                "comment" -> 
                    uni_navigateTo(NavigateToOptions(url = "/shop/home/aComment?use=shopHomeOrder&id=" + item.get("_id")))
                "buyAgain" -> 
                    if (item["payment"] == null || item["payment"] == 0) {
                        // Payment null or 0 opens the balance-payment detail and payment 3 the
                        // point-payment detail, both for the first newGoodsId entry's _id; any
                        // other payment value does nothing.
                        uni_navigateTo(NavigateToOptions(url = "/shop/index/detail?use=shopHomeOrder_balancePayment&id=" + (item.get("newGoodsId") as UTSArray<UTSJSONObject>)[0].get("_id")))
                    } else {
                        if (item["payment"] == 3) {
                            uni_navigateTo(NavigateToOptions(url = "/shop/index/detail?use=shopHomeOrder_pointPayment&id=" + (item.get("newGoodsId") as UTSArray<UTSJSONObject>)[0].get("_id")))
                        }
                    }
                "cancelOrder", "deleteOrder", "refund", "confirmReceipt" -> {
                    // num, say and tip are chosen per action: cancel 9, delete 12, refund 6,
                    // confirm receipt 4, each with its own prompt and success text.
                    var num = 0
                    var tip = ""
                    var say = ""
                    when (type) {
                        "cancelOrder" -> {
                            num = 9
                            say = "取消成功"
                            tip = "确定取消订单吗？"
                        }
                        "deleteOrder" -> {
                            num = 12
                            say = "删除成功"
                            tip = "确定删除订单吗？"
                        }
                        "refund" -> {
                            num = 6
                            say = "申请成功，等待处理"
                            tip = "确定申请退款吗？"
                        }
                        "confirmReceipt" -> {
                            num = 4
                            say = "确认成功"
                            tip = "确定收货吗？"
                        }
                    }
                    uni_showModal(ShowModalOptions(title = "提示", content = tip, success = fun(res){
                        // Only a confirmed dialog goes on; the values are wrapped in Ref objects
                        // before being passed to ShowModalConfirmHandler.
                        if (res.confirm) {
                            ShowModalConfirmHandler(item, Ref.ObjectRef<Number>().also { it.element = num }, Ref.ObjectRef<String>().also { it.element = say }, this, Ref.ObjectRef<Number>().also { it.element = index }, type)(res)
                        }
                    }
                    ))
                }
            }
        }
    }
    /**
     * These function fields are assigned in $initMethods; calling one before that throws, because
     * they are lateinit.
     */
    open lateinit var toPages: (url: String) -> Unit
    open lateinit var swiperChange: (current: Number) -> Unit
    open lateinit var toBottom: () -> Unit
    open lateinit var gOrder: () -> Unit
    open lateinit var date: (date: Number) -> String
    open lateinit var editOrder: (type: String, item: UTSJSONObject) -> Unit
    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The page adds no styles of its own and uses only GenApp.styles.
                return normalizeCssStyles(utsArrayOf(), utsArrayOf(
                    GenApp.styles
                ))
            }
        /**
         * No props, emits, inject or components are registered here; the child components are
         * looked up in $render through resolveEasyComponent.
         */
        var inheritAttrs = false
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        var emits: Map<String, Any?> = utsMapOf()
        var props = normalizePropsOptions(utsMapOf())
        var propsNeedCastKeys: UTSArray<String> = utsArrayOf()
        var components: Map<String, CreateVueComponent> = utsMapOf()
    }
}
