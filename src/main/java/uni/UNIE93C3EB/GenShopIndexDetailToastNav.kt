/*
 * Handles the result of a bottom-right action on the detail and picks the follow-up by
 * bottomRightIndex; any index other than 0 or 1 does nothing.
 */
package uni.UNIE93C3EB

import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

internal class GenShopIndexDetailToastNav(private val detail: GenShopIndexDetail) : (UTSJSONObject) -> Unit {
	override fun invoke(res: UTSJSONObject) {
		// Index 0 closes the mask, shows a toast and refreshes the cart count.
		if (numberEquals(this.detail.bottomRightIndex, 0)) {
			this.detail.maskStatus = false
			uni_showToast(ShowToastOptions("添加成功", "none"))
			this.detail.gCartCount.invoke()
		} else if (numberEquals(this.detail.bottomRightIndex, 1)) {
			// Index 1 opens the order page with the id taken from the response data.
			val curRes = res.get("data") as UTSJSONObject
			uni_navigateTo(NavigateToOptions(url = "/shop/index/order?use=shopIndexDetail&id=" + curRes.get("id")))
		}
	}
}
