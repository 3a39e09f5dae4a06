/*
 * Drives the shop app through text commands to Shop.start and Shop.command and checks the screen
 * dumps they return. The help centre must list its articles, and an article must open with its
 * text. Feedback with text and a picked picture must be sent and listed, and feedback without text
 * must be refused. Each test starts from Shop.start, and every tap or type acts on the screen the
 * command before it left.
 */
package launcher

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class FeedbackTest {
    @Test
    fun theHelpCentreListsArticlesThatOpenWithTheirText() {
        Shop.start()
        Shop.command("tap 我的")
        val help = Shop.command("tap 帮助中心")!!
        assertTrue(help, help.contains("text 如何下单？") && help.contains("text 如何申请退款？"))
        val article = Shop.command("tap 如何申请退款")!!
        assertTrue(article, article.contains("text 如何申请退款？") && article.contains("rich-text 在“我的订单”中找到订单，联系客服申请退款。"))
    }

    @Test
    fun feedbackWithAPictureIsSentAndListedUnderMyFeedback() {
        // The file only needs to exist under a .png name: it holds three ASCII characters, not an
        // image, and deleteOnExit removes it when the JVM ends.
        val picture = File.createTempFile("shot", ".png").apply { writeText("png"); deleteOnExit() }
        Shop.start()
        Shop.command("signin alice")
        Shop.command("tap 我的")
        Shop.command("tap 问题反馈")
        Shop.command("tap 售后反馈")
        Shop.command("type 请输入具体内容 = 发货太慢了")
        Shop.command("pick ${picture.path}")
        val picked = Shop.command("tap \\ue672")!!
        // The upload happens at this tap, before submitting: the form already shows an /uploads/
        // URL.
        assertTrue(picked, picked.contains("/uploads/"))
        val sent = Shop.command("tap 提交")!!
        assertTrue(sent, sent.contains("» toast: 提交成功") && sent.contains("== /shop/home/index =="))
        val mine = Shop.command("tap 我的反馈")!!
        // My feedback must show the type, the state 待处理 and the text on consecutive lines, plus
        // the uploaded picture.
        assertTrue(mine, mine.contains("text 售后反馈\ntext 待处理\ntext 发货太慢了") && mine.contains("/uploads/"))
    }

    @Test
    fun feedbackWithoutTextIsRefused() {
        Shop.start()
        Shop.command("signin alice")
        Shop.command("open /pages/home/aFeedback?use=shopHomeIndex")
        val refused = Shop.command("tap 提交")!!
        assertTrue(refused, refused.contains("» toast: 内容不能为空") && refused.contains("== /pages/home/aFeedback"))
        // Pins userFeedback at exactly one document after the refusal, so a refused empty submit
        // that still wrote a document would fail here.
        assertEquals(1, cloud.CloudServer.db.coll("userFeedback").size)
    }
}
