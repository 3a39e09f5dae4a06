package uni.UNIE93C3EB

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.div
import io.dcloud.uts.toFixed

class GenShopIndexOrderBalanceData : UTSJSONObject {
    var title: String = "余额支付"
    var image: String = ossUrl + "/static/shop/home/balance.png"
    var rightTitle: String

    /**
     * Read once at construction: money 12345 becomes "123.45", and later balance changes are not
     * reflected.
     */
    constructor() {
        // Balance is stored in cents; shown with two decimals
        rightTitle = ((state.userInfo["money"] as Number) / 100).toFixed(2)
    }
}
