/*
 * Renders one swiper page of the order list for a single tab. The page is a scroll view holding
 * either an empty placeholder or one card per order, followed by a load-more footer. Each order
 * card stacks a header with the end date, an optional payment tag and a status label, then its
 * goods through GenShopHomeOrderCard, then a button row through GenShopHomeOrderStatusGroup. All
 * data comes from the tab item and the shared GenShopHomeOrder instance, whose toBottom handler is
 * called when the view scrolls to its end.
 */
package uni.UNIE93C3EB

import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VNode
import io.dcloud.uniapp.vue.createCommentVNode
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.numberEquals
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

/**
 * Matches the four-argument callback shape that RenderHelpers.renderList takes, as
 * GenShopHomeOrderCard is used below. emptyComponent and loadMoreComponent are passed straight to
 * createVNode.
 */
class GenShopHomeOrderItemRender (
    private val order: GenShopHomeOrder,
    private val emptyComponent: Any,
    private val loadMoreComponent: Any,
): Function4<UTSJSONObject, Number, Number?, VNode?, VNode> {
    /**
     * item is one tab's data, read for yList and loadMoreTitle. index becomes the swiper-item key,
     * and the last two arguments are ignored.
     */
    override fun invoke(item: UTSJSONObject, index: Number, _i: Number?, __vnodes: VNode?): VNode {
        // The key is the tab index, so each swiper page keeps its identity across re-renders.
        // Reaching the bottom of the scroll view calls order.toBottom, and the trailing
        // "onScrolltolower" list names that prop for diffing.
        return createElementVNode("swiper-item", utsMapOf("key" to index), utsArrayOf(
            createElementVNode("scroll-view", utsMapOf("class" to "f1", "onScrolltolower" to order.toBottom), utsArrayOf(
                // Empty placeholder when there are no orders and nothing is loading
                if (isTrue(((item.get("yList") as UTSArray<UTSJSONObject>?) == null || numberEquals((item.get("yList") as UTSArray<UTSJSONObject>?)!!.length, 0)) && item.get("loadMoreTitle") != "正在加载中")) {
                    // Example: if yList is empty and loadMoreTitle equals the loading text, the
                    // condition is false. An empty Fragment renders instead of the placeholder
                    // until loading finishes.
                    createVNode(emptyComponent, utsMapOf("key" to 0))
                } else {
                    // The inner lambda shadows item and index, so from here on item is one order
                    // from yList. Keys 0 and 1 let the renderer tell this branch from the
                    // placeholder.
                    createElementVNode(Fragment, utsMapOf("key" to 1), RenderHelpers.renderList(item.get("yList") as UTSArray<UTSJSONObject>?, fun(item, index, __index, __renderList): VNode {
                        // The order's own style, if any, is merged over an empty base by
                        // normalizeStyle. endTime must be a Number for the date cast, and
                        // newGoodsId must be a non-null array. Status 1 through 9 selects a fixed
                        // label, and any other value falls back to a default label.
                        return createElementVNode("view", utsMapOf("key" to index, "class" to "bgF mb5p ml5p mr5p br10p", "style" to normalizeStyle(utsArrayOf(
                            utsMapOf<String, Any?>(),
                            item.get("style")
                        ))), utsArrayOf(
                            createElementVNode("view", utsMapOf("class" to "row between p15p bb1p"), utsArrayOf(
                                createElementVNode("view", utsMapOf("class" to "row aic"), utsArrayOf(
                                    createElementVNode("view", null, utsArrayOf(
                                        createElementVNode("text", utsMapOf("class" to "fs15p gray"), toDisplayString(order.date(item.get("endTime") as Number)), 1)
                                    )),
                                    if (isTrue((item.get("payment") != null && item.get("payment") == 3))) {
                                        // This tag shows only when payment is exactly 3. Any other
                                        // or missing value leaves a v-if comment node in its
                                        // place, so sibling positions stay stable.
                                        createElementVNode("view", utsMapOf("key" to 0, "class" to "ml15p"), utsArrayOf(
                                            createElementVNode("text", utsMapOf("class" to "fs15p red"), "积分订单")
                                        ))
                                    } else {
                                        createCommentVNode("v-if", true)
                                    }
                                )),
                                createElementVNode("view", null, utsArrayOf(
                                    createElementVNode("text", utsMapOf("class" to "red fs15p"), toDisplayString(if (item.get("status") == 1) {
                                        "等待支付"
                                    } else if (item.get("status") == 2) {
                                        "等待发货"
                                    } else if (item.get("status") == 3) {
                                        "等待收货"
                                    } else if (item.get("status") == 4) {
                                        "等待评价"
                                    } else if (item.get("status") == 5) {
                                        "已完成"
                                    } else if (item.get("status") == 6) {
                                        "申请退款，等待处理"
                                    } else if (item.get("status") == 7) {
                                        "退款成功"
                                    } else if (item.get("status") == 8) {
                                        "退款失败"
                                    } else if (item.get("status") == 9) {
                                        "取消订单"
                                    } else {
                                        "其他"
                                    }), 1)
                                ))
                            )),
                            createElementVNode(Fragment, null, RenderHelpers.renderList(item.get("newGoodsId") as UTSArray<UTSJSONObject>, GenShopHomeOrderCard(item, order)), 128),
                            if (isTrue(utsArrayOf(
                                1,
                                2,
                                3,
                                4,
                                5,
                                8,
                                9
                            ).includes(item.get("status") as Int))) {
                                // The button row appears only for statuses 1–5, 8 and 9, so 6, 7
                                // and any other value get none. status must be an Int for the
                                // includes cast. Each entry of order.orderBottomButton is rendered
                                // by GenShopHomeOrderStatusGroup with this order.
                                createElementVNode("view", utsMapOf("key" to 0, "class" to "row wrap f1 jce", "style" to normalizeStyle(utsMapOf("padding" to "15px 16px"))), utsArrayOf(
                                    createElementVNode(Fragment, null, RenderHelpers.renderList(order.orderBottomButton as UTSArray<UTSJSONObject>, GenShopHomeOrderStatusGroup(item, order)), 128)
                                ), 4)
                            } else {
                                createCommentVNode("v-if", true)
                            }
                        ), 4)
                    }), 128)
                },
                createVNode(loadMoreComponent, utsMapOf("title" to item.get("loadMoreTitle")), null, 8, utsArrayOf(
                    "title"
                ))
            ), 40, utsArrayOf(
                "onScrolltolower"
            ))
        ))
    }
}
