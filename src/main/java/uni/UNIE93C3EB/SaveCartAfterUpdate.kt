/*
 * Update callback that ignores the result and writes the component's current list to storage,
 * under a key ending in the appId read from systemInfo.
 */
package uni.UNIE93C3EB

import io.dcloud.uniapp.extapi.setStorage
import uts.sdk.modules.DCloudUniCloudClient.UniCloudDBUpdateResult
import uts.sdk.modules.DCloudUniStorage.SetStorageOptions

internal class SaveCartAfterUpdate(private val _this: GenComponentsLShopCartLShopCart): (UniCloudDBUpdateResult) -> Unit {
    override fun invoke(res: UniCloudDBUpdateResult) {
        setStorage(SetStorageOptions(
            key = "lShopCart_cartList_" + systemInfo.get("appId"),
            data = _this.list
        ))
    }
}
