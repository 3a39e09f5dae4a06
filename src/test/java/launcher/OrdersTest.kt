/*
 * Checks the order screens as alice. The unpaid and to-receive tabs list orders with their state
 * and goods. Confirming receipt of the shipped order o3 sets its database status to 4. An order
 * also opens its detail and logistics pages. Screens go through flat so that expected text can
 * span consecutive lines whatever their indentation.
 */
package launcher

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A screen with its indentation dropped, so consecutive lines can be matched. */
private fun flat(screen: String) = screen.lines().joinToString("\n") { it.trim() }

@RunWith(RobolectricTestRunner::class)
class OrdersTest {
    @Test
    fun theOrdersAreListedByStatusAndAShippedOneIsReceived() {
        Shop.start()
        Shop.command("signin alice")
        Shop.command("tap 我的")
        val unpaid = flat(Shop.command("tap 待付款")!!)
        assertTrue(unpaid, unpaid.contains("text 等待支付") && unpaid.contains("text 蓝牙降噪耳机") && unpaid.contains("text 取消订单"))
        val shipped = flat(Shop.command("tap 待收货")!!)
        assertTrue(shipped, shipped.contains("text 等待收货") && shipped.contains("text X1智能手机\ntext 冰川白"))
        // This tap only asks for confirmation; the ok that follows accepts it, and the screen it
        // returns carries the toast.
        Shop.command("tap 确认收货")
        val received = flat(Shop.command("ok")!!)
        assertTrue(received, received.contains("» toast: 确认成功") && received.contains("text 等待评价"))
        // o3 is the order on the to-receive tab; the detail test below opens data=o3 from that
        // same tab.
        assertEquals(4, cloud.CloudServer.db.byId("userOrderGoods", "o3")!!["status"].asInt)
    }

    @Test
    fun anOrderOpensItsDetailAndItsLogistics() {
        Shop.start()
        Shop.command("signin alice")
        Shop.command("tap 我的")
        Shop.command("tap 待收货")
        val detail = flat(Shop.command("tap 磁吸手机壳")!!)
        assertTrue(detail, detail.contains("== /shop/home/orderDetail?use=shopHomeOrder&data=o3"))
        assertTrue(detail, detail.contains("text 合计￥2138.80") && detail.contains("text 广东省深圳市南山区科技园路1号") && detail.contains("text SF1234567890"))
        val errors = errorsOf("tap 3") // the goods count has no copy button
        assertFalse(errors, errors.contains("[vue] error"))
        Shop.command("back")
        val logistics = flat(Shop.command("tap 查看物流")!!)
        assertTrue(logistics, logistics.contains("== /shop/home/logistics?use=shopHomeOrder&id=o3"))
        // The tracking entry's text must be followed directly by its time on the next line.
        assertTrue(logistics, logistics.contains("text 在途中") && logistics.contains("text 快件已从深圳发出\ntext 2024-05-24 10:00:00"))
    }
}
