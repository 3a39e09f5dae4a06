/*
 * Builds one card per merchant group on the order page: a header naming the seller, the goods item
 * component for the group, and a coupon row. The coupon row's click handler toggles the page's
 * coupon mask and stores this card's index in couponCurrentIndex. The coupon row's colour and text
 * come from the group's couponSelectDetail, myCouponList and discountTotalMoney fields.
 */
package uni.UNIE93C3EB

import io.dcloud.uniapp.vue.VNode
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.shared.normalizeClass
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.div
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.toFixed
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

internal open class GenShopIndexOrderMerchantBlockRender(val `$this`: GenShopIndexOrder, val goodsItemComponent: Any): Function4<UTSJSONObject, Number, Number?, VNode?, VNode> {
    override fun invoke(item: UTSJSONObject, index: Number, wrapper: Number?, wrapper_: VNode?): VNode {
        // The card is keyed by the group's index, and the same index goes into the coupon row's
        // toggle handler.
        return createElementVNode("view", utsMapOf("key" to index, "class" to "ml20 mr20 mb10p p15p bgF br10p"), utsArrayOf(
            createElementVNode("view", utsMapOf("class" to "bb1p pb15p"), utsArrayOf(
                run {
                    // An empty merchantId array means no merchant is attached, so a self-operated
                    // platform badge replaces the merchant header; the distinct keys 0 and 1 make
                    // the renderer replace the header rather than patch it when the case changes.
                    if (numberEquals((item.get("merchantId") as UTSArray<UTSJSONObject>).length, 0)) {
                        return@run createElementVNode("view", utsMapOf("key" to 0, "class" to "row"), utsArrayOf(
                            createElementVNode("text", utsMapOf("class" to "white bgR br2p fs13p", "style" to normalizeStyle(utsMapOf("padding" to "1px 3px"))), "自营平台", 4)
                        ));
                    }
                    // Otherwise only the first merchant entry supplies the avatar image and title,
                    // and any further entries are ignored.
                    return@run createElementVNode("view", utsMapOf("key" to 1, "class" to "row aic"), utsArrayOf(
                        createElementVNode("view", null, utsArrayOf(
                            createElementVNode("image", utsMapOf("src" to (item.get("merchantId") as UTSArray<UTSJSONObject>)[0].get("image"), "mode" to "scaleToFill", "class" to "w20p h20p br55p"), null, 8, utsArrayOf(
                                "src"
                            ))
                        )),
                        createElementVNode("view", utsMapOf("class" to "ml5p"), utsArrayOf(
                            createElementVNode("text", utsMapOf("class" to "fs14p"), toDisplayString((item.get("merchantId") as UTSArray<UTSJSONObject>)[0].get("title")), 1)
                        ))
                    ));
                }
            )),
            createVNode(goodsItemComponent, utsMapOf("detail" to item), null, 8, utsArrayOf(
                "detail"
            )),
            createElementVNode("view", utsMapOf("class" to "row aic between mt15p", "onClick" to GenShopIndexOrderCouponMaskToggle(`$this`, index)), utsArrayOf(
                createElementVNode("view", utsMapOf("class" to ""), utsArrayOf(
                    createElementVNode("text", utsMapOf("class" to "fs14p gray"), "优惠券")
                )),
                createElementVNode("view", utsMapOf("class" to "row aic jce pl10p"), utsArrayOf(
                    createElementVNode("view", null, utsArrayOf(
                        createElementVNode("text", utsMapOf("class" to normalizeClass(utsArrayOf(
                            "l1 fs14p",
                            if (item.get("couponSelectDetail") != null && ((item.get("couponSelectDetail") as UTSJSONObject).get("_id") != null)) {
                                "red"
                            } else {
                                "gray"
                            }
                        ))), toDisplayString(run {
                            // A coupon counts as selected only when couponSelectDetail exists and
                            // has an _id; the same test colours the label red instead of gray.
                            if (item.get("couponSelectDetail") != null && ((item.get("couponSelectDetail") as UTSJSONObject).get("_id") != null)) {
                                // discountTotalMoney is divided by 100 and shown with two
                                // decimals, so 1250 becomes -￥12.50, and a missing value falls
                                // back to 0, giving -￥0.00.
                                return@run "-￥" + ((when (val _tmp = item.get("discountTotalMoney")) { null -> 0 else -> _tmp } as Number) / 100).toFixed(2);
                            }
                            // With no selection, a present myCouponList shows its length as the
                            // available coupon count, for example 3张可用 for three coupons.
                            if (item.get("myCouponList") != null) {
                                return@run (item.get("myCouponList") as UTSArray<UTSJSONObject>).length + "张可用";
                            }
                            // With neither a selection nor a coupon list, the discount still uses
                            // the same format, which reads -￥0.00 when discountTotalMoney is
                            // absent.
                            return@run "-￥" + ((when (val _tmp = item.get("discountTotalMoney")) { null -> 0 else -> _tmp } as Number) / 100).toFixed(2);
                        }), 3)
                    )),
                    createElementVNode("view", null, utsArrayOf(
                        createElementVNode("text", utsMapOf("class" to "iconfont gray fs14p"), toDisplayString(`$this`.rightArrow), 1)
                    ))
                ))
            ), 8, utsArrayOf(
                "onClick"
            ))
        ));
    }
}
