/*
 * Callback for a received JSON result that clears the detail's chat loading entry, then passes the
 * result to gPushContent.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSJSONObject

class GenComponentsLChatDetailLChatDetailClearAndPush(private val detail: GenComponentsLChatDetailLChatDetail): Function1<UTSJSONObject, Unit> {
    override fun invoke(res: UTSJSONObject): Unit {
        // Clearing comes first, so the loading entry is gone before the new content is pushed.
        this.detail.clearChatLoaddingInList();
        this.detail.gPushContent(res);
        return;
    }
}
