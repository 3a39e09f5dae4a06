/*
 * Renders one goods line of a shop order as a tappable row with an image, title, chosen SKU
 * values, price and quantity. An instance is bound to one order record (item1) and the owning
 * GenShopHomeOrder page. It is then used as the per-item callback of a list render over that
 * order's goods entries (item2). index2 picks the matching slot in the order's parallel arrays
 * goodsSkuList, payMoney, price and nums, so those arrays must line up with the goods list.
 */
package uni.UNIE93C3EB

import io.dcloud.uniapp.vue.RenderHelpers.Companion.renderList as _renderList
import io.dcloud.uniapp.vue.VNode
import io.dcloud.uniapp.vue.createCommentVNode as _createCommentVNode
import io.dcloud.uniapp.vue.createElementVNode as _createElementVNode
import io.dcloud.uniapp.vue.Fragment as _Fragment
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.toDisplayString as _toDisplayString
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.compareTo
import io.dcloud.uts.div
import io.dcloud.uts.numberEquals
import io.dcloud.uts.toFixed
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

/**
 * The four parameters follow the list-render callback shape: entry, index, optional extra index
 * and cached node. Only the first two are read.
 */
class GenShopHomeOrderCard (private val item1: UTSJSONObject, private val order: GenShopHomeOrder): Function4<UTSJSONObject, Number, Number?, VNode?, VNode> {
    override fun invoke(item2: UTSJSONObject, index2: Number, __index: Number?, _cached: VNode?): VNode {
        // A tap anywhere on the row opens the whole order's detail, not the goods entry's.
        return _createElementVNode("view", utsMapOf("key" to index2, "class" to "p15p row bb1p", "onClick" to fun(){
            // OpenOrderDetail returns a callable built from the page and this order record, and it
            // is built and invoked anew on each tap.
            OpenOrderDetail(order, item1)()
        }), utsArrayOf(
            _createElementVNode("view", null, utsArrayOf(
                _createElementVNode("image", utsMapOf("src" to ((item2.get("image") as UTSArray<String>)[0]), "mode" to "scaleToFill", "class" to "w200 h200"), null, 8, utsArrayOf(
                    "src"
                ))
            )),
            _createElementVNode("view", utsMapOf("class" to "ml15p mr15p f1"), utsArrayOf(
                _createElementVNode("view", null, utsArrayOf(
                    _createElementVNode("text", utsMapOf("class" to "l2 toe fs15p"), _toDisplayString(item2.get("title")), 1)
                )),
                _createElementVNode("view", utsMapOf("class" to "mt5p row wrap"), utsArrayOf(
                    if (isTrue((if (item1.get("goodsSkuList") != null) { (item1.get("goodsSkuList") as UTSArray<UTSArray<UTSJSONObject>>).length > 0 && (item1.get("goodsSkuList") as UTSArray<UTSArray<UTSJSONObject>>)[index2].length > 0 } else { false }))) {
                        // Shown only when goodsSkuList exists, is non-empty and its slot at index2
                        // holds at least one SKU. Each SKU's propValues string becomes a grey
                        // pill.
                        _createElementVNode(_Fragment, utsMapOf("key" to 0), _renderList(((item1.get("goodsSkuList") as UTSArray<UTSArray<UTSJSONObject>>)[index2]), fun(gss: UTSJSONObject, indexgss: Number, __indexgss: Number?, _cachedgss: VNode?): VNode {
                            return _createElementVNode("text", utsMapOf("class" to "fs13p round10 p5p ml10p mt5p", "style" to "color: #414141; background-color: #bfbfbf;"), _toDisplayString(gss.get("propValues") as String), 5)
                        }
                        ), 128)
                    } else {
                        // A comment node keeps this slot's position when there are no SKU values
                        // to show.
                        _createCommentVNode("v-if", true)
                    }
                )),
                _createElementVNode("view", utsMapOf("class" to "row between mt5p"), utsArrayOf(
                    if (isTrue((if (item1.get("payment") != null) { numberEquals(item1.get("payment") as Number, 3) } else { false }))) {
                        // Payment type 3 is shown as points: payTotalMoney when present, else the
                        // first price. The value is printed raw, not divided by 100.
                        _createElementVNode("view", utsMapOf("key" to 0), utsArrayOf(
                            _createElementVNode("text", utsMapOf("class" to "red fs15p"), _toDisplayString("积分：" + (if (item1.get("payTotalMoney") == null) { (item1.get("price") as UTSArray<Number>)[0] } else { item1.get("payTotalMoney") })), 1)
                        ))
                    } else {
                        _createElementVNode("view", utsMapOf("key" to 1), utsArrayOf(
                            if (isTrue((if (item1.get("goodsSkuList") != null) { (item1.get("goodsSkuList") as UTSArray<UTSArray<UTSJSONObject>>).length > 0 && (item1.get("goodsSkuList") as UTSArray<UTSArray<UTSJSONObject>>)[index2].length > 0 } else { false }))) {
                                // With SKUs, the amount is payMoney[index2], or price[index2] when
                                // payMoney is absent, treated as cents: 1999 becomes "￥19.99".
                                _createElementVNode("text", utsMapOf("key" to 0, "class" to "red fs15p"), _toDisplayString("￥" + ((if (item1.get("payMoney") == null) { (item1.get("price") as UTSArray<Number>)[index2] } else { (item1.get("payMoney") as UTSArray<Number>)[index2] }) / 100).toFixed(2)), 1)
                            } else {
                                // Without SKUs, a missing payMoney falls back to the goods entry's
                                // own price rather than the order's price array.
                                _createElementVNode("text", utsMapOf("key" to 1, "class" to "red fs15p"), _toDisplayString("￥" + ((if (item1.get("payMoney") == null) { item2.get("price") as Number } else { (item1.get("payMoney") as UTSArray<Number>)[index2] }) / 100).toFixed(2)), 1)
                            }
                        ))
                    },
                    _createElementVNode("view", null, utsArrayOf(
                        _createElementVNode("text", utsMapOf("class" to "gray fs15p"), _toDisplayString("数量：" + (item1.get("nums") as UTSArray<Number>)[index2]), 1)
                    ))
                ))
            ))
        ), 8, utsArrayOf(
            "onClick"
        ))
    }
}
