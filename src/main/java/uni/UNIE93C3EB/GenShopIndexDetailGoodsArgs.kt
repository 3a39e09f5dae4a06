/*
 * A JSON argument object whose goodsId is taken from the detail's id.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSJSONObject

class GenShopIndexDetailGoodsArgs internal constructor(detail: GenShopIndexDetail) : UTSJSONObject() {
	var goodsId: String = detail.id
}
