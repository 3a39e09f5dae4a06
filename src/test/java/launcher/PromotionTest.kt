/*
 * Checks the promotion pages. On the seckill page the running session's goods show a 抢 button that
 * navigates to the detail page. Another session's goods wait for its start. The 9.9 specials page
 * lists only its own goods, and each one opens its detail page.
 */
package launcher

import io.dcloud.uts.Date
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PromotionTest {
    @Test
    fun theSeckillPageOpensOnTheRunningSessionWhoseGoodsCanBeGrabbed() {
        Shop.start()
        val page = Shop.command("open /shop/index/seckill?use=shopIndexIndex")!!
        assertTrue(page, page.contains("text 限时秒杀") && page.contains("text 抢"))
        val grab = Shop.command("tap 抢")!!
        assertTrue(grab, grab.contains("» navigateTo /shop/index/detail?use=shopIndexSeckill&id="))
    }

    @Test
    fun anotherSessionsGoodsWaitForItsStart() {
        Shop.start()
        Shop.command("open /shop/index/seckill?use=shopIndexIndex")
        // Depends on the real clock: from 08:00 to 09:59 the waiting session checked is 00:00 with
        // its earphones, and at any other hour it is 08:00 with the phone.
        val (session, goods) = if (Date().getHours().toInt() in 8..9) "00:00" to "蓝牙降噪耳机" else "08:00" to "X1智能手机"
        val other = Shop.command("tap $session")!!
        assertTrue(other, other.contains("text $goods") && other.contains("text 等待开抢"))
        // The trailing newline makes this match only a line whose whole text is 抢, so a waiting
        // label containing that character doesn't count.
        assertFalse(other, other.contains("text 抢\n"))
    }

    @Test
    fun theSpecialsPageListsOnlyTheNinePointNineGoods() {
        Shop.start()
        val page = Shop.command("open /shop/index/temai99?use=shopIndexIndex")!!
        assertTrue(page, page.contains("text 纯棉短袖T恤") && page.contains("text 运动速干T恤"))
        assertFalse(page, page.contains("X1智能手机"))
        val detail = Shop.command("tap 纯棉短袖T恤")!!
        assertTrue(detail, detail.contains("» navigateTo /shop/index/detail?use=shopIndexTemai99&id=g3"))
    }
}
