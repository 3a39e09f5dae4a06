/*
 * Request body for clearing a whole conversation, holding only the partner's _id from beUserInfo.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSJSONObject

internal open class GenComponentsLChatDetailLChatDetailCustomData3(detail: GenComponentsLChatDetailLChatDetail) : UTSJSONObject() {
    var beUserId: Any? = detail.beUserInfo.get("_id")
}
