/*
 * Callback that logs the received JSON, then passes its payload field to the detail's
 * handleFlowMessage.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.console

class GenComponentsLChatDetailLChatDetailFlowMessage(private val detail: GenComponentsLChatDetailLChatDetail): Function1<UTSJSONObject, Unit> {
    override fun invoke(res: UTSJSONObject): Unit {
        console.log(res, " at components/lChatDetail/lChatDetail.uvue:128");
        // The cast throws if payload is missing or is not a UTSJSONObject.
        this.detail.handleFlowMessage(res["payload"] as UTSJSONObject);
        return;
    }
}
