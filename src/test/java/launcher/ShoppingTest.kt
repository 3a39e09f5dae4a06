/*
 * Checks browsing and buying: category lists and the goods page, adding to the cart, search with
 * history and paging, comments and likes, the merchant page, the chosen SKU setting a new order's
 * price, and claiming a coupon up to its limit. Screens are flattened so that expected text can
 * span consecutive lines. Orders, likes and coupons are also checked in the cloud database.
 */
package launcher

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Trims every line and rejoins them, so "  text A\n    text B" becomes "text A\ntext B".
 */
private fun flat(screen: String) = screen.lines().joinToString("\n") { it.trim() }

@RunWith(RobolectricTestRunner::class)
class ShoppingTest {
    @Test
    fun aCategorysGoodsOpenTheirPageAndTheCartTakesThem() {
        Shop.start()
        Shop.command("signin alice")
        Shop.command("tap 分类")
        val list = flat(Shop.command("tap 智能手机")!!)
        assertTrue(list, list.contains("text X1智能手机\ntext ￥1999.00"))
        val detail = flat(Shop.command("tap X1智能手机")!!)
        assertTrue(detail, detail.contains("== /shop/index/detail?use=shopCategoryGoodsList&id=g1 =="))
        assertTrue(detail, detail.contains("text 原价：2499.00"))
        // 1799.10 is ￥1999.00 with 10% off, the same total PlaceOrderTest reaches with the X1专享9折
        // coupon.
        assertTrue(detail, detail.contains("text 预估到手￥\ntext 1799.10\ntext ￥\ntext 1999.00"))
        Shop.command("tap 加入购物车")
        Shop.command("tap 冰川白")
        val added = flat(Shop.command("tap 确定")!!)
        assertTrue(added, added.contains("» toast: 添加成功"))
        assertTrue(added, added.contains("text 购物车\n<lBadge>\ntext 3"))
    }

    @Test
    fun searchShowsKeywordsAndHistoryThenResults() {
        Shop.start()
        Shop.command("signin alice")
        val search = flat(Shop.command("tap 搜索商品")!!)
        assertTrue(search, search.contains("text 最近搜索") && search.contains("text 搜索发现"))
        Shop.command("type 0 = 耳机")
        val found = flat(Shop.command("tap 搜索")!!)
        assertTrue(found, found.contains("text 蓝牙降噪耳机"))
        assertFalse(found, found.contains("X1智能手机"))
    }

    @Test
    fun commentsAreListedAndALikeCounts() {
        Shop.start()
        Shop.command("signin bob")
        Shop.command("open /shop/index/detail?use=shopIndexIndex&id=g1")
        val comments = flat(Shop.command("tap 查看全部")!!)
        assertTrue(comments, comments.contains("text 颜值高，就是有点重。"))
        val liked = flat(Shop.command("tap like.png")!!)
        // After the like, the comment's icon becomes likeSelect.png with count 1, followed by its
        // comment icon with count 0.
        assertTrue(liked, liked.contains("image src=\"/static/common/likeSelect.png\"\ntext 1\nview [tap]\nimage src=\"/static/common/comment.png\"\ntext 0"))
        // Exactly one like row exists for comment gc2.
        assertEquals(1, cloud.CloudServer.db.coll("goodsCommentLike").count { it["goodsCommentId"].asString == "gc2" })
    }

    @Test
    fun theMerchantHomepageListsItsGoods() {
        Shop.start()
        Shop.command("open /shop/index/detail?use=shopIndexIndex&id=g3")
        val shop = flat(Shop.command("tap 进店逛逛")!!)
        assertTrue(shop, shop.contains("== /shop/index/merchantHomepage?use=shopIndexDetail&id=m2 =="))
        assertTrue(shop, shop.contains("text 纯棉短袖T恤") && shop.contains("text 运动速干T恤"))
        // Both goods fit on one page, so the list ends with 没有更多了 and no load-more prompt.
        assertTrue(shop, shop.contains("text 没有更多了"))
    }

    @Test
    fun theChosenSkuSetsThePriceOfTheOrder() {
        Shop.start()
        Shop.command("signin alice")
        Shop.command("open /shop/index/detail?use=shopIndexIndex&id=g2")
        assertTrue(flat(Shop.command("tap 立即购买")!!).contains("text 299.00\ntext 原价：399.00\n<lSku>"))
        Shop.command("tap 白色")
        val pro = flat(Shop.command("tap Pro版")!!)
        assertTrue(pro, pro.contains("text 399.00\ntext 原价：399.00\n<lSku>"))
        Shop.command("type 0 = 0") // below the stepper's minimum of one
        val order = Shop.command("tap 确定")!!
        val id = Regex("navigateTo /shop/index/order\\?use=shopIndexDetail&id=(\\w+)").find(order)!!.groupValues[1]
        val placed = cloud.CloudServer.db.byId("userOrderGoods", id)!!
        // 39900 cents is the ￥399.00 shown after picking Pro版, not the 299.00 shown first.
        assertEquals(39900, placed["price"].asJsonArray[0].asInt)
        // The 0 typed above still orders one piece.
        assertEquals(1, placed["nums"].asJsonArray[0].asInt)
        assertEquals("s2212", placed["goodsSkuId"].asJsonArray[0].asString)
        // goodsSkuList holds one array per item of chosen spec objects; their values in order are
        // the colour and then the version.
        assertEquals("白色,Pro版", placed["goodsSkuList"].asJsonArray[0].asJsonArray.joinToString(",") { it.asJsonObject["value"].asString })
        Shop.command("tap 去付款")
        Shop.command("tap 我的")
        val toShip = flat(Shop.command("tap 待发货")!!)
        // After paying, the new order lists under 待发货 with both spec values and the Pro price.
        assertTrue(toShip, toShip.contains("text 蓝牙降噪耳机\ntext 白色\ntext Pro版\ntext ￥399.00"))
    }

    @Test
    fun claimingACouponAsksToSignInAndThenHonoursItsLimit() {
        Shop.start()
        Shop.command("open /shop/index/detail?use=shopIndexIndex&id=g2")
        Shop.command("tap 领券")
        // Without a signed-in user, claiming stops at the sign-in toast.
        assertTrue(Shop.command("tap 点击领取")!!.contains("» toast: 请先登录"))
        Shop.command("back")
        Shop.command("signin bob")
        Shop.command("open /shop/index/detail?use=shopIndexIndex&id=g2")
        Shop.command("tap 领券")
        assertTrue(Shop.command("tap 点击领取")!!.contains("» toast: 领取成功"))
        // The second claim hits the limit of one, and only one coupon row for u2 (bob) exists.
        assertTrue(Shop.command("tap 点击领取")!!.contains("» toast: 已领取1张"))
        assertEquals(1, cloud.CloudServer.db.coll("userCoupon").count { it["userId"].asString == "u2" })
    }

    @Test
    fun reachingTheEndOfTheResultsLoadsTheNextPage() {
        Shop.start()
        // 25 goods titled 测试数据线1 to 测试数据线25 go straight into the database, more than the 20 the
        // first page shows, so the search has to load a second page.
        for (i in 1..25) cloud.CloudServer.db.insert("goods", JsonObject().apply {
            addProperty("title", "测试数据线$i"); add("image", JsonArray().apply { add("https://img.shop.test/goods/t$i.jpg") })
            addProperty("price", 990); addProperty("sale", i); addProperty("sort", i); addProperty("status", 0)
        })
        Shop.command("tap 搜索商品")
        Shop.command("type 0 = 测试数据线")
        val first = flat(Shop.command("tap 搜索")!!)
        // 20 on the first page; the scroll below brings the other 5, for 25 in total.
        assertEquals(20, Regex("text 测试数据线\\d+").findAll(first).count())
        assertTrue(first, first.contains("text 加载更多"))
        val more = flat(Shop.command("scroll")!!)
        assertEquals(25, Regex("text 测试数据线\\d+").findAll(more).count())
        assertTrue(more, more.contains("text 没有更多了"))
    }
}
