/*
 * Query object selecting the page's goods by id within the current appId.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSJSONObject

open class GoodsQueryFilter(detail: GenShopIndexDetail) : UTSJSONObject() {
    var appId: Any? = systemInfo["appId"]

    var _id: String = detail.id
}
