/*
 * Keeps a login service only if loginTypes2 includes its id; the apple service is also dropped
 * unless the system reports ios.
 */
package uni.UNIE93C3EB

import io.dcloud.uniapp.extapi.getSystemInfoSync
import uts.sdk.modules.DCloudUniGetSystemInfo.GetSystemInfoResult

object AppleLoginFilter : ((Services) -> Boolean) {
	override fun invoke(item: Services): Boolean {
		if (item.id == "apple" && (getSystemInfoSync() as GetSystemInfoResult).osName != "ios") {
			return false;
		}
		return loginTypes2!!.includes(item.id);
	}
}
