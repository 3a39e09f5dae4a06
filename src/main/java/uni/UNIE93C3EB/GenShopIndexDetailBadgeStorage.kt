/*
 * Handles a response of totals: it sets the badge of the third bottom-left bar entry from the
 * first row's total, then saves the whole bar to storage.
 */
package uni.UNIE93C3EB

import io.dcloud.uniapp.extapi.setStorage as uni_setStorage
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniStorage.SetStorageOptions

internal class GenShopIndexDetailBadgeStorage(private val detail: GenShopIndexDetail) : (UTSJSONObject) -> Unit {
	override fun invoke(res: UTSJSONObject) {
		// An empty data array gives 0; otherwise the first row's total is used, so [{total: 3}]
		// gives 3.
		val badge = (if (numberEquals((res.get("data") as UTSArray<UTSJSONObject>).length, 0)) 0 else (res.get("data") as UTSArray<UTSJSONObject>)[0].get("total") as Number)
		// A total of zero or less stores an empty string instead of a number.
		if (badge > 0) {
			this.detail.bottomLeftList[2].set("badge", badge)
		} else {
			this.detail.bottomLeftList[2].set("badge", "")
		}
		// Caches the bottom bar per goods and user
		uni_setStorage(SetStorageOptions(key = "shopIndexDetail_bottomLeftList_" + this.detail.id + "_" + state.userInfo.get("_id"), data = this.detail.bottomLeftList))
	}
}
