/*
 * Snapshot of _id, nickname and avatar read once from the referenced user object, so later changes
 * to that reference don't reach it.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSJSONObject
import kotlin.jvm.internal.Ref

class UserIdObject(userRef: Ref.ObjectRef<UTSJSONObject>) : UTSJSONObject() {
    var `_id`: Any? = userRef.element["_id"]
    var nickname: Any? = userRef.element["nickname"]
    var avatar: Any? = userRef.element["avatar"]
}
