/*
 * Renders the user's coupon rows and handles choosing one while an order is placed. `$render`
 * draws the optional heading. Then, for each row, it reads the joined coupon and asks `stateText`
 * for the right-hand label. `stateText` and `tapItem` both rely on `usable`, which adds every
 * order's `discountTotalMoney` to `totalMoney` before comparing the sum with `limitMoney`.
 * Selection lives on the row objects themselves as `select`, written in place by `tapItem`. The
 * parent's array therefore carries the choice, and `change` passes that same row.
 */
package uni.UNIE93C3EB

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VNode
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.createCommentVNode
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uts.Date
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.compareTo
import io.dcloud.uts.div
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.toFixed
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

/**
 * The user's claimed coupons: userCoupon rows with their coupon joined as `couponId[0]` (rows
 * whose coupon did not join are left out). Each shows the amount or discount, the threshold, the
 * coupon kind and title, the end of its validity and its state. With `selectStatus` (placing an
 * order) a tap chooses the coupon or drops it (one at a time, through the item's `select`) and
 * emits `change(item)`; a coupon whose threshold is above the orders' money before discounts
 * (`totalMoney` plus the discounts in `orderList`) cannot be chosen, and one chosen by another
 * order in `orderList` is marked. Otherwise a used coupon opens the order it paid for. On the
 * goods page (`scene` "shopIndexDetail") the list has a heading.
 */
open class GenComponentsLUserCouponListLUserCouponList : VueComponent {
    constructor(instance: ComponentInternalInstance) : super(instance)
    override fun `$render`(): Any? {
        val _ctx = this
        return createElementVNode("view", null, utsArrayOf(
            if (_ctx.scene == "shopIndexDetail" && _ctx.list.length > 0) {
                createElementVNode("view", utsMapOf("key" to 0, "class" to "row aic mb15p mt10p"), utsArrayOf(
                    createElementVNode("text", utsMapOf("class" to "fs15p gray"), "已领取优惠券"),
                    createElementVNode("text", utsMapOf("class" to "fs15p gray ml10p"), "(满足条件后即可用于当前商品)")
                ))
            } else {
                createCommentVNode("v-if", true)
            },
            createElementVNode(Fragment, null, RenderHelpers.renderList(_ctx.list, fun(item: UTSJSONObject, index: Number, __index: Number, _cached: VNode?): VNode {
                // A row is drawn only when the join produced at least one coupon. Other rows
                // become comment nodes that show nothing.
                val coupons = item["couponId"] as UTSArray<UTSJSONObject>?
                if (coupons == null || coupons.length == 0) {
                    return createCommentVNode("v-if", true)
                }
                val coupon = coupons[0]
                return createElementVNode("view", utsMapOf("key" to index, "class" to "row aic mb15p bgF br5p", "onClick" to fun() {
                    _ctx.tapItem(item)
                }), utsArrayOf(
                    createElementVNode("view", utsMapOf("class" to "aic jcc p15p w240"), utsArrayOf(
                        createElementVNode("text", utsMapOf("class" to "red fs22p"), if (numberEquals(coupon["type"] as Number, 1)) {
                            toDisplayString(coupon["discount"] as Number / 10) + "折"
                        } else {
                            "￥" + toDisplayString((coupon["money"] as Number / 100).toFixed(2))
                        }, 1),
                        createElementVNode("text", utsMapOf("class" to "gray fs13p mt5p"), "满" + toDisplayString((coupon["limitMoney"] as Number / 100).toFixed(2)) + "元可用", 1)
                    )),
                    createElementVNode("view", utsMapOf("class" to "f1 p15p"), utsArrayOf(
                        createElementVNode("text", utsMapOf("class" to "fs15p l2"), (if (numberEquals(coupon["targetType"] as Number, 0)) "类目券" else if (numberEquals(coupon["targetType"] as Number, 1)) "商品券" else "店铺券") + " " + toDisplayString(coupon["title"]), 1),
                        createElementVNode("text", utsMapOf("class" to "fs13p gray mt5p"), "有效期至 " + TimeToDate(item["endTime"] as Number), 1)
                    )),
                    createElementVNode("text", utsMapOf("class" to (if (item["select"] == true) "fs14p red pr15p" else "fs14p gray pr15p")), _ctx.stateText(item, coupon), 1)
                ), 8, utsArrayOf("onClick"))
            }), 128)
        ))
    }
    open var list: UTSArray<UTSJSONObject> by `$props`
    open var scene: String by `$props`
    open var orderList: UTSArray<UTSJSONObject> by `$props`
    open var totalMoney: Number by `$props`
    open var selectStatus: Boolean by `$props`
    open lateinit var stateText: (item: UTSJSONObject, coupon: UTSJSONObject) -> String
    open lateinit var usable: (coupon: UTSJSONObject) -> Boolean
    open lateinit var tapItem: (item: UTSJSONObject) -> Unit
    override fun `$initMethods`() {
        this.stateText = fun(item: UTSJSONObject, coupon: UTSJSONObject): String {
            // In select mode the checks run in this order: already chosen, then chosen by another
            // order, then threshold. A row that is both claimed elsewhere and under the threshold
            // therefore shows "其他订单已用".
            if (this.selectStatus) {
                if (item["select"] == true) {
                    return "已选择"
                }
                if (this.orderList.filter(fun(order: UTSJSONObject): Boolean {
                        // An order matches when its `userCouponId` array contains this row's
                        // `_id`. An order without that array yields null, which is not true, so it
                        // never matches.
                        return (order["userCouponId"] as UTSArray<String>?)?.includes(item["_id"] as String) == true
                    }).length > 0) {
                    return "其他订单已用"
                }
                return if (this.usable(coupon)) "选择" else "未满足条件"
            }
            if (item["isUsed"] == true) {
                return "已使用"
            }
            // Outside select mode, a used coupon shows "已使用" even if it has expired. Otherwise
            // `endTime` is compared with Date.now() in milliseconds.
            return if ((item["endTime"] as Number) < Date.now()) "已过期" else "未使用"
        }
        this.usable = fun(coupon: UTSJSONObject): Boolean {
            // Example: totalMoney 8000 with orders whose discountTotalMoney is 1000 and null gives
            // 8000 + 1000 + 0 = 9000. A coupon with limitMoney 9000 is then usable, and one with
            // 9001 is not.
            var money: Number = this.totalMoney
            for (order in this.orderList) {
                money = money + (order["discountTotalMoney"] as Number? ?: 0)
            }
            return coupon["limitMoney"] as Number <= money
        }
        this.tapItem = fun(item: UTSJSONObject) {
            if (this.selectStatus) {
                // Tapping a chosen row drops it. Only a new selection is checked against `usable`,
                // so removing a coupon is always allowed.
                val select = item["select"] != true
                // This cast needs a joined coupon. Only rows with one are rendered, and only
                // rendered rows have a click handler.
                if (select && !this.usable((item["couponId"] as UTSArray<UTSJSONObject>)[0])) {
                    return
                }
                // Clearing every row first keeps at most one coupon selected in this list. The
                // flags are written into the objects the parent passed in.
                for (other in this.list) {
                    other["select"] = false
                }
                item["select"] = select
                this.`$emit`("change", item)
            } else if (item["isUsed"] == true && item["userOrderGoodsId"] != null) {
                navigateTo(NavigateToOptions(url = "/shop/home/orderDetail?use=lUserCouponList&data=" + item["userOrderGoodsId"]))
            }
        }
    }
    companion object {
        var name = "lUserCouponList"
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        var emits: Map<String, Any?> = utsMapOf("change" to null)
        var props = normalizePropsOptions(utsMapOf("list" to utsMapOf("type" to "Array", "default" to fun(): UTSArray<UTSJSONObject> {
            return UTSArray()
        }), "scene" to utsMapOf("type" to "String", "default" to ""), "orderList" to utsMapOf("type" to "Array", "default" to fun(): UTSArray<UTSJSONObject> {
            return UTSArray()
        }), "totalMoney" to utsMapOf("type" to "Number", "default" to 0), "selectStatus" to utsMapOf("type" to "Boolean", "default" to false)))
        var propsNeedCastKeys = utsArrayOf("list", "scene", "orderList", "totalMoney", "selectStatus")
        var components: Map<String, CreateVueComponent> = utsMapOf()
        val styles: Map<String, Map<String, Map<String, Any>>>
            get() {
                return normalizeCssStyles(UTSArray())
            }
    }
}
