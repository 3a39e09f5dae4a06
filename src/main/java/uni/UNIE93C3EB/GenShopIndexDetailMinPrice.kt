/*
 * Reads an item's point as a Number for the minimum in the price range.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSJSONObject

internal object GenShopIndexDetailMinPrice : (UTSJSONObject) -> Number {
	override fun invoke(item: UTSJSONObject): Number {
		return item.get("point") as Number
	}
}
