/*
 * Copies _id, nickname and avatar from the referenced object at construction. LoadingItem uses
 * this as its userId entry.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSJSONObject
import kotlin.jvm.internal.Ref

internal class UserIdFromRef(ref: Ref.ObjectRef<UTSJSONObject>): UTSJSONObject() {
    var _id: Any? = ref.element.get("_id")
    var nickname: Any? = ref.element.get("nickname")
    var avatar: Any? = ref.element.get("avatar")
}
