/*
 * Builds the JSON record for a new collection entry from the detail page, the shared user state
 * and system info, with status starting at 0.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.compareTo

class CollectAddRequest(detail: GenShopIndexDetail) : UTSJSONObject() {
    var appId: Any? = systemInfo.get("appId")
    var merchantId: Any? = null
    var userId: Any? = null
    var goodsId: String
    var status: Number

    init {
        // merchantId becomes the _id of the first merchant entry, or an empty string when the list
        // is missing or empty.
        this.merchantId = if (detail.detail.get("merchantId") != null) {
            if ((detail.detail.get("merchantId") as UTSArray<Any>).length > 0) {
                (((detail.detail.get("merchantId") as UTSArray<Any>)).get(0) as UTSJSONObject).get("_id")
            } else ""
        } else ""
        this.userId = state.userInfo.get("_id")
        this.goodsId = detail.id
        this.status = 0
    }
}
