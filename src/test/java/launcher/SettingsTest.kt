/*
 * Every test begins with settings(), which signs alice in and opens settings from the my tab. Each
 * test then changes something and goes back to check the my tab. Assertions run on the raw,
 * indented screen, so multi-line expectations include the dump's exact indentation.
 */
package launcher

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** Settings, opened from the my tab as alice: profile, clearing the cache, logging out. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private fun settings(): String {
        Shop.start()
        Shop.command("signin alice")
        Shop.command("tap 我的")
        return Shop.command("tap 设置")!!
    }

    @Test
    fun theAvatarNicknameAndSexChangedHereReachTheMyTab() {
        settings()
        // Three bytes, not an image; only the .png name matters, since the regex below checks the
        // uploaded URL's extension.
        val face = File.createTempFile("face", ".png").apply { writeBytes(byteArrayOf(1, 2, 3)); deleteOnExit() }
        Shop.command("pick ${face.path}")
        val uploaded = Shop.command("tap 头像")!!
        assertTrue(uploaded, Regex("image src=\"http[^\"]*/uploads/[^\"]*\\.png\"").containsMatchIn(uploaded))
        Shop.command("tap 昵称")
        Shop.command("type 请输入昵称 = 爱丽丝")
        Shop.command("tap 完成")
        Shop.command("tap 性别")
        // sheet 1 answers the action sheet that the sex row opened, and the row must then read 男.
        assertTrue(Shop.command("sheet 1")!!.contains("text 性别\n    text 男"))
        val my = Shop.command("back")!!
        assertTrue(my, my.contains("text 爱丽丝"))
        // The new avatar must be the element right before the new nickname, so both changes land
        // in the same place on the my tab.
        assertTrue(my, Regex("image src=\"http[^\"]*/uploads/[^\"]*\\.png\"\n  text 爱丽丝").containsMatchIn(my))
    }

    @Test
    fun clearingTheCacheKeepsTheUserSignedIn() {
        settings()
        Shop.command("tap 清除缓存")
        val cleared = Shop.command("ok")!!
        assertTrue(cleared, cleared.contains("» toast: 清除成功"))
        assertTrue(cleared, cleared.contains("text 清除缓存\n    text 0KB"))
        val my = Shop.command("back")!!
        assertTrue(my, my.contains("text 小爱"))
        // The 1 badge on 待付款 shows that clearing the cache left alice's orders loaded.
        assertTrue(my, my.contains("text 待付款\n    <lBadge>\n      text 1"))
    }

    @Test
    fun loggingOutReturnsTheMyTabToTheGuest() {
        settings()
        Shop.command("tap 退出登录")
        Shop.command("ok")
        val my = Shop.command("back")!!
        assertTrue(my, my.contains("text 游客"))
        assertFalse(my, my.contains("小爱"))
        // The guest sees no badge at all.
        assertFalse(my, my.contains("<lBadge>"))
    }
}
