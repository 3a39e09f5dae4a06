/*
 * A locally built record of a sent message. Its _id is the component's lastId, the current user is
 * the sender, the receiver is copied from the ref, me is 1 and read is 0.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.utsArrayOf
import kotlin.jvm.internal.Ref

internal class SentMessageItem(`$this`: GenComponentsLChatDetailLChatDetail, content: String, contentType: Number, ref: Ref.ObjectRef<UTSJSONObject>): UTSJSONObject() {
    /**
     * Because this reuses lastId, the item's id matches the "id" plus lastId target that
     * ScrollToLastId builds.
     */
    var _id: String = `$this`.lastId;
    var userId: UTSArray<SentUserIdCurrentUser> = utsArrayOf(
        SentUserIdCurrentUser(),
    );
    var beUserId: UTSArray<SentBeUserId> = utsArrayOf(
        SentBeUserId(ref),
    );
    var me: Number = 1;
    var read: Number = 0;
    var content: String = content;
    var contentType: Number = contentType;
}
