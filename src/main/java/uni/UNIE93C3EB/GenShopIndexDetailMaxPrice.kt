/*
 * Reads an item's point as a Number for the maximum in the price range.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSJSONObject

internal object GenShopIndexDetailMaxPrice : (UTSJSONObject) -> Number {
	override fun invoke(item: UTSJSONObject): Number {
		return item.get("point") as Number
	}
}
