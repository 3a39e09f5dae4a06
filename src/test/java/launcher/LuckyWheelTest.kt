/*
 * Checks the lucky wheel page. A draw lowers today's remaining count, lights the won cell and adds
 * the prize to the user's coupons. A second draw on the same day is refused by the server, and
 * only one draw log is kept. litCells reads the highlighted cells from the page's virtual nodes
 * rather than from the screen text.
 */
package launcher

import io.dcloud.uniapp.vue.Screen
import io.dcloud.uniapp.vue.VNode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LuckyWheelTest {
    /**
     * Joins the node's own text with all its descendants' text depth-first, so a cell whose labels
     * sit in nested nodes reads as one string such as 5元优惠券.
     */
    private fun texts(v: VNode): String = (v.text ?: "") + v.kids.joinToString("") { texts(it) }

    /** The grid cells lit up (the start button and the cell the wheel stopped on). */
    private fun litCells() = Screen.pageNodes().filter { it.props["onClick"] != null && (it.props["style"] as? Map<*, *>)?.get("background-color") == "#dd8e03" }.map { texts(it) }

    @Test
    fun aDrawSpinsTheWheelToTheWonPrizeAndUsesTodaysChance() {
        Shop.start()
        Shop.command("signin alice")
        val wheel = Shop.command("open /shop/index/luckyWheel?use=shopHomeIndex")!!
        assertTrue(wheel, wheel.contains("text 今日剩余次数：1") && wheel.contains("text 谢谢参与") && wheel.contains("text 再来一次"))
        cloud.CloudServer.db.coll("prize").removeAll { it["_id"].asString != "pz3" } // the draw can only win the voucher
        val drawn = Shop.command("tap 立即抽奖")!!
        assertTrue(drawn, drawn.contains("text 今日剩余次数：0"))
        // Only the start button and the won cell carry the highlight, so the spin leaves no other
        // cell lit.
        assertEquals(setOf("立即抽奖", "5元优惠券"), litCells().toSet())
        Shop.command("open /shop/home/coupon?use=shopHomeIndex")
        assertTrue(Shop.screen(), Shop.screen().contains("服饰满50减5"))
    }

    @Test
    fun aSecondDrawOnTheSameDayIsRefusedByTheServer() {
        Shop.start()
        Shop.command("signin alice")
        Shop.command("open /shop/index/luckyWheel?use=shopHomeIndex")
        // Opening the page twice and going back after one draw returns to the first copy, which
        // still shows 1 left, so the refusal below has to come from the server and not from the
        // page's own count.
        Shop.command("open /shop/index/luckyWheel?use=shopHomeIndex")
        Shop.command("tap 立即抽奖")
        val first = Shop.command("back")!!
        assertTrue(first, first.contains("text 今日剩余次数：1"))
        val refused = Shop.command("tap 立即抽奖")!!
        assertTrue(refused, refused.contains("» toast: 今日抽奖次数已用完，明天再来吧"))
        assertEquals(1, cloud.CloudServer.db.coll("userLogPrize").size)
    }
}
