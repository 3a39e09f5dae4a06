/*
 * A placeholder chat entry with _id "loading" and content " . ". Its userId list holds one entry
 * copied from the referenced object, and its beUserId list holds the current user.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.Date
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.utsArrayOf
import kotlin.jvm.internal.Ref

internal class LoadingItem(ref: Ref.ObjectRef<UTSJSONObject>): UTSJSONObject() {
    var _id: String = "loading";
    var userId: UTSArray<UserIdFromRef> = utsArrayOf(
        UserIdFromRef(ref),
    );
    var beUserId: UTSArray<BeUserIdCurrentUser> = utsArrayOf(
        BeUserIdCurrentUser(),
    );
    /**
     * This is 0 here, while SentMessageItem sets me to 1.
     */
    var me: Number = 0;
    var read: Number = 0;
    var content: String = " . ";
    var contentType: Number = 0;
    /**
     * time and endTime come from two separate Date() calls, so they may differ slightly.
     */
    var time: Number = Date().getTime();
    var endTime: Number = Date().getTime();
}
