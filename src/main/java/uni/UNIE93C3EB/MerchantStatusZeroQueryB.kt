/*
 * Same conditions as MerchantStatusZeroQueryA; MerchantGoodsLoader uses it to fetch the merchant's
 * goods.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

open class MerchantStatusZeroQueryB(detail: GenShopIndexDetail) : UTSJSONObject() {
    var appId: Any? = systemInfo["appId"]

    var merchantId = (detail.detail["merchantId"] as UTSArray<UTSJSONObject>)[0]["_id"]

    var status: Number = 0
}
