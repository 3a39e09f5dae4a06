/*
 * Checks push handling. The SDK's client id must reach PushClient, and a pushed chat message must
 * show in the open chat. The default and custom notification channels must exist with the names,
 * importance and sound they were given. SDK events must reach the callbacks passed in
 * GTPushActionOptions. Channels are read back through Android's NotificationManager on the
 * Robolectric application.
 */
package launcher

import android.app.NotificationManager
import android.content.Context
import com.igexin.sdk.PushManager
import io.dcloud.uniapp.extapi.PushClient
import io.dcloud.uts.UTSEventLoop
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import uts.sdk.modules.DCloudUniPush.GTPushActionOptions
import uts.sdk.modules.DCloudUniPush.PushChannelManager
import uts.sdk.modules.DCloudUniPush.SetPushChannelOptions
import uts.sdk.modules.DCloudUniPush.UserPushAction

@RunWith(RobolectricTestRunner::class)
class PushTest {
    /**
     * A getter, so every use fetches the current application; Robolectric gives each test a fresh
     * one.
     */
    private val ctx: Context get() = RuntimeEnvironment.getApplication()
    private val notifications get() = ctx.getSystemService(NotificationManager::class.java)!!

    @Test
    fun aPushedChatMessageShowsInTheOpenChat() {
        Shop.start()
        // The client id is already known once start returns.
        assertEquals(PushManager.clientId, PushClient.cid)
        Shop.command("signin alice")
        Shop.command("open /chat/chat/detail?use=shopHomeIndex")
        // The body carries a payload with a port name and the message data, whose userId is an
        // array of user objects; the open chat must then show the message content.
        val chat = Shop.command("""push {"title":"商城客服","content":"新消息","payload":{"port":"push_pushClientId_sendContent",""" +
            """"data":{"_id":"ch9","content":"您好，有什么可以帮您？","contentType":0,"userId":[{"_id":"u4","avatar":"a.png"}]}}}""")!!
        assertTrue(chat, chat.contains("text 您好，有什么可以帮您？"))
    }

    @Test
    fun theDefaultChannelIsNamedFromTheTwoStrings() {
        Shop.start()
        val channel = notifications.getNotificationChannel(PushChannelManager.LOCAL_PUSH_CHANNEL_ID)
        assertEquals("推送消息", channel.name)
        assertEquals("推送消息组", notifications.getNotificationChannelGroup(PushChannelManager.LOCAL_PUSH_GROUP_ID).name)
    }

    @Test
    fun aCustomChannelPlaysItsNamedSound() {
        Shop.start()
        PushChannelManager.getInstance().setPushChannel(SetPushChannelOptions(channelId = "order", channelDesc = "订单通知", soundName = "keep", importance = 4))
        val channel = notifications.getNotificationChannel("order")
        assertEquals("订单通知", channel.name)
        assertEquals(4, channel.importance)
        // soundName is turned into an android.resource URI for a resource id, not into a file
        // path.
        assertEquals("android.resource://uni.UNIE93C3EB/2131689472", channel.sound.toString())
    }

    @Test
    fun listingShowsEveryChannel() {
        Shop.start()
        PushChannelManager.getInstance().setPushChannel(SetPushChannelOptions(channelId = "order", channelDesc = "订单通知"))
        val all = PushChannelManager.getInstance().getAllChannels()
        // Two channels: the default one that start creates, whose id contains DcloudChannelID, and
        // order. Entries are strings, matched by contains.
        assertEquals(2, all.size)
        assertTrue(all.toString(), all.any { it.contains("DcloudChannelID") } && all.any { it.contains("order") })
    }

    @Test
    fun sdkEventsReachTheOptionsCallbacks() {
        Shop.start()
        val heard = ArrayList<String>()
        PushManager.initialize(ctx, UserPushAction(GTPushActionOptions(
            onReceiveServicePid = { heard.add("pid") },
            onReceiveClientId = { heard.add("cid $it") },
            onReceiveOnlineState = { heard.add("online $it") },
            onReceiveMessageData = { heard.add("data $it") },
            onNotificationMessageArrived = { heard.add("arrived") },
            onNotificationMessageClicked = { heard.add("clicked $it") }
        )))
        PushManager.receive("你好")
        PushManager.click(PushManager.notify("标题", "内容"))
        // drain runs whatever the SDK queued on the event loop, so heard is complete before it is
        // compared.
        UTSEventLoop.drain()
        // The order is fixed: initialize yields pid, client id and online state, receive yields
        // data, notify yields arrived, and click yields the notification's title and content as
        // JSON.
        assertEquals(listOf("pid", "cid ${PushManager.clientId}", "online true", "data 你好", "arrived",
            """clicked {"title":"标题","content":"内容"}"""), heard)
    }
}
