/*
 * Pairs the message held by the ref at construction time with a fixed port string.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSJSONObject
import kotlin.jvm.internal.Ref

internal class PushPayload(ref: Ref.ObjectRef<SentMessageItem>): UTSJSONObject() {
    var port: String = "push_pushClientId_sendContent";
    var data: SentMessageItem = ref.element;
}
