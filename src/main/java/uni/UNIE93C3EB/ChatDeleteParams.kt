/*
 * Request body for deleting one message: the partner's _id from beUserInfo and the _id of the
 * pressed item in pressDetail.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSJSONObject

internal open class GenComponentsLChatDetailLChatDetailCustomData1(detail: GenComponentsLChatDetailLChatDetail) : UTSJSONObject() {
    var beUserId: Any? = detail.beUserInfo.get("_id")
    var chatContentId: Any? = (detail.pressDetail.get("item") as UTSJSONObject).get("_id")
}
