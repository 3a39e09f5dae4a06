/*
 * Builds a JSON object linking the app, the merchant, the current user and the product. The values
 * come from system info, the shared user state and the detail page.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.compareTo

class MerchantUserRequest(detail: GenShopIndexDetail) : UTSJSONObject() {
    var appId: Any? = null
    var merchantId: Any? = null
    var userId: Any? = null
    var goodsId: String

    init {
        // Falls back to an empty string when the product has no merchant list or the list is
        // empty.
        this.merchantId = if (detail.detail.get("merchantId") != null) {
            if ((detail.detail.get("merchantId") as UTSArray<Any>).length > 0) {
                (((detail.detail.get("merchantId") as UTSArray<Any>)).get(0) as UTSJSONObject).get("_id")
            } else ""
        } else ""
        this.appId = systemInfo.get("appId")
        this.userId = state.userInfo.get("_id")
        this.goodsId = detail.id
    }
}
