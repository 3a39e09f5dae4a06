/*
 * Exercises the customer-service chat by sending text commands to Shop and asserting on the page
 * text each command returns. Every test signs in, opens the chat from the 我的 tab, acts on it, and
 * then often goes back and reopens the chat to check that the change persists.
 */
package launcher

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChatTest {
    private fun openServiceChat(): String {
        Shop.start()
        Shop.command("signin alice")
        Shop.command("tap 我的")
        return Shop.command("tap 我的客服")!!
    }

    /**
     * Reopening builds the chat page anew, so its assertions show what outlived the page rather
     * than what is merely still on screen.
     */
    private fun reopen(): String {
        Shop.command("back")
        return Shop.command("tap 我的客服")!!
    }

    @Test
    fun theServiceChatListsTheConversationAndSendsAMessage() {
        val chat = openServiceChat()
        // Screen indents each child two spaces, so the image line directly under a message is that
        // message's avatar.
        assertTrue(chat, chat.contains("text 商城客服") && chat.contains("text 你好，X1有现货吗？\n  image src=\"https://img.shop.test/avatar/u1.png\""))
        assertTrue(chat, chat.contains("text 有现货的，下单当天发货。\n  image src=\"https://img.shop.test/avatar/u4.png\""))
        Shop.command("type 0 = 在吗")
        val sent = Shop.command("tap 发送")!!
        // The empty textarea value shows the input was cleared after sending.
        assertTrue(sent, sent.contains("text 在吗") && sent.contains("textarea value=\"\""))
        val again = reopen()
        assertTrue(again, again.contains("text 有现货的，下单当天发货。") && again.contains("text 在吗"))
    }

    @Test
    fun anEmojiCodeIsSentAsItsImage() {
        openServiceChat()
        Shop.command("type 0 = 好的[微笑]")
        val sent = Shop.command("tap 发送")!!
        // Screen turns each <img src> in rich-text nodes into "img src", so the bracketed code
        // must appear as its image path, with no raw tag left.
        assertTrue(sent, sent.contains("rich-text 好的 img /static/image/chat/emoji/1.png") && !sent.contains("<img"))
    }

    @Test
    fun aLongPressedMessageIsDeleted() {
        openServiceChat()
        // Screen's tap falls back to the nearest onLongpress handler when no tap handler is
        // closer, so this acts as the long press.
        Shop.command("tap 有现货的")
        Shop.command("tap 删除")
        val deleted = Shop.command("ok")!!
        assertFalse(deleted, deleted.contains("有现货的"))
        val again = reopen()
        assertTrue(again, again.contains("text 你好，X1有现货吗？") && !again.contains("有现货的"))
    }

    @Test
    fun clearingEmptiesTheConversation() {
        openServiceChat()
        Shop.command("tap 清空")
        val cleared = Shop.command("ok")!!
        assertTrue(cleared, cleared.contains("» toast: 清空成功") && !cleared.contains("你好，X1有现货吗？"))
        val again = reopen()
        assertFalse(again, again.contains("你好，X1有现货吗？") || again.contains("有现货的"))
    }
}
