/*
 * Render function for one SKU value of an order's goods: it builds a view keyed by the value's
 * index, holding a gray text of that value.
 */
package uni.UNIE93C3EB

import io.dcloud.uniapp.vue.VNode
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.compareTo
import io.dcloud.uts.minus
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

class OrderGoodsSkuNode : (UTSJSONObject, Number, Number, VNode?) -> VNode {
	constructor(item1: UTSJSONObject, index2: Number) {
		this.item1 = item1
		this.index2 = index2
	}
	private var item1:UTSJSONObject;
	private var index2:Number;
	/**
	 * index2 picks the goods' row in item1's goodsSkuList, and index3 is compared with that row's
	 * length minus one. So a row [red, L] renders as "red," then "L".
	 */
	override operator fun invoke(item3: UTSJSONObject, index3: Number, number: Number, vnode: VNode?): VNode {
		// sku values are joined with "," except after the last one
		return createElementVNode("view", utsMapOf("key" to index3), utsArrayOf(
		createElementVNode("text", utsMapOf("class" to "gray fs15p"), toDisplayString(item3["value"] as String + if (compareTo(index3, minus((item1["goodsSkuList"] as UTSArray<UTSArray<UTSJSONObject>>)[index2].length, 1)) < 0) "," else ""), 1)
		))
	}
}
