/*
 * Query object matching status 1 records of the page's first merchant within the current appId.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

open class MerchantStatusOneQuery(detail: GenShopIndexDetail) : UTSJSONObject() {
    var appId: Any? = systemInfo["appId"]

    var merchantId = (detail.detail["merchantId"] as UTSArray<UTSJSONObject>)[0]["_id"]

    var status: Number = 1
}
