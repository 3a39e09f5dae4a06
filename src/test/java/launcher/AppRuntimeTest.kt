/*
 * Checks runtime behaviour beneath the pages: the icon font registered at launch, the double back
 * press that exits, show and hide events reaching app listeners, OS and app theme notices through
 * ThemeManager, and the page manager queueing work behind a running transition. Tests use Shop's
 * command lines where they can and otherwise call Shop.app and its page manager directly.
 */
package launcher

import app.impl.ThemeManager
import io.dcloud.uniapp.UniSDKEngine
import io.dcloud.uniapp.appframe.a_2
import io.dcloud.uniapp.runtime.UniNativePage
import io.dcloud.uts.UTSEventLoop
import io.dcloud.uts.utsMapOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppRuntimeTest {
    @Test
    fun theLaunchLoadsTheIconFontIntoTheApp() {
        Shop.start()
        assertEquals("/static/ttf/iconfont.ttf", Shop.app.fonts["iconfont"])
    }

    @Test
    fun backOnTheLastPageWarnsThenASecondQuickPressExits() {
        Shop.start()
        val slow = Shop.command("back")!!
        assertTrue(slow, slow.contains("» toast: 再按一次退出应用"))
        assertFalse(slow, slow.contains("» exit"))
        Shop.command("screen") // time passes: the next back is a slow second press
        val again = Shop.command("back")!!
        assertTrue(again, again.contains("» toast: 再按一次退出应用") && !again.contains("» exit"))
        // A back typed right after another is within two seconds: the first arms the exit, the second leaves the app.
        val quick = Shop.command("back")!!
        assertTrue(quick, quick.contains("» exit"))
        assertTrue(UniSDKEngine.exited)
    }

    @Test
    fun hideAndShowReachTheAppListenersAfterTheFirstShow() {
        Shop.start()
        val heard = ArrayList<String>()
        // One listener is registered through each method. The heard order of show, hide, show
        // proves that both methods receive events, from the direct onShow call and from the later
        // commands.
        Shop.app.addAppEventListener("onShow") { heard.add("show") }
        Shop.app.addEventListener("onHide") { heard.add("hide") }
        // This direct call supplies the first show that the listeners hear.
        Shop.app.onShow()
        Shop.command("hide")
        Shop.command("show")
        assertEquals(listOf("show", "hide", "show"), heard)
    }

    @Test
    fun theOsThemeFromTheLauncherReachesThemeListenersUntilRemoved() {
        Shop.start()
        val heard = ArrayList<Any?>()
        val id = ThemeManager.addOsThemeListener { heard.add(it["osTheme"]) }
        val dark = Shop.command("theme dark")!!
        assertTrue(dark, dark.contains("» osTheme dark"))
        // This repeated dark adds no second entry, and the light sent after removal is not heard,
        // so the list holds a single dark.
        Shop.command("theme dark")
        ThemeManager.removeOsThemeListener(id)
        Shop.command("theme light")
        assertEquals(listOf<Any?>("dark"), heard)
    }

    @Test
    fun anAppThemeIsStoredAndAnnouncedOnlyWhenItChanges() {
        Shop.start()
        val heard = ArrayList<Any?>()
        ThemeManager.addAppThemeListener { heard.add(it["appTheme"]) }
        Shop.command("theme app dark")
        // Setting the same app theme twice is announced once, as the one-entry list shows.
        Shop.command("theme app dark")
        assertEquals("dark", Shop.app.appTheme)
        assertEquals(listOf<Any?>("dark"), heard)
    }

    @Test
    fun pageOperationsWaitForTheRunningTransition() {
        Shop.start()
        val pm = Shop.app.pageManager
        val p1 = pm.createPage("/a", "q1", utsMapOf()) as UniNativePage
        val p2 = pm.createPage("/b", "q2", utsMapOf()) as UniNativePage
        // Both shows and the close are issued without draining the event loop in between.
        pm.showPage(p1, null, null)
        pm.showPage(p2, null, null)
        pm.closePage(p1, null, null)
        // p1's transition is running: it is on top already, p2's show and p1's close wait.
        assertSame(p1, pm.getTopPage())
        assertFalse(Shop.app.activityManager.shownPages.contains(p2))
        // Draining runs the queued work: p2's show completes, and p1's close removes it from
        // lookup by id and destroys it.
        UTSEventLoop.drain()
        assertSame(p2, pm.getTopPage())
        assertNull(pm.findPageById("q1"))
        assertTrue((p1 as a_2).destroyed)
    }
}
