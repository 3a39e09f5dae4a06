/*
 * Callback that passes each received JSON result unchanged to the detail's gPushContent, clearing
 * nothing first.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSJSONObject

class GenComponentsLChatDetailLChatDetailPushContent(private val detail: GenComponentsLChatDetailLChatDetail): Function1<UTSJSONObject, Unit> {
    override fun invoke(res: UTSJSONObject): Unit {
        this.detail.gPushContent(res);
        return;
    }
}
