// Stand-in for the push module's entry (absent from the tree): at app start it creates the default
// channel and starts the push SDK with the module's UserPushAction, whose events become the client id
// (uni.getPushClientId) and uni.onPushMessage results.
package uts.sdk.modules.DCloudUniPush

import android.content.Context
import com.igexin.sdk.PushManager
import io.dcloud.uniapp.extapi.PushClient
import io.dcloud.uniapp.extapi.PushMessageBus
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSJSONObject

object UniPush {
    fun start(context: Context) {
        PushClient.cid = null
        PushChannelManager.getInstance().createDefaultChannel(context)
        PushManager.initialize(context, UserPushAction(GTPushActionOptions(
            onReceiveClientId = { cid -> PushClient.cid = cid },
            onReceiveMessageData = { text -> PushMessageBus.deliver(OnPushMessageCallbackResult("receive", message(text))) },
            onNotificationMessageClicked = { json -> PushMessageBus.deliver(OnPushMessageCallbackResult("click", message(json))) }
        )))
    }

    /** A message that is a JSON object ({title, content, payload}) is that object; other text is the payload. */
    private fun message(text: String): UTSJSONObject = JSON.parseObject(text) ?: UTSJSONObject().also { it["payload"] = text }
}
