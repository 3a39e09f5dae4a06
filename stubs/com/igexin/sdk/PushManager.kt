// Stand-in for the Getui push SDK's service: registers the device, then hands what the push server
// sends (here: what the launcher or a test sends) to the app's IPushAction, on the event loop.
package com.igexin.sdk

import android.content.Context
import com.getui.sdk.IPushAction
import com.igexin.sdk.message.GTNotificationMessage
import com.igexin.sdk.message.GTTransmitMessage
import io.dcloud.uts.UTSEventLoop
import java.util.UUID

object PushManager {
    private var context: Context? = null
    private var action: IPushAction? = null
    private var pid = 0

    /** The client id the service registered this install under, null before initialize. */
    var clientId: String? = null
        private set

    /** Starts the service for a fresh install: a new client id, reported with the service pid and the online state. */
    fun initialize(ctx: Context, pushAction: IPushAction) {
        context = ctx
        action = pushAction
        pid += 1
        val cid = UUID.randomUUID().toString().replace("-", "")
        clientId = cid
        report { it.onReceiveServicePid(ctx, pid); it.onReceiveClientId(ctx, cid); it.onReceiveOnlineState(ctx, true) }
    }

    /** The push server sends a transparent message (usually JSON text) to this client. */
    fun receive(payload: String) = report { it.onReceiveMessageData(context!!, GTTransmitMessage(payload.toByteArray(Charsets.UTF_8))) }

    /** The push server sends a notification; it arrives, and [click] is the user tapping it. */
    fun notify(title: String, content: String): GTNotificationMessage {
        val message = GTNotificationMessage(title, content)
        report { it.onNotificationMessageArrived(context!!, message) }
        return message
    }

    fun click(message: GTNotificationMessage) = report { it.onNotificationMessageClicked(context!!, message) }

    private fun report(event: (IPushAction) -> Unit) {
        val target = action ?: throw IllegalStateException("push service not initialized")
        UTSEventLoop.post { event(target) }
    }
}
