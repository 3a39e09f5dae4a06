/*
 * Click handler that opens the order detail page through ctx.toPages, passing item1's _id as the
 * data parameter.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSJSONObject

class OpenOrderDetail : () -> Unit {
	constructor(ctx: GenShopHomeOrder, item1: UTSJSONObject) {
		this.ctx = ctx
		this.item1 = item1
	}
	private var ctx:GenShopHomeOrder;
	private var item1:UTSJSONObject;
	override operator fun invoke() {
		this.ctx.toPages("/shop/home/orderDetail?use=shopHomeOrder&data=" + item1["_id"])
	}
}
