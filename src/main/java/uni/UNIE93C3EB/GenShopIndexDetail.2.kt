package uni.UNIE93C3EB

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*

/**
 * Shop goods detail page: the product gallery, title, price, sales figures, coupons,
 * merchant card, comments, the bottom action bar and the sku and coupon popups.
 */
open class GenShopIndexDetail : Page {
    lateinit var date: (Number) -> String
    lateinit var toPages: (String) -> Unit

    override fun `$render`(): Any? {
        this.`$`.renderCache;
        val _component_l_title = resolveEasyComponent("lTitle", GenComponentsLTitleLTitleClass);
        val _component_l_score = resolveEasyComponent("lScore", GenComponentsLScoreLScoreClass);
        val _component_l_left_border_right_title = resolveEasyComponent("lLeftBorderRightTitle", GenComponentsLLeftBorderRightTitleLLeftBorderRightTitleClass);
        val _component_l_goods_list_scroll = resolveEasyComponent("lGoodsListScroll", GenComponentsLGoodsListScrollLGoodsListScrollClass);
        val _component_l_rand_goods = resolveEasyComponent("lRandGoods", GenComponentsLRandGoodsLRandGoodsClass);
        val _component_l_badge = resolveEasyComponent("lBadge", GenComponentsLBadgeLBadgeClass);
        val _component_l_two_semicircle = resolveEasyComponent("lTwoSemicircle", GenComponentsLTwoSemicircleLTwoSemicircleClass);
        val _component_l_tabbar = resolveEasyComponent("lTabbar", GenComponentsLTabbarLTabbarClass);
        val _component_l_sku = resolveEasyComponent("lSku", GenComponentsLSkuLSkuClass);
        val _component_l_stepper = resolveEasyComponent("lStepper", GenComponentsLStepperLStepperClass);
        val _component_l_mask = resolveEasyComponent("lMask", GenComponentsLMaskLMaskClass);
        val _component_l_coupon_list = resolveEasyComponent("lCouponList", GenComponentsLCouponListLCouponListClass);
        val _component_l_user_coupon_list = resolveEasyComponent("lUserCouponList", GenComponentsLUserCouponListLUserCouponListClass);
        return createElementVNode("scroll-view", utsMapOf("class" to "f1"), utsArrayOf(
            createVNode(_component_l_title, utsMapOf("title" to "商品详情", "statusBackgroundColor" to "#FFFFFF", "titleStyle" to "background-color:#FFFFFF;")),
            if (isTrue(run {
                    return@run !(getDetail().get("image") == "") && getDetail().get("image") != null;
                })) {
                createElementVNode("swiper", utsMapOf("key" to 0, "indicator-dots" to true, "autoplay" to false, "circular" to true, "class" to "h500 mt5p"), utsArrayOf(
                    createElementVNode(Fragment, null, RenderHelpers.renderList(getDetail().get("image") as UTSArray<String>, fun(item_1, index, __index, _cached): VNode {
                        return createElementVNode("swiper-item", utsMapOf("key" to index, "class" to "aic"), utsArrayOf(
                            createElementVNode("view", utsMapOf("class" to "pr"), utsArrayOf(
                                if (isTrue(!numberEquals(index, 0) || getDetail().get("video") == null || getDetail().get("video") == "")) {
                                    createElementVNode("image", utsMapOf("key" to 0, "src" to item_1, "mode" to "scaleToFill", "class" to "w500 h500"), null, 8 /* PROPS */, utsArrayOf(
                                        "src"
                                    ))
                                } else {
                                    createCommentVNode("v-if", true)
                                },
                                if (isTrue(run {
                                        return@run getDetail().get("video") != null && getDetail().get("video") != "" && numberEquals(index, 0);
                                    })) {
                                    createElementVNode("video", utsMapOf("key" to 1, "src" to getDetail().get("video"), "poster" to item_1, "controls" to true, "class" to "w500 h500"), null, 8 /* PROPS */, utsArrayOf(
                                        "src",
                                        "poster"
                                    ))
                                } else {
                                    createCommentVNode("v-if", true)
                                }
                            ))
                        ));
                    }), 128 /* KEYED_FRAGMENT */)
                ))
            } else {
                createCommentVNode("v-if", true)
            },
            if (isTrue(run {
                    return@run getDetail().get("title") != null && getDetail().get("title") != "";
                })) {
                createElementVNode("view", utsMapOf("key" to 1, "class" to "mt10p bb2p"), utsArrayOf(
                    createElementVNode("view", utsMapOf("class" to "ml30 mr30"), utsArrayOf(
                        createElementVNode("text", utsMapOf("class" to "l2 toe"), toDisplayString(getDetail().get("title")), 1 /* TEXT */)
                    )),
                    if (getDetail().get("price") != null) {
                        createElementVNode("view", utsMapOf("key" to 0, "class" to "row aie mt10p mb10p ml30 mr30"), utsArrayOf(
                            if (getDetail().get("discountPrice") != null) {
                                createElementVNode("view", utsMapOf("key" to 0, "class" to "mr15p row aie"), utsArrayOf(
                                    createElementVNode("view", null, utsArrayOf(
                                        createElementVNode("text", utsMapOf("class" to "fs14p red"), "预估到手￥")
                                    )),
                                    createElementVNode("view", null, utsArrayOf(
                                        createElementVNode("text", utsMapOf("class" to "red"), toDisplayString(((getDetail().get("discountPrice") as Number) / 100).toFixed(2)), 1 /* TEXT */)
                                    ))
                                ))
                            } else {
                                createCommentVNode("v-if", true)
                            },
                            createElementVNode("view", utsMapOf("class" to "row aie"), utsArrayOf(
                                createElementVNode("view", null, utsArrayOf(
                                    createElementVNode("text", utsMapOf("class" to normalizeClass(utsArrayOf(
                                        "fs13p",
                                        if (getDetail().get("discountPrice") != null) {
                                            "gray"
                                        } else {
                                            "red"
                                        }
                                    ))), toDisplayString(if (isPointOrderStatus() == true) {
                                        "积分："
                                    } else {
                                        "￥"
                                    }), 3 /* TEXT, CLASS */)
                                )),
                                createElementVNode("view", null, utsArrayOf(
                                    createElementVNode("text", utsMapOf("class" to normalizeClass(if (getDetail().get("discountPrice") != null) {
                                        "gray fs15p"
                                    } else {
                                        "red"
                                    })), toDisplayString(if (isPointOrderStatus() == true) {
                                        getPointPrice()
                                    } else {
                                        ((getDetail().get("price") as Number) / 100).toFixed(2)
                                    }), 3 /* TEXT, CLASS */)
                                ))
                            )),
                            if (isTrue(run {
                                    return@run getDetail().get("oldPrice") != null && getDetail().get("oldPrice") != "";
                                })) {
                                createElementVNode("view", utsMapOf("key" to 1, "class" to "ml15p"), utsArrayOf(
                                    createElementVNode("text", utsMapOf("class" to "fs14p gray lineThrough"), toDisplayString("原价：" + ((getDetail().get("oldPrice") as Number) / 100).toFixed(2)), 1 /* TEXT */)
                                ))
                            } else {
                                createCommentVNode("v-if", true)
                            }
                        ))
                    } else {
                        createCommentVNode("v-if", true)
                    },
                    if (isTrue(run {
                            return@run getDetail().get("tag") != null && getDetail().get("tag") != "" && (getDetail().get("tag") as UTSArray<String>).length > 0;
                        })) {
                        createElementVNode("view", utsMapOf("key" to 1, "class" to "ml30 mr30 row"), utsArrayOf(
                            createElementVNode(Fragment, null, RenderHelpers.renderList(getDetail().get("tag") as UTSArray<String>, fun(item_1, index, __index, _cached): VNode {
                                return createElementVNode("view", utsMapOf("key" to index, "class" to normalizeClass(utsArrayOf(
                                    "pt5p pb5p pl10p pr10p",
                                    "" + (if (index > 0) {
                                        "pl5p"
                                    } else {
                                        ""
                                    }) + " " + (if (numberEquals(index, 0)) {
                                        "btlr5p bblr5p"
                                    } else {
                                        ""
                                    }) + " " + (if (numberEquals(index, (getDetail().get("tag") as UTSArray<String>).length - 1)) {
                                        "btrr5p bbrr5p"
                                    } else {
                                        ""
                                    })
                                )), "style" to normalizeStyle(utsMapOf("background-color" to "#FFF5DF"))), utsArrayOf(
                                    createElementVNode("text", utsMapOf("class" to "fs14p", "style" to normalizeStyle(utsMapOf("color" to "#663300"))), toDisplayString(item_1), 5 /* TEXT, STYLE */)
                                ), 6 /* CLASS, STYLE */);
                            }), 128 /* KEYED_FRAGMENT */)
                        ))
                    } else {
                        createCommentVNode("v-if", true)
                    },
                    if (isTrue(run {
                            return@run getDetail().get("sale") != null && getDetail().get("sale") != "";
                        })) {
                        createElementVNode("view", utsMapOf("key" to 2, "class" to "row mt10p mb10p ml30 mr30"), utsArrayOf(
                            createElementVNode("view", null, utsArrayOf(
                                createElementVNode("text", utsMapOf("class" to "fs13p gray"), toDisplayString("销量：" + getDetail().get("sale")), 1 /* TEXT */)
                            )),
                            createElementVNode("view", utsMapOf("class" to "ml15p"), utsArrayOf(
                                createElementVNode("text", utsMapOf("class" to "fs13p gray"), toDisplayString("浏览量：" + getDetail().get("click")), 1 /* TEXT */)
                            )),
                            createElementVNode("view", utsMapOf("class" to "ml15p"), utsArrayOf(
                                createElementVNode("text", utsMapOf("class" to "fs13p gray"), toDisplayString("邮费：" + getDetail().get("postage")), 1 /* TEXT */)
                            )),
                            createElementVNode("view", utsMapOf("class" to "ml15p"), utsArrayOf(
                                createElementVNode("text", utsMapOf("class" to "fs13p gray"), toDisplayString("库存：" + getDetail().get("stock")), 1 /* TEXT */)
                            ))
                        ))
                    } else {
                        createCommentVNode("v-if", true)
                    },
                    if (isTrue(getCouponList().length > 0 && !(isPointOrderStatus() == true))) {
                        createElementVNode("view", utsMapOf("key" to 3, "class" to "row aic mb15p between mt5p ml15p mr15p", "onClick" to fun(){
                            setCouponStatus(!getCouponStatus());
                        }), utsArrayOf(
                            createElementVNode("view", utsMapOf("class" to "row aic f1 wrap oh"), utsArrayOf(
                                createElementVNode(Fragment, null, RenderHelpers.renderList(getCouponList(), fun(couponItem, index, __index, _cached): VNode {
                                    return createElementVNode("text", utsMapOf("key" to couponItem.get("_id"), "class" to "c1 fs14p mr10p mt3p mb3p br5p ml10p red border1pRed pt2p pb2p pl5p pr5p"), " ￥" + ((couponItem.get("atValue") as Number) / 100).toFixed(2) + " ", 1 /* TEXT */);
                                }), 128 /* KEYED_FRAGMENT */)
                            )),
                            createElementVNode("view", utsMapOf("class" to "row aic ml15p br10p pt2p pb2p pl5p pr5p", "style" to normalizeStyle(utsMapOf("background-image" to "linear-gradient(to bottom right,red, #F24B0C)"))), utsArrayOf(
                                createElementVNode("view", null, utsArrayOf(
                                    createElementVNode("text", utsMapOf("class" to "white fs14p"), "领券")
                                )),
                                createElementVNode("view", utsMapOf("class" to "ml5p"), utsArrayOf(
                                    createElementVNode("text", utsMapOf("class" to "iconfont fs14p", "style" to normalizeStyle(utsMapOf("color" to "#FEE9E8"))), toDisplayString(getCouponMoreIcon()), 5 /* TEXT, STYLE */)
                                ))
                            ), 4 /* STYLE */)
                        ), 8 /* PROPS */, utsArrayOf(
                            "onClick"
                        ))
                    } else {
                        createCommentVNode("v-if", true)
                    }
                ))
            } else {
                createCommentVNode("v-if", true)
            },
            if (isTrue(run {
                    return@run getDetail().get("merchantId") != null && (getDetail().get("merchantId") as UTSArray<UTSJSONObject>).length > 0;
                })) {
                createElementVNode("view", utsMapOf("key" to 2), utsArrayOf(
                    createElementVNode("view", utsMapOf("class" to "row aic between p15p", "onClick" to fun(){
                        this.toPages("/shop/index/merchantHomepage?use=shopIndexDetail&id=" + (getDetail().get("merchantId") as UTSArray<UTSJSONObject>)[0].get("_id"));
                    }), utsArrayOf(
                        createElementVNode("view", utsMapOf("class" to "row aic"), utsArrayOf(
                            createElementVNode("view", null, utsArrayOf(
                                createElementVNode("image", utsMapOf("src" to (getDetail().get("merchantId") as UTSArray<UTSJSONObject>)[0].get("image"), "mode" to "scaleToFill", "class" to "w100 h100 br10"), null, 8 /* PROPS */, utsArrayOf(
                                    "src"
                                ))
                            )),
                            createElementVNode("view", utsMapOf("class" to "ml10p"), utsArrayOf(
                                createElementVNode("view", null, utsArrayOf(
                                    createElementVNode("text", null, toDisplayString((getDetail().get("merchantId") as UTSArray<UTSJSONObject>)[0].get("title")), 1 /* TEXT */)
                                )),
                                createVNode(_component_l_score, utsMapOf("value" to getMerchantCommentAvgScore(), "class" to "mt10p"), null, 8 /* PROPS */, utsArrayOf(
                                    "value"
                                ))
                            ))
                        )),
                        createElementVNode("view", null, utsArrayOf(
                            createElementVNode("text", utsMapOf("class" to "iconfont gray fs15p"), toDisplayString(getRightArrow()), 1 /* TEXT */)
                        ))
                    ), 8 /* PROPS */, utsArrayOf(
                        "onClick"
                    )),
                    createElementVNode("view", utsMapOf("class" to "bb2p pb5p"), utsArrayOf(
                        createElementVNode("view", utsMapOf("class" to "row aic br5p jcc f1 ml25p mr25p mt10p mb10p", "style" to normalizeStyle(utsMapOf("border" to "1rpx solid #e4e4e4", "background-color" to "#FBFCFB"))), utsArrayOf(
                            createElementVNode("view", utsMapOf("class" to "f1 p8p", "onClick" to fun(){
                                this.toPages("/shop/index/merchantHomepage?use=shopIndexDetail&id=" + (getDetail().get("merchantId") as UTSArray<UTSJSONObject>)[0].get("_id"));
                            }), utsArrayOf(
                                createElementVNode("text", utsMapOf("class" to "tac"), "进店逛逛")
                            ), 8 /* PROPS */, utsArrayOf(
                                "onClick"
                            )),
                            createElementVNode("view", utsMapOf("style" to normalizeStyle(utsMapOf("height" to "30rpx", "border" to "1rpx solid #e4e4e4"))), null, 4 /* STYLE */),
                            createElementVNode("view", utsMapOf("class" to "f1 p8p", "onClick" to fun(){
                                this.toPages("/chat/chat/detail?use=shopIndexDetail_merchantKefu&id=" + (getDetail().get("merchantId") as UTSArray<UTSJSONObject>)[0].get("_id"));
                            }), utsArrayOf(
                                createElementVNode("text", utsMapOf("class" to "tac"), "联系客服")
                            ), 8 /* PROPS */, utsArrayOf(
                                "onClick"
                            ))
                        ), 4 /* STYLE */)
                    )),
                    if (getMerchantGoodsRandList().length > 0) {
                        createElementVNode("view", utsMapOf("key" to 0, "class" to "pt15p pb15p bb2p"), utsArrayOf(
                            createVNode(_component_l_left_border_right_title, utsMapOf("title" to "店铺推荐")),
                            createVNode(_component_l_goods_list_scroll, utsMapOf("list" to getMerchantGoodsRandList()), null, 8 /* PROPS */, utsArrayOf(
                                "list"
                            ))
                        ))
                    } else {
                        createCommentVNode("v-if", true)
                    }
                ))
            } else {
                createCommentVNode("v-if", true)
            },
            createVNode(_component_l_rand_goods, utsMapOf("type" to "rowSix")),
            if (isTrue(run {
                    return@run getCommentCount() > 0 && getCommentList().length > 0;
                })) {
                createElementVNode("view", utsMapOf("key" to 3, "class" to "bb2p", "onClick" to fun(){
                    this.toPages("/shop/index/comment?use=shopIndexDetail&data=" + this.getId());
                }), utsArrayOf(
                    createElementVNode("view", utsMapOf("class" to "row aic between pb20p"), utsArrayOf(
                        createVNode(_component_l_left_border_right_title, utsMapOf("title" to "商品评价 (" + getCommentCount() + ") "), null, 8 /* PROPS */, utsArrayOf(
                            "title"
                        )),
                        createElementVNode("view", utsMapOf("class" to "row aic"), utsArrayOf(
                            createElementVNode("view", null, utsArrayOf(
                                createElementVNode("text", utsMapOf("class" to "fs14p gray"), "查看全部")
                            )),
                            createElementVNode("view", utsMapOf("class" to "ml5p mr10p"), utsArrayOf(
                                createElementVNode("text", utsMapOf("class" to "iconfont gray fs12p"), toDisplayString(getRightArrow()), 1 /* TEXT */)
                            ))
                        ))
                    )),
                    createElementVNode(Fragment, null, RenderHelpers.renderList(getCommentList(), fun(item, index, __index, _cached): VNode {
                        return createElementVNode("view", utsMapOf("key" to index, "class" to "pb10p"), utsArrayOf(
                            createElementVNode("view", utsMapOf("class" to "row aic pl30 pr30"), utsArrayOf(
                                createElementVNode("view", null, utsArrayOf(
                                    createElementVNode("image", utsMapOf("src" to if ((item.get("userId") as UTSArray<UTSJSONObject>)[0].get("avatar") != null && (item.get("userId") as UTSArray<UTSJSONObject>)[0].get("avatar") != "") {
                                            (item.get("userId") as UTSArray<UTSJSONObject>)[0].get("avatar")
                                        } else {
                                            this.getDefaultFace()
                                        }, "mode" to "scaleToFill", "class" to "w25p h25p br55p"), null, 8 /* PROPS */, utsArrayOf(
                                        "src"
                                    ))
                                )),
                                createElementVNode("view", utsMapOf("class" to "ml10p"), utsArrayOf(
                                    createElementVNode("view", null, utsArrayOf(
                                        createElementVNode("text", utsMapOf("class" to "fs15p"), toDisplayString(if ((item.get("userId") as UTSArray<UTSJSONObject>)[0].get("nickname") != null && (item.get("userId") as UTSArray<UTSJSONObject>)[0].get("nickname") != "") {
                                                (item.get("userId") as UTSArray<UTSJSONObject>)[0].get("nickname")
                                            } else {
                                                "这家伙很懒~"
                                            }), 1 /* TEXT */)
                                    )),
                                    createVNode(_component_l_score, utsMapOf("value" to item.get("score"), "class" to "mt5p", "imageStyle" to "width: 15px;height: 15px;"), null, 8 /* PROPS */, utsArrayOf(
                                        "value"
                                    ))
                                ))
                            )),
                            createElementVNode("view", utsMapOf("class" to "mt10p pl30 pr30"), utsArrayOf(
                                createElementVNode("text", utsMapOf("class" to "fs15p l2"), toDisplayString(item.get("content")), 1 /* TEXT */)
                            )),
                            createElementVNode("view", utsMapOf("class" to "row aic between"), utsArrayOf(
                                createElementVNode("view", utsMapOf("class" to "pl30"), utsArrayOf(
                                    createElementVNode("text", utsMapOf("class" to "fs13p gray"), toDisplayString(this.date(item.get("time") as Number)), 1 /* TEXT */)
                                )),
                                createElementVNode("view", utsMapOf("class" to "row aic"), utsArrayOf(
                                    createElementVNode("view", utsMapOf("class" to "row aie pt10p pb10p pl30 pr15", "onClick" to withModifiers(fun(){
                                        commentLikeClick(item);
                                    }, utsArrayOf(
                                        "stop"
                                    ))), utsArrayOf(
                                        createElementVNode("view", utsMapOf("class" to ""), utsArrayOf(
                                            createElementVNode("image", utsMapOf("src" to (getOssUrl() + "/static/common/" + (if (item.get("isLike") == 1) {
                                                "likeSelect"
                                            } else {
                                                "like"
                                            })) + ".png", "mode" to "scaleToFill", "class" to "w18p h18p"), null, 8 /* PROPS */, utsArrayOf(
                                                "src"
                                            ))
                                        )),
                                        createElementVNode("view", utsMapOf("class" to "ml5p"), utsArrayOf(
                                            createElementVNode("text", utsMapOf("class" to "fs14p"), toDisplayString(item.get("like")), 1 /* TEXT */)
                                        ))
                                    ), 8 /* PROPS */, utsArrayOf(
                                        "onClick"
                                    )),
                                    createElementVNode("view", utsMapOf("class" to "row aie pt10p pb10p pl15 pr30"), utsArrayOf(
                                        createElementVNode("view", utsMapOf("class" to ""), utsArrayOf(
                                            createElementVNode("image", utsMapOf("src" to (getOssUrl() + "/static/common/comment.png"), "mode" to "scaleToFill", "class" to "w18p h18p"), null, 8 /* PROPS */, utsArrayOf(
                                                "src"
                                            ))
                                        )),
                                        createElementVNode("view", utsMapOf("class" to "ml5p"), utsArrayOf(
                                            createElementVNode("text", utsMapOf("class" to "fs14p"), toDisplayString(item.get("comment")), 1 /* TEXT */)
                                        ))
                                    ))
                                ))
                            ))
                        ));
                    }), 128 /* KEYED_FRAGMENT */)
                ), 8 /* PROPS */, utsArrayOf(
                    "onClick"
                ))
            } else {
                createCommentVNode("v-if", true)
            },
            if (isTrue(getDetail().get("content"))) {
                createElementVNode("view", utsMapOf("key" to 4, "class" to "mt15p"), utsArrayOf(
                    createVNode(_component_l_left_border_right_title, utsMapOf("title" to "商品详情", "color" to "red", "style" to normalizeStyle(utsMapOf("padding-bottom" to "30rpx"))), null, 8 /* PROPS */, utsArrayOf(
                        "style"
                    )),
                    createElementVNode("rich-text", utsMapOf("nodes" to getDetail().get("content")), null, 8 /* PROPS */, utsArrayOf(
                        "nodes"
                    ))
                ))
            } else {
                createCommentVNode("v-if", true)
            },
            createVNode(_component_l_tabbar, utsMapOf("height" to 60, "key" to getKey()), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
                return utsArrayOf(
                    createElementVNode("view", utsMapOf("class" to "row"), utsArrayOf(
                        createElementVNode(Fragment, null, RenderHelpers.renderList(getBottomLeftList(), fun(item, index, __index, _cached): VNode {
                            return createVNode(_component_l_badge, utsMapOf("key" to index));
                        }), 128 /* KEYED_FRAGMENT */),
                        if (isTrue(isPointOrderStatus() == true)) {
                            createElementVNode("view", utsMapOf("key" to 0, "class" to "aic jcc f1 aic ml15p mr15p br30p mt5p mb5p", "style" to normalizeStyle(utsMapOf("background-color" to "#E9354F")), "onClick" to getPointBuy()), utsArrayOf(
                                createElementVNode("text", utsMapOf("class" to "white"), "积分兑换")
                            ), 12 /* STYLE, PROPS */, utsArrayOf(
                                "onClick"
                            ))
                        } else {
                            createVNode(_component_l_two_semicircle, utsMapOf("key" to 1, "class" to "f1 jcc mt5p mb5p", "leftTitle" to "加入购物车", "rightTitle" to "立即购买", "onTapLeft" to getACart(), "onTapRight" to getBuyNow()), null, 8 /* PROPS */, utsArrayOf(
                                "onTapLeft",
                                "onTapRight"
                            ))
                        }
                    ))
                );
            }), "_" to 1)),
            if (isTrue(run {
                    return@run !(getDetail().get("image") == "") && getDetail().get("image") != null && getSkuDetail().get("_id") != null && getMaskStatus() == true;
                })) {
                createVNode(_component_l_mask, utsMapOf("key" to 5, "bottom" to true, "onTapMask" to fun(){
                    setMaskStatus(false);
                }), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return utsArrayOf(
                        createElementVNode("view", utsMapOf("class" to "row aic bb1p"), utsArrayOf(
                            createElementVNode("view", null, utsArrayOf(
                                createElementVNode("image", utsMapOf("src" to (getDetail().get("image") as UTSArray<String>)[0], "mode" to "scaleToFill", "class" to "w80p h80p br10p"), null, 8 /* PROPS */, utsArrayOf(
                                    "src"
                                ))
                            )),
                            createElementVNode("view", utsMapOf("class" to "ml15p"), utsArrayOf(
                                createElementVNode("view", utsMapOf("class" to "row aie"), utsArrayOf(
                                    createElementVNode("view", null, utsArrayOf(
                                        createElementVNode("text", utsMapOf("class" to "fs14p red"), toDisplayString(if (isPointOrderStatus() == true) {
                                            "积分："
                                        } else {
                                            "￥"
                                        }), 1 /* TEXT */)
                                    )),
                                    if (getSkuId() == "") {
                                        createElementVNode("view", utsMapOf("key" to 0), utsArrayOf(
                                            createElementVNode("text", utsMapOf("class" to "red fs18p"), toDisplayString(((getDetail().get("price") as Number) / 100).toFixed(2)), 1 /* TEXT */)
                                        ))
                                    } else {
                                        createElementVNode("view", utsMapOf("key" to 1), utsArrayOf(
                                            if (isTrue(run {
                                                    return@run !(isPointOrderStatus() == true) && numberEquals(getGoodsSkuList()[0].length, 1);
                                                })) {
                                                createElementVNode("view", utsMapOf("key" to 0), utsArrayOf(
                                                    createElementVNode("text", utsMapOf("class" to "red fs15p"), toDisplayString((((getSkuDetail().get("children") as UTSArray<UTSJSONObject>).get(getSkuFIndex()).get("price") as Number) / 100).toFixed(2)), 1 /* TEXT */)
                                                ))
                                            } else {
                                                if (isTrue(run {
                                                        return@run !(isPointOrderStatus() == true) && numberEquals(getGoodsSkuList()[0].length, 2);
                                                    })) {
                                                    createElementVNode("view", utsMapOf("key" to 1), utsArrayOf(
                                                        createElementVNode("text", utsMapOf("class" to "red fs15p"), toDisplayString(((((((getSkuDetail().get("children") as UTSArray<UTSJSONObject>).get(getSkuFIndex()).get("children") as UTSArray<UTSJSONObject>)[0].get("children") as UTSArray<UTSJSONObject>).get(getSkuSIndex()).get("price")) as Number) / 100).toFixed(2)), 1 /* TEXT */)
                                                    ))
                                                } else {
                                                    if (isTrue(run {
                                                            return@run (isPointOrderStatus() == true) && numberEquals(getGoodsSkuList()[0].length, 1) && getPointList().length > 0;
                                                        })) {
                                                        createElementVNode("view", utsMapOf("key" to 2), utsArrayOf(
                                                            createElementVNode("text", utsMapOf("class" to "red fs15p"), toDisplayString(if (getPointList().filter(fun(itemPoint: UTSJSONObject): Boolean {
                                                                    return itemPoint.get("skuId") == getSkuId();
                                                                }).length > 0) {
                                                                getPointList().filter(fun(itemPoint: UTSJSONObject): Boolean {
                                                                    return itemPoint.get("skuId") == getSkuId();
                                                                })[0].get("point") as Number
                                                            } else {
                                                                0
                                                            }), 1 /* TEXT */)
                                                        ))
                                                    } else {
                                                        if (isTrue(run {
                                                                return@run (isPointOrderStatus() == true) && numberEquals(getGoodsSkuList()[0].length, 2) && getPointList().length > 0;
                                                            })) {
                                                            createElementVNode("view", utsMapOf("key" to 3), utsArrayOf(
                                                                createElementVNode("text", utsMapOf("class" to "red fs15p"), toDisplayString(if (getPointList().filter(fun(itemPoint: UTSJSONObject): Boolean {
                                                                        return itemPoint.get("skuId") == getSkuId();
                                                                    }).length > 0) {
                                                                    getPointList().filter(fun(itemPoint: UTSJSONObject): Boolean {
                                                                        return itemPoint.get("skuId") == getSkuId();
                                                                    })[0].get("point") as Number
                                                                } else {
                                                                    0
                                                                }), 1 /* TEXT */)
                                                            ))
                                                        } else {
                                                            createCommentVNode("v-if", true)
                                                        }
                                                    }
                                                }
                                            }
                                        ))
                                    }
                                )),
                                if (isTrue(run {
                                        return@run getDetail().get("oldPrice") != null && getDetail().get("oldPrice") != "";
                                    })) {
                                    createElementVNode("view", utsMapOf("key" to 0, "class" to "mt5p"), utsArrayOf(
                                        createElementVNode("text", utsMapOf("class" to "fs14p gray lineThrough"), toDisplayString("原价：" + ((getDetail().get("oldPrice") as Number) / 100).toFixed(2)), 1 /* TEXT */)
                                    ))
                                } else {
                                    createCommentVNode("v-if", true)
                                }
                            ))
                        )),
                        createElementVNode("scroll-view", utsMapOf("style" to normalizeStyle(utsMapOf("max-height" to "800rpx"))), utsArrayOf(
                            createVNode(_component_l_sku, utsMapOf("detail" to getSkuDetail(), "allowList" to getPointList(), "class" to "mt10p", "onTapFirst" to getTapFSku(), "onTapSecond" to getTapSSku()), null, 8 /* PROPS */, utsArrayOf(
                                "detail",
                                "allowList",
                                "onTapFirst",
                                "onTapSecond"
                            )),
                            createElementVNode("view", utsMapOf("style" to normalizeStyle(utsMapOf("flex-direction" to "row", "justify-content" to "space-between", "align-items" to "center", "padding-bottom" to "100rpx"))), utsArrayOf(
                                createElementVNode("view", null, utsArrayOf(
                                    createElementVNode("text", utsMapOf("class" to "fs15p"), "数量")
                                )),
                                createVNode(_component_l_stepper, utsMapOf("class" to "mt10p", "onChange" to fun(value: Number){
                                    stepperChange(value);
                                }), null, 8 /* PROPS */, utsArrayOf(
                                    "onChange"
                                ))
                            ), 4 /* STYLE */),
                            createElementVNode("button", utsMapOf("size" to "mini", "class" to "white bn", "style" to normalizeStyle(utsMapOf("background-image" to "linear-gradient(to bottom right,red, #F24B0C)")), "onClick" to getAOrder()), "确定", 12 /* STYLE, PROPS */, utsArrayOf(
                                "onClick"
                            ))
                        ), 4 /* STYLE */)
                    );
                }), "_" to 1), 8 /* PROPS */, utsArrayOf(
                    "onTapMask"
                ))
            } else {
                createCommentVNode("v-if", true)
            },
            if (isTrue(getCouponStatus() == true)) {
                createVNode(_component_l_mask, utsMapOf("key" to 6, "bottom" to true, "onTapMask" to fun(){
                    setCouponStatus(!getCouponStatus());
                }, "lStyle" to "background-color:#EEEEEE;"), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return utsArrayOf(
                        createVNode(_component_l_coupon_list, utsMapOf("list" to getCouponList()), null, 8 /* PROPS */, utsArrayOf(
                            "list"
                        )),
                        createVNode(_component_l_user_coupon_list, utsMapOf("scene" to "shopIndexDetail"))
                    );
                }), "_" to 1), 8 /* PROPS */, utsArrayOf(
                    "onTapMask"
                ))
            } else {
                createCommentVNode("v-if", true)
            }
        ));
    }
}
