/*
 * Drives the shop app through text commands as alice and checks the rendered text of each account
 * screen: the order-state badges on the my tab, coupon expiry, collections and history, a wallet
 * recharge, and points from check-in spent in the point shop. Each test starts the app fresh
 * through myTab, and one test changes a coupon in the CloudServer database before opening the
 * coupon screen.
 */
package launcher

import cloud.CloudServer
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The my tab's account screens, each opened from the my tab as alice. */
@RunWith(RobolectricTestRunner::class)
class AccountTest {
    /**
     * Signing in comes before opening the tab, so the counts and lists shown belong to alice.
     */
    private fun myTab(): String {
        Shop.start()
        Shop.command("signin alice")
        return Shop.command("tap 我的")!!
    }

    /**
     * Expected screen text is a title, a badge and the count 1 on the lines below it, with
     * indentation included; a match therefore ties the count to that title.
     */
    private fun badge(title: String) = "text $title\n    <lBadge>\n      text 1"

    @Test
    fun theMyTabCountsTheOrdersOfEachState() {
        val my = myTab()
        for (state in listOf("待付款", "待发货", "待收货", "待评价")) assertTrue(my, my.contains(badge(state)))
        // The completed state shows no badge, so its title must not be followed by one.
        assertFalse(my, my.contains("text 已完成\n    <lBadge>"))
    }

    @Test
    fun myCouponsShowWhetherEachIsPastItsEndDate() {
        myTab()
        // The change is made under the CloudServer lock. It sets uc2's end time one second in the
        // past, so that coupon must render as expired while the other stays unused.
        synchronized(CloudServer) { CloudServer.db.byId("userCoupon", "uc2")!!.addProperty("endTime", System.currentTimeMillis() - 1000) }
        val coupons = Shop.command("tap 优惠券")!!
        assertTrue(coupons, coupons.contains("== /shop/home/coupon"))
        assertTrue(coupons, Regex("text 商品券 X1专享9折\n.*\n.*text 已过期").containsMatchIn(coupons))
        assertTrue(coupons, Regex("text 店铺券 全场满100减10\n.*\n.*text 未使用").containsMatchIn(coupons))
    }

    @Test
    fun collectionsAndHistoryListTheGoodsAndOpenThem() {
        myTab()
        val collected = Shop.command("tap 我的收藏")!!
        assertTrue(collected, collected.contains("text 蓝牙降噪耳机"))
        Shop.command("back")
        val history = Shop.command("tap 浏览历史")!!
        assertTrue(history, history.contains("text 纯棉短袖T恤"))
        val detail = Shop.command("tap 纯棉短袖T恤")!!
        assertTrue(detail, detail.contains("== /shop/index/detail?use=shopHomeGoodsList&id=g3 =="))
    }

    @Test
    fun theWalletShowsTheBalanceAndARechargeIsLeftUnpaid() {
        myTab()
        val wallet = Shop.command("tap 我的钱包")!!
        assertTrue(wallet, wallet.contains("text 500.00"))
        assertTrue(wallet, wallet.contains("text 余额充值"))
        Shop.command("tap 充值")
        Shop.command("type 0 = 50")
        val paid = Shop.command("tap 立即充值")!!
        assertTrue(paid, paid.contains("text 金额：￥50.00"))
        assertTrue(paid, paid.contains("text 未支付"))
    }

    @Test
    fun checkingInAddsPointsAndThePointShopExchangesGoodsForThem() {
        myTab()
        assertTrue(Shop.command("tap 我的积分")!!.contains("text 1200"))
        val checked = Shop.command("tap 立即签到")!!
        assertTrue(checked, checked.contains("» toast: 签到成功，积分+10"))
        assertTrue(checked, checked.contains("text 1210"))
        val shop = Shop.command("tap 积分商城")!!
        assertTrue(shop, shop.contains("text 磁吸手机壳"))
        assertTrue(shop, shop.contains("text 积分：500"))
        Shop.command("tap 立即兑换")
        val order = Shop.command("tap 积分兑换")!!
        // The points payment row shows the balance after check-in, 1210, and is already selected.
        assertTrue(order, order.contains("<lRadio>\n  view [tap]\n    image src=\"/static/shop/home/8.png\"\n    text 积分支付\n    text 1210\n    radio [x] value=\"0\"\n<lTabbar>"))
        Shop.command("tap 积分兑换")
        // After the exchange, 1210 minus the 500-point price leaves 710.
        assertTrue(Shop.command("tap 我的")!!.contains("text 积分\n  text ：\n  text 710"))
    }
}
