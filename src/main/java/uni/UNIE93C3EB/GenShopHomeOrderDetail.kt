package uni.UNIE93C3EB

import io.dcloud.uniapp.extapi.setStorage as uni_setStorage
import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniStorage.SetStorageOptions
import uts.sdk.modules.waClipboard.setClipboardData as waClipboard_setClipboardData

open class GenShopHomeOrderDetail(instance: ComponentInternalInstance): Page(instance) {
    open var use: String by `$data`
    open var id: String by `$data`
    open var title: String by `$data`
    open var list: UTSArray<UTSJSONObject> by `$data`
    open var statusList: UTSArray<String> by `$data`
    open var paymentList: UTSArray<String> by `$data`
    open var moreList: UTSArray<UTSJSONObject> by `$data`
    override fun data(): Map<String, Any?> {
        return utsMapOf(
            "use" to "",
            "id" to "",
            "title" to "订单详情",
            "list" to UTSArray<UTSJSONObject>(),
            "statusList" to utsArrayOf(
                "购物车",
                "等待支付",
                "等待发货",
                "等待收货",
                "等待评价",
                "已完成",
                "申请退款",
                "退款成功",
                "退款失败",
                "取消订单"
            ),
            "paymentList" to utsArrayOf(
                "余额支付",
                "支付宝支付",
                "微信支付",
                "积分支付"
            ),
            "moreList" to UTSArray<UTSJSONObject>()
        )
    }
    override fun `$initMethods`() {
        this.get = fun() {
            userOrderGoodsNL4.gUserOrderGoods_gOrderDetailById(object : UTSJSONObject() {
                var id = this@GenShopHomeOrderDetail.id
            }).then(fun(res: UTSJSONObject) {
                this.list = UserOrderGoodsListSetOldToNew(res["data"] as UTSArray<UTSJSONObject>) as UTSArray<UTSJSONObject>
                var status: Number = 0
                if (this.list.length > 0) {
                    status = this.list[0]["status"] as Number
                    if (status <= 9) {
                        this.title = this.statusList[status]
                    }
                }
                if (!numberEquals(this.list.length, 0) && this.list[0]["_id"] != null) {
                    val userAddressList = this.list[0]["userAddressId"] as UTSArray<UTSJSONObject>
                    var userName = "-"
                    var mobile = "-"
                    var address = "-"
                    if (userAddressList.length > 0) {
                        userName = userAddressList[0]["name"] as String
                        mobile = userAddressList[0]["mobile"] as String
                        val province = userAddressList[0]["province"] as String
                        val city = userAddressList[0]["city"] as String
                        val county = userAddressList[0]["county"] as String
                        address = province + city + county + (userAddressList[0]["address"] as String)
                    }
                    var remark = "-"
                    var payment = "-"
                    var discountTotal: Any = 0
                    var payTotal: Any = 0
                    if (this.list[0]["remark"] != null && this.list[0]["remark"] != "") {
                        remark = this.list[0]["remark"] as String
                    }
                    if (this.list[0]["payment"] != null) {
                        payment = this.paymentList[this.list[0]["payment"] as Number]
                    }
                    if (this.list[0]["discountTotalMoney"] != null) {
                        val discountTotalMoney = this.list[0]["discountTotalMoney"] as Number
                        discountTotal = (discountTotalMoney / 100).toFixed(2)
                    }
                    if (this.list[0]["payTotalMoney"] != null) {
                        val payTotalMoney = this.list[0]["payTotalMoney"] as Number
                        payTotal = (payTotalMoney / 100).toFixed(2)
                    }
                    val userOrderGoodsLogisticsList = this.list[0]["userOrderGoodsLogisticsId"] as UTSArray<UTSJSONObject>
                    var sendCompany = "-"
                    var sendNumber = "-"
                    var sendTime = "-"
                    if (userOrderGoodsLogisticsList.length > 0) {
                        sendCompany = userOrderGoodsLogisticsList[0]["sendCompany"] as String
                        sendNumber = userOrderGoodsLogisticsList[0]["sendNumber"] as String
                        sendTime = TimeToDate(userOrderGoodsLogisticsList[0]["time"] as Number)
                    }
                    var createTime = "-"
                    var payTime = "-"
                    var receiveTime = "-"
                    var endTime = "-"
                    if (this.list[0]["time"] != null) {
                        createTime = TimeToDate(this.list[0]["time"] as Number)
                    }
                    if (this.list[0]["payTime"] != null) {
                        payTime = TimeToDate(this.list[0]["payTime"] as Number)
                    }
                    if (this.list[0]["receiveTime"] != null) {
                        receiveTime = TimeToDate(this.list[0]["receiveTime"] as Number)
                    }
                    if (this.list[0]["endTime"] != null) {
                        endTime = TimeToDate(this.list[0]["endTime"] as Number)
                    }
                    this.moreList = utsArrayOf(object : UTSJSONObject() {
                            var title = "订单编号"
                            var value = this@GenShopHomeOrderDetail.list[0]["_id"]
                            var copy = true
                        }, object : UTSJSONObject() {
                            var title = "优惠金额"
                            var value = "共减￥" + discountTotal.toString()
                            var valueClass = "red"
                        }, object : UTSJSONObject() {
                            var title = "实付金额"
                            var value = "合计￥" + payTotal.toString()
                            var valueClass = "weight"
                        }, object : UTSJSONObject() {
                            var title = "商品总数"
                            var value = this@GenShopHomeOrderDetail.list[0]["totalNums"]
                        }, object : UTSJSONObject() {
                            var title = "支付方式"
                            var value = payment
                        }, object : UTSJSONObject() {
                            var title = "支付时间"
                            var value = payTime
                        }, object : UTSJSONObject() {
                            var title = "下单时间"
                            var value = createTime
                        }, object : UTSJSONObject() {
                            var title = "订单状态"
                            var value = this@GenShopHomeOrderDetail.statusList[status]
                            var itemClass = "bb1p pb15p"
                        }, object : UTSJSONObject() {
                            var title = "收货姓名"
                            var value = userName
                        }, object : UTSJSONObject() {
                            var title = "收货电话"
                            var value = mobile
                        }, object : UTSJSONObject() {
                            var title = "收货地址"
                            var value = address
                        }, object : UTSJSONObject() {
                            var title = "备注"
                            var value = remark
                            var itemClass = "bb1p pb15p"
                        }, object : UTSJSONObject() {
                            var title = "配送方式"
                            var value = sendCompany
                        }, object : UTSJSONObject() {
                            var title = "快递单号"
                            var value = sendNumber
                            var copy = !(sendNumber == "-")
                        }, object : UTSJSONObject() {
                            var title = "发货时间"
                            var value = sendTime
                        }, object : UTSJSONObject() {
                            var title = "收货时间"
                            var value = receiveTime
                        }, object : UTSJSONObject() {
                            var title = "最后时间"
                            var value = endTime
                            var itemClass = "pb15p"
                        })
                    uni_setStorage(SetStorageOptions(
                        key = "shopHomeOrderDetail_list_" + this.id,
                        data = this.list
                    ))
                    uni_setStorage(SetStorageOptions(
                        key = "shopHomeOrderDetail_moreList_" + this.id,
                        data = this.moreList
                    ))
                } else {
                    uni_showToast(ShowToastOptions(
                        title = "获取订单失败",
                        icon = "none"
                    ))
                }
            })
        }
        this.copy = fun(content: String){
            waClipboard_setClipboardData(content)
            uni_showToast(ShowToastOptions(
                title = "复制成功",
                icon = "none"
            ))
        }
    }
    open lateinit var get: () -> Unit
    open lateinit var copy: (content: String) -> Unit
    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>>
            get() {
                return normalizeCssStyles(UTSArray(), utsArrayOf(
                    GenApp.styles
                ))
            }
        var inheritAttrs = false
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        var emits: Map<String, Any?> = utsMapOf()
        var props: Map<String, Map<String, Any?>> = normalizePropsOptions(utsMapOf())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = utsMapOf()
    }
    init {
        onLoad(fun(e: Map<String, String>) {
            this.use = e["use"] as String
            if (this.use == "shopHomeOrder" || this.use == "lUserCouponList") {
                this.id = e["data"] as String
                // show the cached order right away, then refresh it
                this.list = if (uni_getStorageSync("shopHomeOrderDetail_list_" + this.id) == "") {
                    utsArrayOf()
                } else {
                    uni_getStorageSync("shopHomeOrderDetail_list_" + this.id) as UTSArray<UTSJSONObject>
                }
                this.moreList = if (uni_getStorageSync("shopHomeOrderDetail_moreList_" + this.id) == "") {
                    utsArrayOf()
                } else {
                    uni_getStorageSync("shopHomeOrderDetail_moreList_" + this.id) as UTSArray<UTSJSONObject>
                }
                this.get()
            }
        }, instance)
    }
    override fun `$render`(): Any? {
        this.`$`.renderCache
        val _component_lTitle = resolveEasyComponent("lTitle", GenComponentsLTitleLTitleClass)
        val _component_lGoodsItemNewGoodsAndSku = resolveEasyComponent("lGoodsItemNewGoodsAndSku", GenComponentsLGoodsItemNewGoodsAndSkuLGoodsItemNewGoodsAndSkuClass)
        val _component_lRandGoods = resolveEasyComponent("lRandGoods", GenComponentsLRandGoodsLRandGoodsClass)
        return createElementVNode("scroll-view", utsMapOf("class" to "f1 bgE"), utsArrayOf(
            createVNode(_component_lTitle, utsMapOf("title" to this.title), null, 8, utsArrayOf(
                "title"
            )),
            createElementVNode("view", utsMapOf("class" to "bgF ml20 mr20 mt10p mb10p br10p"), utsArrayOf(
                if (isTrue(this.list.length > 0 && this.list[0]["merchantId"] != null)) {
                    createElementVNode("view", utsMapOf("key" to 0, "class" to "bb1p pb15p pt15p pl15p pr15p"), utsArrayOf(
                        if (numberEquals((this.list[0]["merchantId"] as UTSArray<UTSJSONObject>).length, 0)) {
                            createElementVNode("view", utsMapOf("key" to 0, "class" to "row"), utsArrayOf(
                                createElementVNode("text", utsMapOf("class" to "white bgR br2p fs13p", "style" to normalizeStyle(utsMapOf("padding" to "1px 3px"))), "自营平台", 4 /* STYLE */)
                            ))
                        } else {
                            createElementVNode("view", utsMapOf("key" to 1, "class" to "row aic"), utsArrayOf(
                                createElementVNode("view", null, utsArrayOf(
                                    createElementVNode("image", utsMapOf("src" to (this.list[0]["merchantId"] as UTSArray<UTSJSONObject>)[0]["image"], "mode" to "scaleToFill", "class" to "w20p h20p br55p"), null, 8, utsArrayOf(
                                        "src"
                                    ))
                                )),
                                createElementVNode("view", utsMapOf("class" to "ml5p"), utsArrayOf(
                                    createElementVNode("text", utsMapOf("class" to "fs14p"), toDisplayString((this.list[0]["merchantId"] as UTSArray<UTSJSONObject>)[0]["title"]), 1 /* TEXT */)
                                ))
                            ))
                        }
                    ))
                } else {
                    createCommentVNode("v-if", true)
                },
                if (this.list.length > 0) {
                    createVNode(_component_lGoodsItemNewGoodsAndSku, utsMapOf("key" to 1, "detail" to this.list[0], "itemStyle" to "padding: 15px;"), null, 8, utsArrayOf(
                        "detail"
                    ))
                } else {
                    createCommentVNode("v-if", true)
                },
                if (this.moreList.length > 0) {
                    createElementVNode(Fragment, utsMapOf("key" to 2), RenderHelpers.renderList(this.moreList, fun(item, index, __index, _cached): Any {
                        return createElementVNode("view", utsMapOf("key" to index, "class" to normalizeClass(utsArrayOf(
                            "row aic between pl15p pr15p pt15p",
                            item["itemClass"]
                        ))), utsArrayOf(
                            createElementVNode("view", null, utsArrayOf(
                                createElementVNode("text", utsMapOf("class" to "fs14p gray"), toDisplayString(item["title"]), 1 /* TEXT */)
                            )),
                            createElementVNode("view", utsMapOf("class" to "row aic", "onClick" to fun(){
                                if (item["copy"] != null && item["copy"] as Boolean) {
                                    this.copy(item["value"].toString())
                                }
                            }), utsArrayOf(
                                createElementVNode("view", null, utsArrayOf(
                                    createElementVNode("text", utsMapOf(
                                        "class" to normalizeClass(utsArrayOf(
                                            "fs14p",
                                            item["valueClass"]
                                        ))
                                    ), toDisplayString(item["value"]), 3 /* TEXT, CLASS */)
                                )),
                                if (isTrue(item["copy"] != null && item["copy"] as Boolean)) {
                                    createElementVNode("view", utsMapOf("key" to 0, "class" to "ml5p"), utsArrayOf(
                                        createElementVNode("text", utsMapOf("class" to "fs13p pl5p", "style" to normalizeStyle(utsMapOf("border-left" to "1px solid #EEEEEE"))), "复制", 4 /* STYLE */)
                                    ))
                                } else {
                                    createCommentVNode("v-if", true)
                                }
                            ), 8, utsArrayOf(
                                "onClick"
                            ))
                        ), 2 /* CLASS */)
                    }
                    ), 128 /* KEYED_FRAGMENT */)
                } else {
                    createCommentVNode("v-if", true)
                }
            )),
            createVNode(_component_lRandGoods, utsMapOf("type" to "columnTen", "class" to "mt15p"))
        ))
    }
}
