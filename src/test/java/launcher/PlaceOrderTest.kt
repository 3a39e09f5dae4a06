/*
 * Checks paying for order o2 from the order page: from the balance, online with the payment left
 * unpaid, online with the payment reported paid, and paying order o1 with a coupon applied.
 * Results are read from the flattened screen and from the cloud database. Order status and user
 * money there are integers, with money in cents: o2's 2580 is the ￥25.80 the online result shows.
 */
package launcher

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uts.sdk.modules.DCloudUniPayment.PaymentStandIn

/** A screen with its indentation dropped, so consecutive lines can be matched. */
private fun flat(screen: String) = screen.lines().joinToString("\n") { it.trim() }

@RunWith(RobolectricTestRunner::class)
class PlaceOrderTest {
    /**
     * Reads an order's status straight from the database; the !! fails the test if the order is
     * missing.
     */
    private fun status(id: String) = cloud.CloudServer.db.byId("userOrderGoods", id)!!["status"].asInt

    @Test
    fun payingFromTheBalanceMovesTheOrderToShipping() {
        Shop.start()
        Shop.command("signin alice")
        Shop.command("open /shop/index/order?use=shopCartIndex&id=o2")
        val paid = flat(Shop.command("tap 去付款")!!)
        assertTrue(paid, paid.contains("» toast: 购买成功"))
        assertEquals(2, status("o2"))
        // alice starts with 50000 cents (500.00 on the my tab) and pays o2's 2580, leaving 47420.
        assertEquals(50000 - 2580, cloud.CloudServer.db.byId("uni-id-users", "u1")!!["money"].asInt)
    }

    @Test
    fun payingOnlineEndsUnpaidAndTheOrderWaitsForPayment() {
        Shop.start()
        Shop.command("signin alice")
        Shop.command("open /shop/index/order?use=shopCartIndex&id=o2")
        Shop.command("tap 微信支付")
        val result = flat(Shop.command("tap 去付款")!!)
        assertTrue(result, result.contains("text 支付结果") && result.contains("text 金额：￥25.80\ntext 未支付"))
        // The newest entry of PaymentStandIn.requests must have wxpay as its first element, the
        // provider picked by tapping 微信支付.
        assertEquals("wxpay", PaymentStandIn.requests.last().first)
        Shop.command("tap 关闭")
        Shop.command("back")
        Shop.command("tap 我的")
        val unpaid = flat(Shop.command("tap 待付款")!!)
        // The order still lists under 待付款 after the unpaid online attempt, with its goods image
        // directly below the state.
        assertTrue(unpaid, unpaid.contains("text 等待支付\nview [tap]\nimage src=\"https://img.shop.test/goods/g3-1.jpg\""))
        assertEquals(1, status("o2"))
    }

    @Test
    fun anOrderTheBillingServicePaysIsPaid() {
        Shop.start()
        Shop.command("signin alice")
        Shop.command("open /shop/index/order?use=shopCartIndex&id=o2")
        Shop.command("tap 支付宝支付")
        PaymentStandIn.paid = true
        // paid is shared state, so the finally clears it even if the command throws and keeps
        // later tests on the unpaid path.
        val result = try { flat(Shop.command("tap 去付款")!!) } finally { PaymentStandIn.paid = false }
        assertTrue(result, result.contains("text 支付成功"))
        assertEquals(2, status("o2"))
    }

    @Test
    fun aChosenCouponIsTakenOffWhatTheOrderCosts() {
        Shop.start()
        // Gives alice 500000 cents, enough for the X1 order. alice holds the very object in the
        // database list, and the stub's update writes into it in place, so her money can be read
        // after paying.
        val alice = cloud.CloudServer.db.byId("uni-id-users", "u1")!!.apply { addProperty("money", 500000) }
        Shop.command("signin alice")
        Shop.command("open /shop/index/order?use=shopCartIndex&id=o1")
        Shop.command("tap 2张可用")
        Shop.command("tap X1专享9折")
        val discounted = flat(Shop.command("tap 确定")!!)
        // ￥1999.00 with the 9折 coupon takes ￥199.90 off and leaves ￥1799.10; the database stores
        // these below as 19990 and 179910 cents.
        assertTrue(discounted, discounted.contains("text -￥199.90") && discounted.contains("text 件商品共计\ntext ￥1799.10"))
        Shop.command("tap 去付款")
        val order = cloud.CloudServer.db.byId("userOrderGoods", "o1")!!
        assertEquals(19990, order["discountTotalMoney"].asInt)
        assertEquals(179910, order["payTotalMoney"].asInt)
        assertEquals(500000 - 179910, alice["money"].asInt)
    }
}
