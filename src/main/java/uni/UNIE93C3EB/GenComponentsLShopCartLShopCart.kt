package uni.UNIE93C3EB

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.showModal
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VNode
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.createCommentVNode
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.onCreated
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.shared.normalizeClass
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.unicloud.uniCloud
import io.dcloud.uts.Date
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.minus
import io.dcloud.uts.times
import io.dcloud.uts.div
import io.dcloud.uts.inc
import io.dcloud.uts.toFixed
import io.dcloud.uts.substring
import io.dcloud.uts.split
import uts.sdk.modules.DCloudUniPrompt.ShowModalOptions
import uts.sdk.modules.DCloudUniPrompt.ShowModalSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenComponentsLShopCartLShopCart : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
        onCreated(fun(){
            if ((state.isLogin)) {
                list = if (getStorageSync(("lShopCart_cartList_" + systemInfo["appId"])) == "") UTSArray<UTSJSONObject>() else getStorageSync(("lShopCart_cartList_" + systemInfo["appId"])) as UTSArray<UTSJSONObject>
                gCart()
            }
        }, __ins)
    }
    override fun `$initMethods`() {
        this.pay = fun() {
            if (numberEquals(totalNums, 0)) {
                showToast(ShowToastOptions(title = "请选择商品", icon = "none"))
            } else {
                var goodsPriceArr = UTSArray<Number>()
                var goodsNumsArr = UTSArray<Number>()
                var goodsIdArr = UTSArray<String>()
                var oldSkuIdArr = UTSArray<String>()
                var oldGoodsSkuListArr = UTSArray<UTSArray<UTSJSONObject>>()
                var merchantArr = UTSArray<String>()
                var orderId = ""
                var isSku = false
                for (obj in list) {
                    if (obj["select"] != null && (obj["select"] as Boolean)) {
                        orderId += ((obj["_id"] as String) + ",")
                        // goodsId
                        goodsIdArr.push((((obj["goodsId"] as UTSArray<UTSJSONObject>))[0]["_id"] as String))
                        // nums
                        goodsNumsArr.push((((obj["nums"] as UTSArray<Number>))[0]))
                        // 计算原订单sku价格
                        run {
                            var key = "oldGoodsSkuId";
                            if (obj[key] != null && ((((obj[key] as UTSArray<String>)).length > 0))) {
                                isSku = true
                                goodsPriceArr.push((((obj["goodsSkuId"] as UTSArray<UTSJSONObject>))[0]["price"] as Number))
                                oldSkuIdArr.push(((obj[key] as UTSArray<String>))[0])
                            } else {
                                goodsPriceArr.push((((obj["goodsId"] as UTSArray<UTSJSONObject>))[0]["price"] as Number))
                                oldSkuIdArr.push("")
                            }
                        }
                        // 计算原订单sku明细
                        run {
                            var key = "goodsSkuList";
                            if (obj[key] != null && (((obj[key] as UTSArray<UTSJSONObject>)).length > 0)) {
                                oldGoodsSkuListArr.push(((obj[key] as UTSArray<UTSArray<UTSJSONObject>>))[0])
                            } else {
                                oldGoodsSkuListArr.push(UTSArray<UTSJSONObject>())
                            }
                        }
                        // merchantId
                        merchantArr.push((if ((((obj["merchantId"] as UTSArray<UTSJSONObject>)).length > 0)) {
                            (((obj["merchantId"] as UTSArray<UTSJSONObject>))[0]["_id"] as String)
                        } else {
                            ""
                        }))
                    }
                }
                orderId = orderId.substring(0, orderId.length - 1)
                var IsOneMerchant = true
                var i: Number = 0
                if (merchantArr.length > 1) {
                    while(i < merchantArr.length - 1){
                        if (merchantArr[i] != merchantArr[i + 1]) {
                            IsOneMerchant = false
                        }
                        i++
                    }
                }
                if (orderId.split(",").length > 1 && IsOneMerchant) {
                    val addDetail = object : UTSJSONObject() {
                        var goodsId = goodsIdArr
                        var price = goodsPriceArr
                        var nums = goodsNumsArr
                        var merchantId = merchantArr
                    }
                    if (isSku) {
                        addDetail.set("goodsSkuId", oldSkuIdArr)
                        addDetail.set("goodsSkuList", oldGoodsSkuListArr)
                    }
                    userOrderGoods1.aUserOrderGoods_mergeMoreOrderToOneOrder(addDetail).then(fun(res: UTSJSONObject) {
                        navigateTo(NavigateToOptions(url = ("/shop/index/order" + "?use=" + "shopCartIndex" + "&id=" + res["id"])))
                    })
                } else {
                    navigateTo(NavigateToOptions(url = ("/shop/index/order" + "?use=" + "shopCartIndex" + "&id=" + orderId)))
                }
            }
        }
        this.tapItemIcon = fun(item: UTSJSONObject){
            if (item["select"] == null) {
                item.set("select", true)
            } else {
                item.set("select", !(item["select"] as Boolean))
            }
            computedGoods()
            var status = true
            for (obj in list) {
                if (obj["select"] == null || !((obj["select"] as Boolean))) {
                    status = false
                }
            }
            selectAllStatus = status
        }
        this.selectAll = fun(){
            selectAllStatus = !selectAllStatus
            for (obj in list) {
                obj.set("select", selectAllStatus)
            }
            computedGoods()
            key2++
        }
        this.toGoodsDetail = fun(item: UTSJSONObject){
            navigateTo(NavigateToOptions(url = ("/shop/index/detail?use=shopCartIndex&id=" + (((item["goodsId"] as UTSArray<UTSJSONObject>))[0]["_id"] as String))))
        }
        this.computedGoods = fun(){
            var totalNums2: Number = 0
            for (obj in list) {
                totalNums2 += (obj["nums"] as UTSArray<Number>)[0]
            }
            this.`$emit`("cartNums", totalNums2)
            totalNums = 0
            totalMoney = 0
            for (obj in list) {
                if (obj["select"] == null || !((obj["select"] as Boolean))) {
                    selectAllStatus = false
                } else {
                    totalNums += (obj["nums"] as UTSArray<Number>)[0]
                    var price_1 = (obj["goodsId"] as UTSArray<UTSJSONObject>)[0]["price"] as Number
                    if (obj["goodsSkuList"] != null) {
                        price_1 = (obj["price"] as UTSArray<Number>)[0]
                    }
                    totalMoney += (obj["nums"] as UTSArray<Number>)[0] * price_1
                }
            }
        }
        this.stepperChange = fun(item: UTSJSONObject, nums: Number){
            if (nums > 0) {
                for (obj in list) {
                    if ((obj["_id"] == item["_id"])) {
                        obj.set("nums", utsArrayOf(nums))
                    }
                }
                computedGoods()
                uniCloud.databaseForJQL().collection("userOrderGoods").doc((item["_id"] as String)).update(object : UTSJSONObject() {
                    init {
                        this.set("nums", utsArrayOf(nums))
                    }
                }).then(fun(res: Any?) {
                    computedGoods()
                })
            } else {
                showModal(ShowModalOptions(title = "提示", content = "确定要删除该商品吗？", success = fun(res: ShowModalSuccess) {
                    if (res.confirm) {
                        list.splice(list.indexOf(item), 1)
                        computedGoods()
                        uniCloud.databaseForJQL().collection("userOrderGoods").doc((item["_id"] as String)).update(StatusUpdate())
                    }
                }))
            }
        }
        this.gCart = fun(){
            if (!((state.isLogin))) {
                this.`$emit`("cartNums", 0)
            } else {
                userOrderGoodsNL2.gUserOrderGoods_cartList().then(fun(res: UTSJSONObject) {
                    list = res["data"] as UTSArray<UTSJSONObject>
                    computedGoods()
                })
            }
        }
        this.date = fun(time: Number): String {
            val d = Date(time)
            return "" + d.getFullYear() + "-" + (d.getMonth() + 1) + "-" + d.getDate()
        }
        this.toPages = fun(url: String){
            navigateTo(NavigateToOptions(url = url))
        }
    }
    open lateinit var pay: () -> Unit
    open lateinit var tapItemIcon: (item: UTSJSONObject) -> Unit
    open lateinit var selectAll: () -> Unit
    open lateinit var toGoodsDetail: (item: UTSJSONObject) -> Unit
    open lateinit var computedGoods: () -> Unit
    open lateinit var stepperChange: (item: UTSJSONObject, nums: Number) -> Unit
    open lateinit var gCart: () -> Unit
    open lateinit var date: (time: Number) -> String
    open lateinit var toPages: (url: String) -> Unit
    open var use: String? by `$props`
    open var randGoodsType: String by `$props`
    open var randGoodsRecommendTitleAligh: String by `$props`
    open var list: UTSArray<UTSJSONObject> by `$data`
    open var key2: Number by `$data`
    open var totalNums: Number by `$data`
    open var totalMoney: Number by `$data`
    open var unSelectIcon: String by `$data`
    open var selectIcon: String by `$data`
    open var selectAllStatus: Boolean by `$data`
    open var rightArrow: String by `$data`
    open var tabbarLStyle: String by `$data`
    override fun data(): Map<String, Any?> {
        return utsMapOf("list" to UTSArray<UTSJSONObject>(), "key2" to 300, "totalNums" to 0, "totalMoney" to 0, "unSelectIcon" to "\ue62d", "selectIcon" to "\ue627", "selectAllStatus" to false, "rightArrow" to "\ue6eb", "tabbarLStyle" to "background-color: #FFFFFF;padding-top:0;")
    }
    override fun `$render`(): Any? {
        val _cache = this.`$`.renderCache
        val _component_l_stepper = resolveEasyComponent("lStepper", GenComponentsLStepperLStepperClass)
        val _component_l_empty = resolveEasyComponent("lEmpty", GenComponentsLEmptyLEmptyClass)
        val _component_l_randGoods = resolveEasyComponent("lRandGoods", GenComponentsLRandGoodsLRandGoodsClass)
        val _component_l_tabbar = resolveEasyComponent("lTabbar", GenComponentsLTabbarLTabbarClass)
        return createElementVNode(Fragment, null, utsArrayOf(
            if (list.length > 0) {
                createElementVNode(Fragment, utsMapOf("key" to 0), RenderHelpers.renderList(list, fun(item, index, __index, _cached): VNode {
                    return createElementVNode("view", utsMapOf("key" to index, "class" to "bgF br10p pt15p pb15p row mb5p ml5p mr5p", "style" to normalizeStyle(utsMapOf("align-items" to "stretch")), "onClick" to withModifiers(fun(){
                        toGoodsDetail(item)
                    }
                    , utsArrayOf(
                        "stop"
                    ))), utsArrayOf(
                        createElementVNode("view", utsMapOf("class" to "jcc pl10p pr10p", "key" to key2, "onClick" to withModifiers(fun(){
                            tapItemIcon(item)
                        }
                        , utsArrayOf(
                            "stop"
                        ))), utsArrayOf(
                            createElementVNode("text", utsMapOf("class" to normalizeClass(utsArrayOf(
                                "iconfont fs22p",
                                if (item["select"] != null && ((item["select"] as Boolean))) {
                                    "red"
                                } else {
                                    "gray"
                                }
                            ))), toDisplayString(
                                if (item["select"] != null) {
                                    if (((item["select"] as Boolean))) {
                                        selectIcon
                                    } else {
                                        unSelectIcon
                                    }
                                } else {
                                    unSelectIcon
                                }
                            ), 3)
                        ), 8, utsArrayOf(
                            "onClick"
                        )),
                        createElementVNode("view", utsMapOf("class" to "f1 pr10p"), utsArrayOf(
                            if ((((item["merchantId"] as UTSArray<UTSJSONObject>)).length > 0)) {
                                createElementVNode("view", utsMapOf("key" to 0, "class" to "row aic pb10p", "onClick" to withModifiers(fun(){
                                    toPages("/shop/index/merchantHomepage?use=lShopCart&id=" + (((item["merchantId"] as UTSArray<UTSJSONObject>))[0]["_id"] as String))
                                }
                                , utsArrayOf(
                                    "stop"
                                ))), utsArrayOf(
                                    createElementVNode("view", null, utsArrayOf(
                                        createElementVNode("text", utsMapOf("class" to "white bgR br2p fs13p", "style" to normalizeStyle(utsMapOf("padding" to "1px 3px"))), "商家", 4)
                                    )),
                                    createElementVNode("view", utsMapOf("class" to "ml5p"), utsArrayOf(
                                        createElementVNode("text", null, toDisplayString(((item["merchantId"] as UTSArray<UTSJSONObject>))[0]["title"]), 1)
                                    )),
                                    createElementVNode("view", utsMapOf("class" to "ml5p"), utsArrayOf(
                                        createElementVNode("text", utsMapOf("class" to "iconfont gray fs13p"), toDisplayString(rightArrow), 1)
                                    ))
                                ), 8, utsArrayOf(
                                    "onClick"
                                ))
                            } else {
                                createCommentVNode("v-if", true)
                            },
                            createElementVNode("view", utsMapOf("class" to "row"), utsArrayOf(
                                createElementVNode("view", utsMapOf("class" to "mr10p"), utsArrayOf(
                                    createElementVNode("image", utsMapOf("src" to (((item["goodsId"] as UTSArray<UTSJSONObject>))[0]["image"] as UTSArray<String>)[0], "mode" to "scaleToFill", "class" to "w200 h200"), null, 8, utsArrayOf(
                                        "src"
                                    ))
                                )),
                                createElementVNode("view", utsMapOf("class" to "f1"), utsArrayOf(
                                    createElementVNode("view", null, utsArrayOf(
                                        createElementVNode("text", utsMapOf("class" to "l2 toe fs16p"), toDisplayString(((item["goodsId"] as UTSArray<UTSJSONObject>))[0]["title"]), 1)
                                    )),
                                    createElementVNode("view", utsMapOf("class" to "mt8p"), utsArrayOf(
                                        if (item["goodsSkuList"] != null) {
                                            createElementVNode("text", utsMapOf("key" to 0, "class" to "fs16p red"), toDisplayString("￥" + ((((item["price"] as UTSArray<Number>))[0] / 100).toFixed(2))), 1)
                                        } else {
                                            createElementVNode("text", utsMapOf("key" to 1, "class" to "fs16p red"), toDisplayString("￥" + (((((item["goodsId"] as UTSArray<UTSJSONObject>))[0]["price"] as Number) / 100).toFixed(2))), 1)
                                        }
                                    )),
                                    if (item["goodsSkuList"] != null) {
                                        createElementVNode("view", utsMapOf("key" to 0, "class" to "mt8p row wrap"), utsArrayOf(
                                            createElementVNode(Fragment, null, RenderHelpers.renderList((item["goodsSkuList"] as UTSArray<UTSArray<UTSJSONObject>>)[0], fun(item2, index, __index, _cached): VNode {
                                                return createElementVNode("text", utsMapOf("class" to "br2p bgE mr5p mb5p pl5p pr5p fs13p", "key" to index), toDisplayString(item2["key"] as String + "：" + (item2["value"] as String)), 1)
                                            }
                                            ), 128)
                                        ))
                                    } else {
                                        createCommentVNode("v-if", true)
                                    },
                                    createElementVNode("view", utsMapOf("class" to "mt8p"), utsArrayOf(
                                        createElementVNode("text", utsMapOf("class" to "fs15p gray"), toDisplayString(if ((((item["goodsId"] as UTSArray<UTSJSONObject>))[0]["postage"] == 0)) {
                                            "包邮"
                                        } else {
                                            "邮费：" + (((item["goodsId"] as UTSArray<UTSJSONObject>))[0]["postage"])
                                        }), 1)
                                    )),
                                    createElementVNode("view", utsMapOf("class" to "row aic between mt5p"), utsArrayOf(
                                        createElementVNode("view", null, utsArrayOf(
                                            createElementVNode("text", utsMapOf("class" to "fs15p gray"), toDisplayString(date(item["endTime"] as Number)), 1)
                                        )),
                                        createVNode(_component_l_stepper, utsMapOf("min" to 0, "defaultValue" to (item["nums"] as UTSArray<Number>)[0], "onChange" to fun(val1: Number){
                                            stepperChange(item, val1)
                                        }
                                        , "leftTextStyle" to "font-size:13px;", "rightTextStyle" to "font-size:13px;", "inputStyle" to "padding: 3px 0;"), null, 8, utsArrayOf(
                                            "defaultValue",
                                            "onChange"
                                        ))
                                    ))
                                ))
                            ))
                        ))
                    ), 12, utsArrayOf(
                        "onClick"
                    ))
                }
                ), 128)
            } else {
                createCommentVNode("v-if", true)
            },
            if (numberEquals(list.length, 0)) {
                createVNode(_component_l_empty, utsMapOf("key" to 1, "type" to "cartEmptyBlue", "title" to "", "lClass" to if (numberEquals(list.length, 0)) {
                    "bgF"
                } else {
                    "bgE"
                }), null, 8, utsArrayOf(
                    "lClass"
                ))
            } else {
                createCommentVNode("v-if", true)
            },
            createVNode(_component_l_randGoods, utsMapOf("type" to randGoodsType, "recommendTitleAligh" to randGoodsRecommendTitleAligh), null, 8, utsArrayOf(
                "type",
                "recommendTitleAligh"
            )),
            createVNode(_component_l_tabbar, utsMapOf("noSafeAreaStatus" to true, "lStyle" to tabbarLStyle, "height" to 50), utsMapOf("default" to withSlotCtx(fun(): Any {
                    return utsArrayOf<Any>(
                        createElementVNode("view", utsMapOf("class" to "row between"), utsArrayOf(
                            createElementVNode("view", utsMapOf("class" to "row aic pt12p pb12p pl15p pr15p"), utsArrayOf(
                                createElementVNode("view", utsMapOf("onClick" to selectAll), utsArrayOf(
                                    createElementVNode("text", utsMapOf("class" to normalizeClass(utsArrayOf(
                                        "iconfont fs22p",
                                        if (selectAllStatus) {
                                            "red"
                                        } else {
                                            "gray"
                                        }
                                    ))), toDisplayString(if (selectAllStatus) {
                                        selectIcon
                                    } else {
                                        unSelectIcon
                                    }), 3)
                                ), 8, utsArrayOf(
                                    "onClick"
                                )),
                                createElementVNode("view", utsMapOf("class" to "ml5p mr5p"), utsArrayOf(
                                    createElementVNode("text", utsMapOf("class" to "fs13p"), "全选")
                                )),
                                createElementVNode("view", null, utsArrayOf(
                                    createElementVNode("text", utsMapOf("class" to "fs13p"), "已选")
                                )),
                                createElementVNode("view", null, utsArrayOf(
                                    createElementVNode("text", utsMapOf("class" to "red fs22p", "style" to normalizeStyle(utsMapOf("bottom" to "2px"))), toDisplayString(totalNums), 5)
                                )),
                                createElementVNode("view", null, utsArrayOf(
                                    createElementVNode("text", utsMapOf("class" to "fs13p"), "件")
                                )),
                                createElementVNode("view", null, utsArrayOf(
                                    createElementVNode("text", utsMapOf("class" to "fs13p"), "总计:")
                                )),
                                createElementVNode("view", null, utsArrayOf(
                                    createElementVNode("text", utsMapOf("class" to "red fs13p"), "￥")
                                )),
                                createElementVNode("view", null, utsArrayOf(
                                    createElementVNode("text", utsMapOf("class" to "red fs22p", "style" to normalizeStyle(utsMapOf("bottom" to "2px"))), toDisplayString((totalMoney / 100).toFixed(2)), 5)
                                )),
                                createElementVNode("view", null, utsArrayOf(
                                    createElementVNode("text", utsMapOf("class" to "fs13p"), "元")
                                ))
                            )),
                            createElementVNode("view", utsMapOf("class" to "bgR jcc aic pl30p pr30p", "onClick" to pay), utsArrayOf(
                                createElementVNode("text", utsMapOf("class" to "white fs16p"), "结算")
                            ), 8, utsArrayOf(
                                "onClick"
                            ))
                        ))
                    )
                }
                ), "_" to 1), 8, utsArrayOf(
                    "lStyle"
                ))
        ), 64)
    }
    companion object {
        var name = "lShopCart"
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        var emits: Map<String, Any?> = utsMapOf("cartNums" to null)
        var props = normalizePropsOptions(utsMapOf("use" to utsMapOf("type" to "String"), "randGoodsType" to utsMapOf("type" to "String", "default" to "columnTen"), "randGoodsRecommendTitleAligh" to utsMapOf("type" to "String", "default" to "left")))
        var propsNeedCastKeys = utsArrayOf(
            "randGoodsType",
            "randGoodsRecommendTitleAligh"
        )
        var components: Map<String, CreateVueComponent> = utsMapOf()
        val styles: Map<String, Map<String, Map<String, Any?>>>
            get() {
                return normalizeCssStyles(UTSArray())
            }
    }
}
