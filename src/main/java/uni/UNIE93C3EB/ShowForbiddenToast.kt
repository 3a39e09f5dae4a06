/*
 * Handles a response by logging it. Only when errCode equals 403 does it also show the response's
 * data as a toast; any other code is just logged.
 */
package uni.UNIE93C3EB

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.console
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

internal object ShowForbiddenToast: Function1<UTSJSONObject, Unit> {
    override fun invoke(res: UTSJSONObject) {
        console.log(res, " at components/lChatDetail/lChatDetail.uvue:510")
        if (res.get("errCode") == 403) {
            // data must be a String, or this cast throws.
            showToast(ShowToastOptions(title = res.get("data") as String, icon = "none"));
        }
    }
}
