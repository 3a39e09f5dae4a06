/*
 * Builds the children of the coupon panel on the product detail page: a scroll view capped at
 * 1000rpx holding the claimable coupons, an optional block of coupons the user already holds, and
 * a closing note that prices are only estimates. Both lists are read from the shared
 * GenShopIndexDetail each time it runs, so it must be invoked again to show changes to couponList
 * or myCouponList.
 */
package uni.UNIE93C3EB

import io.dcloud.uniapp.vue.createCommentVNode
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uts.UTSArray
import io.dcloud.uts.compareTo
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

/**
 * lCouponList and lUserCouponList are the component definitions handed to createVNode. Both
 * receive a list prop, and the claimable list also gets detail.checkCoupon as onTapItem.
 */
internal class GenShopIndexDetailCouponSection(private val lCouponList: Any, private val detail: GenShopIndexDetail, private val lUserCouponList: Any): Function0<UTSArray<Any>> {
    override fun invoke(): UTSArray<Any> {
        // The trailing 4 and the 8 flags with prop-name arrays tell Vue's patcher which style or
        // props are dynamic and must be diffed.
        return utsArrayOf(
            createElementVNode("scroll-view", utsMapOf("direction" to "vertical", "style" to normalizeStyle(utsMapOf("max-height" to "1000rpx"))), utsArrayOf(
                createElementVNode("view", utsMapOf("class" to "ml30 mr30"), utsArrayOf(
                    createElementVNode("view", utsMapOf("class" to "mt20 mb20"), utsArrayOf(
                        createElementVNode("text", utsMapOf("class" to "gray fs15p"), "可领取优惠券")
                    )),
                    createVNode(lCouponList, utsMapOf("list" to detail.couponList, "onTapItem" to detail.checkCoupon), null, 8, utsArrayOf(
                        "list",
                        "onTapItem"
                    )),
                    if (detail.myCouponList.length > 0) {
                        // Rendered only when the user holds at least one coupon. Key 0 separates
                        // this branch from the placeholder used otherwise.
                        createElementVNode("view", utsMapOf("key" to 0), utsArrayOf(
                            createElementVNode("view", utsMapOf("class" to "row aic mb30 mt10"), utsArrayOf(
                                createElementVNode("view", null, utsArrayOf(
                                    createElementVNode("text", utsMapOf("class" to "fs15p gray"), "已领取优惠券")
                                )),
                                createElementVNode("view", utsMapOf("class" to "ml10"), utsArrayOf(
                                    createElementVNode("text", utsMapOf("class" to "fs15p gray"), "(满足条件后即可用于当前商品)")
                                ))
                            )),
                            createVNode(lUserCouponList, utsMapOf("list" to detail.myCouponList), null, 8, utsArrayOf(
                                "list"
                            ))
                        ))
                    } else {
                        // The comment placeholder keeps sibling positions stable when the
                        // claimed-coupon block is absent.
                        createCommentVNode("v-if", true)
                    },
                    createElementVNode("view", utsMapOf("class" to "pb30"), utsArrayOf(
                        createElementVNode("text", utsMapOf("class" to "gray fs13p lh40"), "以上优惠仅为初步预估，不代表最终价格，规则详情可联系客服咨询")
                    ))
                ))
            ), 4)
        )
    }
}
