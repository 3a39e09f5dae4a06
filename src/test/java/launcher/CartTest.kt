/*
 * Checks the cart tab as alice: goods added from a detail page are selected and checked out, and a
 * line stepped down to zero quantity is removed. Screens are flattened before matching, so totals
 * that span several rows can be compared as one string.
 */
package launcher

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A screen with its indentation dropped, so consecutive lines can be matched. */
private fun flat(screen: String) = screen.lines().joinToString("\n") { it.trim() }

@RunWith(RobolectricTestRunner::class)
class CartTest {
    @Test
    fun goodsAddedOnTheirPageAreCheckedOutFromTheCartTab() {
        Shop.start()
        Shop.command("signin alice")
        Shop.command("open /shop/index/detail?use=shopIndexIndex&id=g4")
        Shop.command("tap 加入购物车")
        Shop.command("back")
        val cart = flat(Shop.command("tap 购物车")!!)
        // The tab label count of 4 includes the item just added.
        assertTrue(cart, cart.contains("text 运动速干T恤") && cart.contains("text 纯棉短袖T恤") && cart.contains("[购物车(4)]"))
        val chosen = flat(Shop.command("tap \\ue62d")!!)
        // Selecting one line shows 1 item totalling 9.90 in the footer.
        assertTrue(chosen, chosen.contains("text 已选\ntext 1\ntext 件\ntext 总计:\ntext ￥\ntext 9.90"))
        Shop.command("tap \\ue62d") // the shop's other line: the two are merged into one order
        val order = flat(Shop.command("tap 结算")!!)
        // The order page opened from the cart shows the combined 29.70 and then 12.00 on the next
        // row.
        assertTrue(order, order.contains("== /shop/index/order?use=shopCartIndex&id=") && order.contains("text 运费\ntext 优惠券\ntext 合计\ntext ￥29.70\ntext ￥12.00"))
        Shop.command("tap 去付款")
        // After payment the checked-out lines leave the cart, and the count drops from 4 to 1.
        assertTrue(flat(Shop.command("tap 购物车")!!).contains("[购物车(1)]"))
    }

    @Test
    fun steppingAnItemDownToNothingRemovesItFromTheCart() {
        Shop.start()
        Shop.command("signin alice")
        val cart = flat(Shop.command("tap 购物车")!!)
        assertTrue(cart, cart.contains("text ￥1999.00\ntext 颜色：曜石黑"))
        Shop.command("tap \\ue822 #2")
        // Confirming the dialog removes the 1999.00 line and the count falls to 2.
        val removed = flat(Shop.command("ok")!!)
        assertFalse(removed, removed.contains("text ￥1999.00\ntext 颜色：曜石黑"))
        assertTrue(removed, removed.contains("[购物车(2)]"))
        Shop.command("tap 首页")
        // Leaving the tab and reopening it renders the cart again, and the removed line stays
        // gone.
        val again = flat(Shop.command("tap 购物车")!!)
        assertFalse(again, again.contains("text ￥1999.00\ntext 颜色：曜石黑"))
    }
}
