/*
 * Assembles push options from four sources: the app id from config, the target pushCid from the
 * referenced object, the title from the component's userDetail nickname, and a PushPayload that
 * wraps the sent message.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSJSONObject
import kotlin.jvm.internal.Ref

internal class PushOptions(ref: Ref.ObjectRef<UTSJSONObject>, `$this`: GenComponentsLChatDetailLChatDetail, content: String, ref1: Ref.ObjectRef<SentMessageItem>): UTSJSONObject() {
    var appId: Any? = config.get("serverAppId");
    var pushCidList: Any? = ref.element.get("pushCid");
    /**
     * The cast throws if nickname is absent or not a String.
     */
    var title: String = `$this`.userDetail.get("nickname") as String;
    var content: String = content;
    var payload: PushPayload = PushPayload(ref1);
}
