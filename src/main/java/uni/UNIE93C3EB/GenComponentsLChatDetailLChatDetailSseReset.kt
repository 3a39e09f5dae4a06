/*
 * Callback that ignores its JSON argument and sets the detail's sseChannelMessageStatus flag to
 * false.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSJSONObject

class GenComponentsLChatDetailLChatDetailSseReset(private val detail: GenComponentsLChatDetailLChatDetail): Function1<UTSJSONObject, Unit> {
    override fun invoke(res: UTSJSONObject): Unit {
        this.detail.sseChannelMessageStatus = false;
        return;
    }
}
