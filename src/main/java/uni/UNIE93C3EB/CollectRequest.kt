/*
 * Builds a JSON object pairing the app id, the current user id and the product id, with status set
 * to 0.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSJSONObject

class CollectRequest(detail: GenShopIndexDetail) : UTSJSONObject() {
    var appId: Any? = null
    var userId: Any? = null
    var goodsId: String = ""
    var status: Number = 0

    init {
        this.appId = systemInfo.get("appId")
        this.userId = state.userInfo.get("_id")
        this.goodsId = detail.id
        this.status = 0
    }
}
