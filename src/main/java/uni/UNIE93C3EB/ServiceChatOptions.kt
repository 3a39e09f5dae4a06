/*
 * Query parameters for a paged customer-service chat request, copied when built from merchantId,
 * helpUserType (sent as type), beUserIdName, page and limit.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSJSONObject

internal open class GenComponentsLChatDetailLChatDetailCustomData2(detail: GenComponentsLChatDetailLChatDetail) : UTSJSONObject() {
    var merchantId: String? = detail.merchantId
    var type: Number = detail.helpUserType
    var beUserIdName: String? = detail.beUserIdName
    var page: Number = detail.page
    var limit: Number = detail.limit
}
