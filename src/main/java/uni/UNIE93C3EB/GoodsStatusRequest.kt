/*
 * Builds a JSON object holding the app id from system info, the product id and status 0.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSJSONObject

class GoodsStatusRequest(detail: GenShopIndexDetail) : UTSJSONObject() {
    var appId: Any? = null
    var goodsId: String = ""
    var status: Number = 0

    init {
        this.appId = systemInfo.get("appId")
        this.goodsId = detail.id
        this.status = 0
    }
}
