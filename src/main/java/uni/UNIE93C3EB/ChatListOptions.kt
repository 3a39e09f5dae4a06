/*
 * Query parameters for a paged chat-list request, copied from the detail component's beUserId,
 * page, limit and useType when this object is built.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSJSONObject

internal open class GenComponentsLChatDetailLChatDetailCustomData(detail: GenComponentsLChatDetailLChatDetail) : UTSJSONObject() {
    var beUserId: String? = detail.beUserId
    var page: Number = detail.page
    var limit: Number = detail.limit
    var useType: String = detail.useType
}
