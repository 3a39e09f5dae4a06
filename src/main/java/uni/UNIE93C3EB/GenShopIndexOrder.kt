package uni.UNIE93C3EB

import io.dcloud.uniapp.extapi.*
import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.unicloud.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import uts.sdk.modules.DCloudUniCloudClient.UniCloudDBGetResult
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniRoute.NavigateToOptions
import uts.sdk.modules.DCloudUniRoute.SwitchTabOptions

open class GenShopIndexOrder : Page {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
        onLoad(fun(e: OnLoadOptions) {
            if (!state.isLogin) {
                showToast(ShowToastOptions(
                    title = "请先登录",
                    icon = "none"
                ))
                return
            }
            this.use = e["use"] as String
            if (this.use == "shopIndexDetail" || this.use == "shopHomeOrder" || this.use == "shopCartIndex") {
                this.id = e["id"] as String
                // several merchants' orders are passed as comma separated ids
                if (this.id.split(",").length > 1) {
                    this.moreMerchantStatus = true
                }
                updateUserInfo().then(fun(res: Any?) {
                    this.userInfo = state.userInfo
                })
                this.gOrder()
                this.gUserAddress()
                `$on`("shopHomeAddress_choiseAddress", fun(res: Any?) {
                    this.defaultAddress = res as UTSJSONObject
                })
            }
        }
        , __ins)
    }

    @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
    override fun `$render`(): Any? {
        val _ctx = this
        val _cache = this.`$`.renderCache
        val _component_lTitle = resolveEasyComponent("lTitle", GenComponentsLTitleLTitleClass)
        val _component_lGoodsItemNewGoodsAndSku = resolveEasyComponent("lGoodsItemNewGoodsAndSku", GenComponentsLGoodsItemNewGoodsAndSkuLGoodsItemNewGoodsAndSkuClass)
        val _component_lRadio = resolveEasyComponent("lRadio", GenComponentsLRadioLRadioClass)
        val _component_lTabbar = resolveEasyComponent("lTabbar", GenComponentsLTabbarLTabbarClass)
        val _component_lMask = resolveEasyComponent("lMask", GenComponentsLMaskLMaskClass)
        val _component_lEmpty = resolveEasyComponent("lEmpty", GenComponentsLEmptyLEmptyClass)
        val _component_lUserCouponList = resolveEasyComponent("lUserCouponList", GenComponentsLUserCouponListLUserCouponListClass)
        val _component_uni_pay = resolveEasyComponent("uni-pay", GenUniModulesUniPayXComponentsUniPayUniPayClass)
        return createElementVNode("scroll-view", utsMapOf("class" to "f1 bgE"), utsArrayOf(
            createVNode(_component_lTitle, utsMapOf("title" to "填写订单")),
            createElementVNode("view", utsMapOf("onClick" to _ctx.toEditAddress, "class" to "bgF ml20 mr20 br5p"), utsArrayOf(
                if (isTrue(_ctx.defaultAddress["_id"] == null || _ctx.defaultAddress["_id"] == "")) {
                    createElementVNode("view", utsMapOf("key" to 0, "class" to "row between aic pt30p pb30p pl15p pr15p"), utsArrayOf(
                        createElementVNode("view", null, utsArrayOf(
                            createElementVNode("text", utsMapOf("class" to "fs15p"), "请选择配送地址：")
                        )),
                        createElementVNode("view", null, utsArrayOf(
                            createElementVNode("text", utsMapOf("class" to "iconfont gray fs14p"), toDisplayString(_ctx.rightArrow), 1)
                        ))
                    ))
                } else {
                    createElementVNode("view", utsMapOf("key" to 1, "class" to "row between aic p15p"), utsArrayOf(
                        createElementVNode("view", utsMapOf("class" to "f1"), utsArrayOf(
                            createElementVNode("view", utsMapOf("class" to "row aic"), utsArrayOf(
                                if (_ctx.defaultAddress["status"] == 1) {
                                    createElementVNode("view", utsMapOf("key" to 0, "class" to "mr10p"), utsArrayOf(
                                        createElementVNode("text", utsMapOf("class" to "bgR white fs13p br2p", "style" to normalizeStyle(utsMapOf("padding" to "1px 3px"))), "默认", 4)
                                    ))
                                } else {
                                    createCommentVNode("v-if", true)
                                },
                                createElementVNode("view", null, utsArrayOf(
                                    createElementVNode("text", utsMapOf("class" to "fs15p"), toDisplayString(_ctx.defaultAddress["province"]), 1)
                                )),
                                createElementVNode("view", null, utsArrayOf(
                                    createElementVNode("text", utsMapOf("class" to "fs15p"), toDisplayString(_ctx.defaultAddress["city"]), 1)
                                )),
                                createElementVNode("view", null, utsArrayOf(
                                    createElementVNode("text", utsMapOf("class" to "fs15p"), toDisplayString(_ctx.defaultAddress["county"]), 1)
                                ))
                            )),
                            createElementVNode("view", utsMapOf("class" to "mt10p mb10p f1"), utsArrayOf(
                                createElementVNode("text", utsMapOf("class" to "weight fs16p l2 toe"), toDisplayString(_ctx.defaultAddress["address"]), 1)
                            )),
                            createElementVNode("view", utsMapOf("class" to "row aic"), utsArrayOf(
                                createElementVNode("view", null, utsArrayOf(
                                    createElementVNode("text", utsMapOf("class" to "fs15p"), toDisplayString(_ctx.defaultAddress["name"]), 1)
                                )),
                                createElementVNode("view", utsMapOf("class" to "ml10p"), utsArrayOf(
                                    createElementVNode("text", utsMapOf("class" to "fs15p"), toDisplayString(_ctx.defaultAddress["mobile"]), 1)
                                ))
                            ))
                        )),
                        createElementVNode("view", null, utsArrayOf(
                            createElementVNode("text", utsMapOf("class" to "iconfont gray fs14p"), toDisplayString(_ctx.rightArrow), 1)
                        ))
                    ))
                }
            ), 8, utsArrayOf(
                "onClick"
            )),
            if (_ctx.list.length > 0) {
                createElementVNode("view", utsMapOf("key" to 0), utsArrayOf(
                    createElementVNode("view", utsMapOf("class" to "ml20 mr20 mt10p mb10p p15p bgF br10p"), utsArrayOf(
                        createElementVNode("view", null, utsArrayOf(
                            createElementVNode("text", utsMapOf("class" to "fs15p"), "商品列表")
                        )),
                        createElementVNode("view", utsMapOf("class" to "row between aic mt15p", "onClick" to fun() {
                            _ctx.goodsListMaskStatus = !_ctx.goodsListMaskStatus
                        }), utsArrayOf(
                            createElementVNode("scroll-view", utsMapOf("direction" to "horizontal", "class" to "row aic f1"), utsArrayOf(
                                createElementVNode(Fragment, null, RenderHelpers.renderList(_ctx.list, fun(item, index, __index, _cached): Any {
                                    return createElementVNode(Fragment, utsMapOf("key" to index), RenderHelpers.renderList(item["newGoodsId"] as UTSArray<UTSJSONObject>, fun(goods, goodsIndex, __goodsIndex, _goodsCached): Any {
                                        return createElementVNode("image", utsMapOf("key" to goodsIndex, "src" to goods["img"], "class" to "w120 h120 br5p mr10p"), null, 8, utsArrayOf(
                                            "src"
                                        ))
                                    }
                                    ), 128)
                                }
                                ), 128)
                            )),
                            createElementVNode("view", utsMapOf("class" to "row aic"), utsArrayOf(
                                createElementVNode("view", utsMapOf("class" to "ml10p mr10p"), utsArrayOf(
                                    createElementVNode("text", utsMapOf("class" to "fs16p"), toDisplayString("共" + _ctx.totalNums + "件"), 1)
                                )),
                                createElementVNode("view", null, utsArrayOf(
                                    createElementVNode("text", utsMapOf("class" to "iconfont gray fs14p"), toDisplayString(_ctx.rightArrow), 1)
                                ))
                            ))
                        ), 8, utsArrayOf(
                            "onClick"
                        ))
                    )),
                    if (_ctx.list.length > 1) {
                        createElementVNode(Fragment, utsMapOf("key" to 0), RenderHelpers.renderList(_ctx.list, fun(item, index, __index, _cached): Any {
                            return createVNode(_component_lGoodsItemNewGoodsAndSku, utsMapOf("key" to index, "detail" to item, "onCoupon" to fun() {
                                _ctx.couponCurrentIndex = index
                                _ctx.couponMaskStatus = true
                            }), null, 8, utsArrayOf(
                                "detail",
                                "onCoupon"
                            ))
                        }
                        ), 128)
                    } else {
                        createCommentVNode("v-if", true)
                    },
                    createElementVNode("view", utsMapOf("class" to "bgF p15p br10p mt5p mb5p ml10p mr10p"), utsArrayOf(
                        createElementVNode("view", null, utsArrayOf(
                            createElementVNode("text", utsMapOf("class" to "weight fs16p"), toDisplayString(if (_ctx.isPointOrderStatus) {
                                "积分明细"
                            } else {
                                "价格明细"
                            }), 1)
                        )),
                        createElementVNode("view", utsMapOf("class" to "row between mt15p mb5p"), utsArrayOf(
                            createElementVNode("view", null, utsArrayOf(
                                createElementVNode("view", null, utsArrayOf(
                                    createElementVNode("text", utsMapOf("class" to "fs15p"), toDisplayString(if (_ctx.isPointOrderStatus) {
                                        "商品积分"
                                    } else {
                                        "商品金额"
                                    }), 1)
                                )),
                                if (isTrue(!_ctx.isPointOrderStatus)) {
                                    createElementVNode("view", utsMapOf("key" to 0, "class" to "mt15p"), utsArrayOf(
                                        createElementVNode("text", utsMapOf("class" to "fs15p"), "运费")
                                    ))
                                } else {
                                    createCommentVNode("v-if", true)
                                },
                                if (isTrue(!_ctx.isPointOrderStatus)) {
                                    createElementVNode("view", utsMapOf("key" to 1, "class" to "mt15p row aic"), utsArrayOf(
                                        createElementVNode("text", utsMapOf("class" to "fs15p"), "优惠券")
                                    ))
                                } else {
                                    createCommentVNode("v-if", true)
                                },
                                createElementVNode("view", utsMapOf("class" to "mt15p"), utsArrayOf(
                                    createElementVNode("text", utsMapOf("class" to "red fs15p"), "合计")
                                ))
                            )),
                            createElementVNode("view", null, utsArrayOf(
                                createElementVNode("view", utsMapOf("class" to "aie"), utsArrayOf(
                                    createElementVNode("text", utsMapOf("class" to "fs15p"), toDisplayString(if (_ctx.isPointOrderStatus) {
                                        _ctx.pointPrice
                                    } else {
                                        "￥" + (_ctx.goodsMoney / 100).toFixed(2)
                                    }), 1)
                                )),
                                if (isTrue(!_ctx.isPointOrderStatus)) {
                                    createElementVNode("view", utsMapOf("key" to 0, "class" to "mt15p aie"), utsArrayOf(
                                        createElementVNode("text", utsMapOf("class" to "fs15p"), toDisplayString("￥" + (_ctx.totalPostageMoney / 100).toFixed(2)), 1)
                                    ))
                                } else {
                                    createCommentVNode("v-if", true)
                                },
                                if (isTrue(!_ctx.isPointOrderStatus)) {
                                    createElementVNode("view", utsMapOf("key" to 1, "class" to "mt15p pl10p"), utsArrayOf(
                                        if (numberEquals(_ctx.list.length, 1)) {
                                            createElementVNode("view", utsMapOf("key" to 0, "class" to "row aic jce", "onClick" to fun() {
                                                _ctx.couponMaskStatus = !_ctx.couponMaskStatus
                                            }), utsArrayOf(
                                                createElementVNode("view", null, utsArrayOf(
                                                    createElementVNode("text", utsMapOf("class" to normalizeClass(utsArrayOf(
                                                        "l1 fs15p",
                                                        if (_ctx.list[0]["couponSelectDetail"] != null && (_ctx.list[0]["couponSelectDetail"] as UTSJSONObject)["_id"] != null) {
                                                            "red"
                                                        } else {
                                                            ""
                                                        }
                                                    ))), toDisplayString(if ((_ctx.list[0]["couponSelectDetail"] != null && (_ctx.list[0]["couponSelectDetail"] as UTSJSONObject)["_id"] != null) || _ctx.list[0]["myCouponList"] == null) {
                                                        "-￥" + (if (_ctx.list[0]["discountTotalMoney"] == null) {
                                                            0
                                                        } else {
                                                            (_ctx.list[0]["discountTotalMoney"] as Number) / 100
                                                        }).toFixed(2)
                                                    } else {
                                                        (_ctx.list[0]["myCouponList"] as UTSArray<UTSJSONObject>).length + "张可用"
                                                    }), 3)
                                                )),
                                                createElementVNode("view", null, utsArrayOf(
                                                    createElementVNode("text", utsMapOf("class" to "iconfont gray fs14p"), toDisplayString(_ctx.rightArrow), 1)
                                                ))
                                            ), 8, utsArrayOf(
                                                "onClick"
                                            ))
                                        } else {
                                            createElementVNode("view", utsMapOf("key" to 1, "class" to "row jce"), utsArrayOf(
                                                createElementVNode("text", utsMapOf("class" to normalizeClass(utsArrayOf(
                                                    "l1 fs15p",
                                                    if (_ctx.moreOrderDiscountTotalMoney > 0) {
                                                        "red"
                                                    } else {
                                                        ""
                                                    }
                                                ))), toDisplayString("-￥" + (_ctx.moreOrderDiscountTotalMoney / 100).toFixed(2)), 3)
                                            ))
                                        }
                                    ))
                                } else {
                                    createCommentVNode("v-if", true)
                                },
                                createElementVNode("view", utsMapOf("class" to "mt15p aie"), utsArrayOf(
                                    createElementVNode("text", utsMapOf("class" to "red fs15p"), toDisplayString(if (_ctx.isPointOrderStatus) {
                                        _ctx.pointPrice
                                    } else {
                                        "￥" + (_ctx.totalMoney / 100).toFixed(2)
                                    }), 1)
                                ))
                            ))
                        ))
                    )),
                    createElementVNode("view", utsMapOf("class" to "row between bgF br10p ml20 mr20 mt10p mb10p p15p aic", "onClick" to fun() {
                        _ctx.remarkStatus = !_ctx.remarkStatus
                    }), utsArrayOf(
                        createElementVNode("view", null, utsArrayOf(
                            createElementVNode("text", utsMapOf("class" to "fs15p"), "订单备注")
                        )),
                        createElementVNode("view", utsMapOf("class" to "row aic"), utsArrayOf(
                            createElementVNode("view", utsMapOf("class" to "w300 aie"), utsArrayOf(
                                createElementVNode("text", utsMapOf("class" to "l1 gray fs14p toe"), toDisplayString(if (_ctx.remark == "") {
                                    "无备注"
                                } else {
                                    _ctx.remark
                                }), 1)
                            )),
                            createElementVNode("view", null, utsArrayOf(
                                createElementVNode("text", utsMapOf("class" to "iconfont gray fs14p"), toDisplayString(_ctx.rightArrow), 1)
                            ))
                        ))
                    ), 8, utsArrayOf(
                        "onClick"
                    )),
                    createElementVNode("view", utsMapOf("class" to "bgF br10p p8p mt5p mb25p ml20 mr20"), utsArrayOf(
                        createVNode(_component_lRadio, utsMapOf("list" to _ctx.paymentList, "onChange" to _ctx.radioGroupChange), null, 8, utsArrayOf(
                            "list",
                            "onChange"
                        ))
                    ))
                ))
            } else {
                createCommentVNode("v-if", true)
            },
            createVNode(_component_lTabbar, null, utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
                return utsArrayOf(
                    createElementVNode("view", utsMapOf("class" to "row between aic f1 ml30 mr30"), utsArrayOf(
                        createElementVNode("view", utsMapOf("class" to "row aic"), utsArrayOf(
                            createElementVNode("view", null, utsArrayOf(
                                createElementVNode("text", utsMapOf("class" to "red fs15p"), toDisplayString(_ctx.totalNums), 1)
                            )),
                            createElementVNode("view", null, utsArrayOf(
                                createElementVNode("text", utsMapOf("class" to "fs15p"), toDisplayString(if (_ctx.isPointOrderStatus) {
                                    "件商品所需积分："
                                } else {
                                    "件商品共计"
                                }), 1)
                            )),
                            createElementVNode("view", null, utsArrayOf(
                                createElementVNode("text", utsMapOf("class" to "red fs15p"), toDisplayString(if (_ctx.isPointOrderStatus) {
                                    _ctx.pointPrice
                                } else {
                                    "￥" + (_ctx.totalMoney / 100).toFixed(2)
                                }), 1)
                            ))
                        )),
                        createElementVNode("view", utsMapOf("onClick" to _ctx.pay), utsArrayOf(
                            createElementVNode("text", utsMapOf("class" to "white bgR fs15p", "style" to normalizeStyle(utsMapOf("padding" to "7px 32px", "border-radius" to "18px"))), toDisplayString(if (_ctx.isPointOrderStatus) {
                                "积分兑换"
                            } else {
                                "去付款"
                            }), 5)
                        ), 8, utsArrayOf(
                            "onClick"
                        ))
                    ))
                )
            }), "_" to 1)),
            if (isTrue(_ctx.remarkStatus)) {
                createVNode(_component_lMask, utsMapOf("key" to 1, "bottom" to true, "onTapMask" to fun() {
                    _ctx.remarkStatus = false
                }), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return utsArrayOf(
                        createElementVNode("view", utsMapOf("class" to "mt5p mb5p"), utsArrayOf(
                            createElementVNode("text", utsMapOf("class" to "weight tac"), "订单备注")
                        )),
                        createElementVNode("view", null, utsArrayOf(
                            createElementVNode("textarea", utsMapOf("modelValue" to _ctx.remark, "onInput" to fun(`$event`: UniInputEvent) {
                                _ctx.remark = `$event`.detail.value
                            }, "class" to "bgE ml30 mr30 mt15p mb15p p15p br10p w630"), null, 40, utsArrayOf(
                                "modelValue",
                                "onInput"
                            ))
                        )),
                        createElementVNode("button", utsMapOf("size" to "mini", "class" to "white bn mt30p mb40p ml30 mr30", "style" to normalizeStyle(utsMapOf("background-image" to "linear-gradient(to bottom right,red, #F24B0C)")), "onClick" to fun() {
                            _ctx.remarkStatus = false
                        }), " 确定 ", 12, utsArrayOf(
                            "onClick"
                        ))
                    )
                }), "_" to 1), 8, utsArrayOf(
                    "onTapMask"
                ))
            } else {
                createCommentVNode("v-if", true)
            },
            if (isTrue(_ctx.couponMaskStatus)) {
                createVNode(_component_lMask, utsMapOf("key" to 2, "bottom" to true, "onTapMask" to fun() {
                    _ctx.couponMaskStatus = !_ctx.couponMaskStatus
                }, "lStyle" to "background-color:#EEEEEE;"), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return utsArrayOf(
                        if (isTrue(_ctx.list[_ctx.couponCurrentIndex]["myCouponList"] == null || numberEquals((_ctx.list[_ctx.couponCurrentIndex]["myCouponList"] as UTSArray<UTSJSONObject>).length, 0))) {
                            createVNode(_component_lEmpty, utsMapOf("key" to 0))
                        } else {
                            createElementVNode("view", utsMapOf("key" to 1), utsArrayOf(
                                createElementVNode("scroll-view", utsMapOf("direction" to "vertical", "class" to "h1000"), utsArrayOf(
                                    createVNode(_component_lUserCouponList, utsMapOf("list" to (_ctx.list[_ctx.couponCurrentIndex]["myCouponList"] as UTSArray<UTSJSONObject>), "orderList" to _ctx.list, "totalMoney" to _ctx.totalMoney, "selectStatus" to true, "onChange" to _ctx.couponSelect), null, 8, utsArrayOf(
                                        "list",
                                        "orderList",
                                        "totalMoney",
                                        "onChange"
                                    )),
                                    createElementVNode("button", utsMapOf("size" to "mini", "class" to "white bn pt5p pb5p biR mt20p", "onClick" to fun() {
                                        _ctx.couponMaskStatus = false
                                    }), "确定", 8, utsArrayOf(
                                        "onClick"
                                    )),
                                    createElementVNode("view", utsMapOf("class" to "h30p"))
                                ))
                            ))
                        }
                    )
                }), "_" to 1), 8, utsArrayOf(
                    "onTapMask"
                ))
            } else {
                createCommentVNode("v-if", true)
            },
            if (isTrue(_ctx.goodsListMaskStatus)) {
                createVNode(_component_lMask, utsMapOf("key" to 3, "bottom" to true, "onTapMask" to fun() {
                    _ctx.goodsListMaskStatus = false
                }), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return utsArrayOf(
                        createElementVNode("view", utsMapOf("class" to "mt5p mb5p row aic between"), utsArrayOf(
                            createElementVNode("view", null, utsArrayOf(
                                createElementVNode("text", utsMapOf("class" to "weight fs16p"), "商品清单")
                            )),
                            createElementVNode("view", null, utsArrayOf(
                                createElementVNode("text", utsMapOf("class" to "gray fs13p"), "共" + toDisplayString(_ctx.totalNums) + "件商品", 1)
                            ))
                        )),
                        createElementVNode("view", null, utsArrayOf(
                            createElementVNode("scroll-view", utsMapOf("direction" to "vertical", "class" to "h1000"), utsArrayOf(
                                createElementVNode(Fragment, null, RenderHelpers.renderList(_ctx.list, fun(item, index, __index, _cached): Any {
                                    return createVNode(_component_lGoodsItemNewGoodsAndSku, utsMapOf("key" to index, "detail" to item), null, 8, utsArrayOf(
                                        "detail"
                                    ))
                                }
                                ), 128)
                            ))
                        ))
                    )
                }), "_" to 1), 8, utsArrayOf(
                    "onTapMask"
                ))
            } else {
                createCommentVNode("v-if", true)
            },
            createVNode(_component_uni_pay, utsMapOf("ref" to "payRef"), null, 512)
        ))
    }

    open var use: String by `$data`
    open var id: String by `$data`
    open var moreMerchantStatus: Boolean by `$data`
    open var list: UTSArray<UTSJSONObject> by `$data`
    open var userDetail: UTSJSONObject by `$data`
    open var defaultAddress: UTSJSONObject by `$data`
    open var rightArrow: String by `$data`
    open var goodsMoney: Number by `$data`
    open var totalPostageMoney: Number by `$data`
    open var totalMoney: Number by `$data`
    open var totalNums: Number by `$data`
    open var remark: String by `$data`
    open var remarkStatus: Boolean by `$data`
    open var paymentList: UTSArray<UTSJSONObject> by `$data`
    open var payment: Number by `$data`
    open var userInfo: Any? by `$data`
    open var timer: Number by `$data`
    open var timer1: Number by `$data`
    open var isPointOrderStatus: Boolean by `$data`
    open var pointList: UTSArray<UTSJSONObject> by `$data`
    open var pointPrice: Number by `$data`
    open var couponMaskStatus: Boolean by `$data`
    open var couponCurrentIndex: Number by `$data`
    open var moreOrderDiscountTotalMoney: Number by `$data`
    open var goodsListMaskStatus: Boolean by `$data`

    @Suppress("USELESS_CAST")
    override fun data(): Map<String, Any?> {
        return utsMapOf("use" to "", "id" to "", "moreMerchantStatus" to false, "list" to UTSArray<UTSJSONObject>(), "userDetail" to state.userInfo as UTSJSONObject, "defaultAddress" to UTSJSONObject(), "rightArrow" to "\ue6eb", "goodsMoney" to 0, "totalPostageMoney" to 0, "totalMoney" to 0, "totalNums" to 0, "remark" to "", "remarkStatus" to false, "paymentList" to utsArrayOf<UTSJSONObject>(GenShopIndexOrderBalanceData(), GenShopIndexOrderAlipayData(), GenShopIndexOrderWechatData()), "payment" to 0, "userInfo" to state.userInfo, "timer" to 100, "timer1" to 200, "isPointOrderStatus" to false, "pointList" to UTSArray<UTSJSONObject>(), "pointPrice" to 0, "couponMaskStatus" to false, "couponCurrentIndex" to 0, "moreOrderDiscountTotalMoney" to 0, "goodsListMaskStatus" to false)
    }

    override fun `$initMethods`() {
        this.couponSelect = fun(item: UTSJSONObject) {
            if (item["select"] as Boolean) {
                var index: Number = 0
                while (index < this.list.length) {
                    if (this.list[index]["userCouponId"] != null) {
                        if ((this.list[index]["userCouponId"] as UTSArray<String>).includes(item["_id"] as String)) {
                            item["select"] = false
                            showToast(ShowToastOptions(
                                title = "该优惠券已经使用",
                                icon = "none"
                            ))
                            return
                        }
                    }
                    index++
                }
            }
            val couponCurrentDetail = object : UTSJSONObject() {
                var userCouponId = UTSArray<String>()
                var discountMoney = UTSArray<Number>()
                var discountTotalMoney: Number = 0
                var couponSelectDetail: UTSJSONObject = item
            }
            this.moreOrderDiscountTotalMoney = 0
            val couponDetail: UTSJSONObject = (item["couponId"] as UTSArray<UTSJSONObject>)[0]
            val newGoodsId = this.list[this.couponCurrentIndex]["newGoodsId"] as UTSArray<UTSJSONObject>
            val newGoodsSkuId = if (this.list[this.couponCurrentIndex]["newGoodsSkuId"] == null) {
                UTSArray<UTSJSONObject>()
            } else {
                this.list[this.couponCurrentIndex]["newGoodsSkuId"] as UTSArray<UTSJSONObject>
            }
            val nums = this.list[this.couponCurrentIndex]["nums"] as UTSArray<Number>
            var index: Number = 0
            while (index < newGoodsId.length) {
                var isEq = false
                if (couponDetail["targetType"] == 0) {
                    val categoryIdList = couponDetail["categoryId"] as UTSArray<String>
                    isEq = categoryIdList.indexOf(newGoodsId[index]["categoryId"] as String) != -1
                } else if (couponDetail["targetType"] == 1) {
                    val goodsId = couponDetail["goodsId"]
                    if (goodsId == newGoodsId[index]["_id"]) {
                        isEq = true
                    } else {
                        isEq = false
                    }
                }
                if (isEq) {
                    if (item["select"] as Boolean) {
                        couponCurrentDetail.userCouponId.push(item["_id"] as String)
                        if (couponDetail["type"] == 0) {
                            couponCurrentDetail.discountMoney.push(couponDetail["money"] as Number)
                        } else if (couponDetail["type"] == 1) {
                            // discount coupons use the sku price when a sku is chosen
                            var spec = newGoodsId[index]
                            if (!numberEquals(newGoodsSkuId.length, 0) && newGoodsSkuId[index]["_id"] != null) {
                                spec = newGoodsSkuId[index]
                            }
                            couponCurrentDetail.discountMoney.push(((nums[index] as Number) * (spec["price"] as Number)) * (1 - ((couponDetail["discount"] as Number) / 100)))
                        }
                    }
                } else {
                    couponCurrentDetail.userCouponId.push("")
                    couponCurrentDetail.discountMoney.push(0)
                }
                index++
            }
            for (num in couponCurrentDetail.discountMoney) {
                couponCurrentDetail.discountTotalMoney = couponCurrentDetail.discountTotalMoney + (num ?: 0)
            }
            this.list[this.couponCurrentIndex]["userCouponId"] = couponCurrentDetail.userCouponId
            this.list[this.couponCurrentIndex]["discountMoney"] = couponCurrentDetail.discountMoney
            this.list[this.couponCurrentIndex]["discountTotalMoney"] = couponCurrentDetail.discountTotalMoney
            if (item["select"] as Boolean) {
                this.list[this.couponCurrentIndex]["couponSelectDetail"] = couponCurrentDetail.couponSelectDetail
            } else {
                this.list[this.couponCurrentIndex]["couponSelectDetail"] = null
            }
            this.list[this.couponCurrentIndex]["totalMoney"] = (this.list[this.couponCurrentIndex]["goodsMoney"] as Number) + (this.list[this.couponCurrentIndex]["totalPostageMoney"] as Number) - (this.list[this.couponCurrentIndex]["discountTotalMoney"] as Number)
            for (orderItem in this.list) {
                this.moreOrderDiscountTotalMoney = this.moreOrderDiscountTotalMoney + (if (orderItem["discountTotalMoney"] == null) {
                    0
                } else {
                    orderItem["discountTotalMoney"] as Number
                })
            }
            this.totalMoney = (this.goodsMoney + this.totalPostageMoney) - this.moreOrderDiscountTotalMoney
        }
        this.gUserCoupon = fun() {
            var index: Number = 0
            while (index < this.list.length) {
                var thisIndex = index
                var categoryIds = UTSArray<String>()
                for (goods in this.list[index]["newGoodsId"] as UTSArray<UTSJSONObject>) {
                    categoryIds.push(goods["categoryId"] as String)
                }
                var goodsIds = this.list[index]["oldGoodsId"] as UTSArray<String>
                var money: Number = 0
                if (this.list[index]["newGoodsSkuId"] != null && !numberEquals((this.list[index]["newGoodsSkuId"] as UTSArray<UTSJSONObject>).length, 0)) {
                    (this.list[index]["newGoodsSkuId"] as UTSArray<UTSJSONObject>).forEach(fun(sku: UTSJSONObject, skuIndex: Number) {
                        val nums = this.list[index]["nums"] as UTSArray<Number>
                        if (sku["_id"] != null) {
                            money = money + nums[skuIndex] * (sku["price"] as Number)
                        } else {
                            money = money + nums[skuIndex] * ((this.list[index]["newGoodsId"] as UTSArray<UTSJSONObject>)[skuIndex]["price"] as Number)
                        }
                    })
                } else {
                    (this.list[index]["newGoodsId"] as UTSArray<UTSJSONObject>).forEach(fun(goods: UTSJSONObject, goodsIndex: Number) {
                        money = money + (this.list[index]["nums"] as UTSArray<Number>)[goodsIndex] * (goods["price"] as Number)
                    })
                }
                userCouponNL.gUserCoupon_gUserCouponListExtendOrderGoods(object : UTSJSONObject() {
                    var categoryId = categoryIds
                    var goodsId = goodsIds
                    var goodsMoney = money
                }).then(fun(res: Any?) {
                    var couponList = UTSArray<UTSJSONObject>()
                    if ((res as UTSJSONObject)["data"] != null) {
                        couponList = res["data"] as UTSArray<UTSJSONObject>
                    }
                    for (coupon in couponList) {
                        coupon["select"] = false
                    }
                    this.list[thisIndex]["myCouponList"] = couponList
                })
                index++
            }
        }
        this.gGoodsPoint = fun() {
            goodsPointNL1.gGoodsPoint_gGoodsPointDetailByGoodsId(object : UTSJSONObject() {
                var goodsId = this@GenShopIndexOrder.list[0]["oldGoodsId"] as UTSArray<String>
            }).then(fun(res: Any?) {
                val data = (res as UTSJSONObject)["data"]
                if (data != null) {
                    this.pointList = data as UTSArray<UTSJSONObject>
                    if (this.pointList.length > 0) {
                        this.isPointOrderStatus = true
                        this.paymentList = utsArrayOf(PointPayOption())
                        this.pointPrice = this.pointList[0]["point"] as Number
                    }
                }
            })
        }
        this.pay = fun() {
            if (this.defaultAddress["_id"] == null || this.defaultAddress["_id"] == "") {
                showToast(ShowToastOptions(
                    title = "请选择收货地址",
                    icon = "none"
                ))
                return
            }
            if (numberEquals(this.payment, 0)) {
                if (this.isPointOrderStatus) {
                    if ((state.userInfo["point"] as Number) < this.pointPrice) {
                        showToast(ShowToastOptions(
                            title = "积分不足",
                            icon = "none"
                        ))
                        return
                    }
                } else if ((state.userInfo["money"] as Number) < this.totalMoney) {
                    showToast(ShowToastOptions(
                        title = "余额不足",
                        icon = "none"
                    ))
                    this.timer = setTimeout(fun() {
                        clearTimeout(this.timer)
                        navigateTo(NavigateToOptions(
                            url = "/shop/home/chongzhi?use=shopIndexOrder"
                        ))
                    }
                    , 1500)
                    return
                }
                val userOrderGoodsOptionsData = object : UTSJSONObject() {
                    var goodsId = UTSArray<UTSArray<String>>()
                    var userOrderGoodsId = UTSArray<String>()
                    var userAddressId = UTSArray<String>()
                    var remark = UTSArray<String>()
                    var payment = UTSArray<Number>()
                    var payMoney = UTSArray<UTSArray<Number>>()
                    var totalMoney = UTSArray<Number>()
                    var userCouponId = UTSArray<UTSArray<String>>()
                    var discountMoney = UTSArray<UTSArray<Number>>()
                    var discountTotalMoney = UTSArray<Number>()
                }
                for (item in this.list) {
                    userOrderGoodsOptionsData.goodsId.push(item["oldGoodsId"] as UTSArray<String>)
                    userOrderGoodsOptionsData.userOrderGoodsId.push(item["_id"] as String)
                    userOrderGoodsOptionsData.userAddressId.push(this.defaultAddress["_id"] as String)
                    userOrderGoodsOptionsData.remark.push(this.remark)
                    if (this.isPointOrderStatus) {
                        userOrderGoodsOptionsData.payment.push(3)
                        userOrderGoodsOptionsData.payMoney.push(utsArrayOf(this.pointPrice))
                        userOrderGoodsOptionsData.totalMoney.push(this.pointPrice)
                    } else {
                        userOrderGoodsOptionsData.payment.push(0)
                        userOrderGoodsOptionsData.payMoney.push(item["payMoney"] as UTSArray<Number>)
                        userOrderGoodsOptionsData.totalMoney.push(item["totalMoney"] as Number)
                        userOrderGoodsOptionsData.userCouponId.push(if (item["userCouponId"] == null) {
                            UTSArray()
                        } else {
                            item["userCouponId"] as UTSArray<String>
                        })
                        userOrderGoodsOptionsData.discountMoney.push(if (item["discountMoney"] == null) {
                            UTSArray()
                        } else {
                            item["discountMoney"] as UTSArray<Number>
                        })
                        userOrderGoodsOptionsData.discountTotalMoney.push((if (item["discountTotalMoney"] == null) {
                            0
                        } else {
                            item["discountTotalMoney"] as Number
                        }
                        ))
                    }
                }
                api.aUserOrderGoods_buyGoods(userOrderGoodsOptionsData).then(fun(res: Any?) {
                    showToast(ShowToastOptions(
                        title = "购买成功",
                        icon = "none"
                    ))
                    this.timer = setTimeout(fun() {
                        switchTab(SwitchTabOptions(
                            url = "/shop/index/index"
                        ))
                    }
                    , 1500)
                })
            } else if (numberEquals(this.payment, 1) || numberEquals(this.payment, 2)) {
                // orders are checked on the server before paying online
                var userOrderGoodsData = OrderOptionsFirst()
                for (item in this.list) {
                    userOrderGoodsData.goodsId.push(item["oldGoodsId"] as UTSArray<String>)
                    userOrderGoodsData.userOrderGoodsId.push(item["_id"] as String)
                    userOrderGoodsData.userAddressId.push(this.defaultAddress["_id"] as String)
                    userOrderGoodsData.remark.push(this.remark)
                    userOrderGoodsData.payment.push(this.payment)
                    userOrderGoodsData.userCouponId.push(if (item["userCouponId"] == null) {
                        UTSArray()
                    } else {
                        item["userCouponId"] as UTSArray<String>
                    })
                    userOrderGoodsData.discountMoney.push(if (item["discountMoney"] == null) {
                        UTSArray()
                    } else {
                        item["discountMoney"] as UTSArray<Number>
                    })
                    userOrderGoodsData.discountTotalMoney.push(if (item["discountTotalMoney"] == null) {
                        0
                    } else {
                        item["discountTotalMoney"] as Number
                    })
                    userOrderGoodsData.payMoney.push(item["payMoney"] as UTSArray<Number>)
                    userOrderGoodsData.totalMoney.push(item["totalMoney"] as Number)
                }
                api.gUserOrderGoods_checkOrderBeforePay(userOrderGoodsData).then(CreateOrderResultHandler(this, userOrderGoodsData))
            } else {
                showToast(ShowToastOptions(
                    title = "请联系客服",
                    icon = "none"
                ))
            }
        }
        this.radioGroupChange = fun(e: Number) {
            this.payment = e
        }
        this.computedGoods = fun() {
            this.list.forEach(fun(item: UTSJSONObject, index: Number) {
                this.goodsMoney = this.goodsMoney + (item["goodsMoney"] as Number)
                this.totalPostageMoney = this.totalPostageMoney + (item["totalPostageMoney"] as Number)
                this.totalNums = this.totalNums + (item["totalNums"] as Number)
            })
            this.totalMoney = this.goodsMoney + this.totalPostageMoney
        }
        this.toEditAddress = fun() {
            navigateTo(NavigateToOptions(
                url = "/shop/home/address?use=shopIndexOrder"
            ))
        }
        this.gUserAddress = fun() {
            uniCloud.databaseForJQL().collection("userAddress").where(object : UTSJSONObject() {
                var status: Number = 1
            }).field("_id,name,mobile,province,city,county,address,status").get().then(fun(res: UniCloudDBGetResult) {
                if (res.data.length > 0) {
                    this.defaultAddress = res.data[0]
                } else {
                    this.defaultAddress = UTSJSONObject()
                }
            })
        }
        this.gOrder = fun() {
            userOrderGoodsNL1.gUserOrderGoods_gOrderDetail(object : UTSJSONObject() {
                var _id: String = this@GenShopIndexOrder.id
            }).then(fun(res: Any?) {
                this.list = (res as UTSJSONObject)["data"] as UTSArray<UTSJSONObject>
                this.computedGoods()
                this.gUserCoupon()
                if (!this.moreMerchantStatus && this.list[0]["payment"] == 3) {
                    this.gGoodsPoint()
                }
            })
        }
    }

    open lateinit var couponSelect: (item: UTSJSONObject) -> Unit
    open lateinit var gUserCoupon: () -> Unit
    open lateinit var gGoodsPoint: () -> Unit
    open lateinit var pay: () -> Unit
    open lateinit var radioGroupChange: (e: Number) -> Unit
    open lateinit var computedGoods: () -> Unit
    open lateinit var toEditAddress: () -> Unit
    open lateinit var gUserAddress: () -> Unit
    open lateinit var gOrder: () -> Unit

    companion object {
        val styles: Map<String, Map<String, Map<String, Any?>>>
            get() {
                return normalizeCssStyles(UTSArray(), utsArrayOf(GenApp.styles))
            }
        var inheritAttrs = false
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        var emits: Map<String, Any?> = utsMapOf()
        var props = normalizePropsOptions(utsMapOf())
        var propsNeedCastKeys = UTSArray<String>()
        var components: Map<String, CreateVueComponent> = utsMapOf()
    }
}
