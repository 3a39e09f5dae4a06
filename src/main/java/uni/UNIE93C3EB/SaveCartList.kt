/*
 * Query callback that replaces the component's list with the response's data array, caches it
 * under the same per-app storage key, then recomputes the goods.
 */
package uni.UNIE93C3EB

import io.dcloud.uniapp.extapi.setStorage
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import uts.sdk.modules.DCloudUniStorage.SetStorageOptions

internal class SaveCartList(private val _this: GenComponentsLShopCartLShopCart): (UTSJSONObject) -> Unit {
    override fun invoke(res: UTSJSONObject) {
        _this.list = res.get("data") as UTSArray<UTSJSONObject>
        setStorage(SetStorageOptions(
            key = "lShopCart_cartList_" + systemInfo.get("appId"),
            data = _this.list
        ))
        _this.computedGoods()
    }
}
