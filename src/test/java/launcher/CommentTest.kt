/*
 * Covers goods comments. As alice, it posts a review with a picture, then checks the stored
 * comment, the order line's status and the picture bytes in the CloudServer database, and that the
 * review appears on the goods' comment page. A second test checks that clearing the reply box
 * closes the replies without a framework error.
 */
package launcher

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.net.URL

/** A screen with its indentation dropped, so consecutive lines can be matched. */
private fun flat(screen: String) = screen.lines().joinToString("\n") { it.trim() }

@RunWith(RobolectricTestRunner::class)
class CommentTest {
    @Test
    fun aCommentWithAPictureIsStoredWithThePicturesUrl() {
        // The picture is created before the app starts, and its path is handed to the pick command
        // later.
        val picture = File.createTempFile("worn", ".jpg").apply { writeText("jpg"); deleteOnExit() }
        Shop.start()
        Shop.command("signin alice")
        Shop.command("tap 我的")
        Shop.command("tap 待评价")
        Shop.command("tap 立即评价")
        Shop.command("pick ${picture.path}")
        Shop.command("tap 添加图片")
        // Tapping score.png #4 yields a stored score of 4, as the assertion on the comment shows.
        Shop.command("tap score.png #4")
        Shop.command("type 描述商品 = 很好穿，布料舒服")
        val sent = flat(Shop.command("tap 发表评价")!!)
        assertTrue(sent, sent.contains("» toast: 评价成功") && sent.contains("== /shop/home/order"))
        val comment = cloud.CloudServer.db.coll("goodsComment").last()
        assertEquals("很好穿，布料舒服", comment["content"].asString)
        assertEquals(4, comment["score"].asInt)
        // Posting the review moves order line o5 to status 5.
        assertEquals(5, cloud.CloudServer.db.byId("userOrderGoods", "o5")!!["status"].asInt)
        val url = comment["image"].asJsonArray[0].asString.replace("https://", "http://")
        assertArrayEquals(picture.readBytes(), URL(url).readBytes())
        val comments = Shop.command("open /shop/index/comment?use=shopIndexDetail&data=g3")!!
        assertTrue(comments, comments.contains("text 很好穿，布料舒服"))
    }

    @Test
    fun leavingTheReplyBoxEmptyClosesTheReplies() {
        Shop.start()
        Shop.command("open /shop/index/comment?use=shopIndexDetail&data=g1")
        assertTrue(Shop.command("tap comment.png #2")!!.contains("text 同感，续航确实不错。"))
        // errorsOf captures stderr while the empty reply is typed, so a render or handler error
        // would appear as [vue] error.
        val errors = errorsOf("type 回复阿博： =")
        assertFalse(errors, errors.contains("[vue] error"))
        // No mask remains on the screen, which shows that the reply box closed.
        assertFalse(Shop.command("screen")!!.contains("<lMask>"))
    }
}
