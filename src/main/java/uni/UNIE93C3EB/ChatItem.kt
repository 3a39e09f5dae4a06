/*
 * Builds one chat message record from an item's data, the outer component's lastId and two user
 * snapshots, with counters zeroed and timestamps set to now.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.Date
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.utsArrayOf
import kotlin.jvm.internal.Ref

class ChatItem(`$outer`: GenComponentsLChatDetailLChatDetail, item: UTSJSONObject, userRef: Ref.ObjectRef<UTSJSONObject>) : UTSJSONObject() {
    var `_id`: String = `$outer`.lastId
    var userId: UTSArray<UserIdObject> = utsArrayOf(
        UserIdObject(userRef)
    )
    /**
     * beUserId reads the shared state's userInfo, while userId reads the passed reference.
     */
    var beUserId: UTSArray<BeUserIdObject> = utsArrayOf(
        BeUserIdObject()
    )
    var me: Number = 0
    var read: Number = 0
    var content: Any? = item["data"]
    var contentType: Number = 0
    /**
     * time and endTime each construct their own Date, so they may differ slightly.
     */
    var time: Number = Date().time
    var endTime: Number = Date().time
}
