/*
 * Handles a points response by keeping the returned list on the detail and building a display
 * string for its point price.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus

internal class GenShopIndexDetailPointPrice(private val detail: GenShopIndexDetail) : (UTSJSONObject) -> Unit {
	override fun invoke(res: UTSJSONObject) {
		this.detail.pointList = res.get("data") as UTSArray<UTSJSONObject>
		// One entry shows its point alone, so 200 gives "200"; points 100, 300 and 200 give
		// "100-300".
		if (numberEquals(this.detail.pointList.length, 1)) {
			this.detail.pointPrice = (this.detail.pointList[0].get("point") as Number) + ""
		} else {
			// Shows the price as a "min-max" range over all point options
			this.detail.pointPrice = Math.min(
				*this.detail.pointList.map(GenShopIndexDetailMinPrice).toTypedArray()
			) + "-" + Math.max(
				*this.detail.pointList.map(GenShopIndexDetailMaxPrice).toTypedArray()
			)
		}
	}
}
