/*
 * Builds a JSON object pairing the product id with its first merchant's _id.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.numberEquals

class GoodsMerchantRequest(detail: GenShopIndexDetail) : UTSJSONObject() {
    var goodsId: String = ""
    var merchantId: Any? = null

    init {
        this.goodsId = detail.id
        this.merchantId = if (detail.detail.get("merchantId") != null) {
            // Yields an empty string when merchantId is absent or has no entries; otherwise it
            // yields the first entry's _id.
            if (!numberEquals((detail.detail.get("merchantId") as UTSArray<Any>).length, 0)) {
                ((((detail.detail.get("merchantId") as UTSArray<Any>)).get(0)) as UTSJSONObject).get("_id")
            } else ""
        } else ""
    }
}
