/*
 * Error callback that shows the error's message as an icon-less toast. It then calls
 * clearChatLoaddingInList on the component.
 */
package uni.UNIE93C3EB

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.UTSError
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

internal class ShowErrorToastAndClear(private val `$this`: GenComponentsLChatDetailLChatDetail): Function1<Any?, Unit> {
    override fun invoke(err: Any?) {
        // The cast throws if err is not a UTSError, and message must be a String.
        val errObj = err as UTSError
        showToast(ShowToastOptions(title = errObj.message as String, icon = "none"));
        `$this`.clearChatLoaddingInList();
    }
}
