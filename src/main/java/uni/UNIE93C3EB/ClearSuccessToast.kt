/*
 * Success callback for the clear-chat request: it shows the response's data field as the toast
 * text. The cast throws unless data is a String.
 */
package uni.UNIE93C3EB

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.UTSJSONObject
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

internal open class GenComponentsLChatDetailLChatDetailClearThenFun : (UTSJSONObject) -> Unit {
    override fun invoke(sres: UTSJSONObject) {
        showToast(ShowToastOptions(title = sres.get("data") as String, icon = "none"))
    }
}
