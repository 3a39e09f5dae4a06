/*
 * Walks the shipping-address screens as alice: adding a default address through the area picker,
 * renaming and deleting an address, choosing one on an order page, and the order in which save
 * refuses empty fields. Assertions match list rows in render order: name, phone, the default tag,
 * then the full address.
 */
package launcher

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Shipping addresses: the list from the my tab, the add/edit form, choosing one for an order. */
@RunWith(RobolectricTestRunner::class)
class AddressTest {
    /**
     * Signs in, opens the my tab, and returns the address list screen.
     */
    private fun addresses(): String {
        Shop.start()
        Shop.command("signin alice")
        Shop.command("tap 我的")
        return Shop.command("tap 收货地址")!!
    }

    @Test
    fun aNewDefaultAddressIsSavedWithThePickedArea() {
        addresses()
        Shop.command("tap 新建收货地址")
        Shop.command("type 请填写收货人姓名 = 王五")
        Shop.command("type 请填写收货人手机号码 = 13900000009")
        Shop.command("tap 所在地区")
        for (area in listOf("浙江省", "宁波市", "鄞州区")) Shop.command("tap $area")
        Shop.command("type 街道 = 天童南路8号")
        // Turning on the switch makes the new address the default. The earlier default,
        // 13800000001, then loses its tag, as the last assertion checks.
        Shop.command("tap switch")
        val list = Shop.command("tap 保存并使用")!!
        assertTrue(list, list.contains("» toast: 添加成功"))
        assertTrue(list, list.contains("text 王五\n  text 13900000009\n  text 默认\n  text 浙江省宁波市鄞州区天童南路8号"))
        assertFalse(list, list.contains("text 13800000001\n  text 默认"))
    }

    @Test
    fun anAddressIsRenamedThenDeleted() {
        addresses()
        Shop.command("tap \\ue604")
        Shop.command("type 请填写收货人姓名 = 张三&李四")
        val renamed = Shop.command("tap 保存并使用")!!
        // The ampersand in the name is kept as typed, both in the list and later in the form's
        // field value.
        assertTrue(renamed, renamed.contains("text 张三&李四\n  text 13800000001\n  text 默认\n  text 广东省深圳市南山区科技园路1号"))
        val editing = Shop.command("tap \\ue604")!!
        assertTrue(editing, editing.contains("value=\"张三&李四\""))
        Shop.command("tap 删除")
        // Confirms the delete dialog; the list that comes back no longer contains the name.
        val left = Shop.command("ok")!!
        assertTrue(left, left.contains("» toast: 删除成功"))
        assertFalse(left, left.contains("张三&李四"))
    }

    @Test
    fun anAddressChosenWhilePlacingAnOrderGoesOnTheOrder() {
        Shop.start()
        Shop.command("signin alice")
        Shop.command("open /shop/index/order?use=shopHomeOrder&id=o4")
        // Tapping the order's current address opens the list, and tapping another address returns
        // to the same order page showing the chosen one.
        Shop.command("tap 科技园路1号")
        val order = Shop.command("tap 中关村大街2号")!!
        assertTrue(order, order.contains("== /shop/index/order?use=shopHomeOrder&id=o4 =="))
        assertTrue(order, order.contains("text 海淀区\n  text 中关村大街2号"))
    }

    @Test
    fun eachEmptyFieldIsRefusedInTurn() {
        addresses()
        Shop.command("tap 新建收货地址")
        assertTrue(Shop.command("tap 保存并使用")!!.contains("» toast: 请填写收货人姓名"))
        Shop.command("type 请填写收货人姓名 = 王五")
        assertTrue(Shop.command("tap 保存并使用")!!.contains("» toast: 请填写收货人手机号码"))
        Shop.command("type 请填写收货人手机号码 = 13900000009")
        // Free text typed into the area field does not count: save still asks for an area picked
        // in the picker.
        Shop.command("type 省市县区 = 随便写的地区")
        assertTrue(Shop.command("tap 保存并使用")!!.contains("» toast: 请选择所在地区"))
        Shop.command("tap 所在地区")
        Shop.command("tap 上海市")
        Shop.command("tap \\ue6a5")
        // With an area now picked, only the street is empty, so save stops on the detail-address
        // toast and stays on the add page.
        val last = Shop.command("tap 保存并使用")!!
        assertTrue(last, last.contains("» toast: 请填写详细地址"))
        assertTrue(last, last.contains("== /shop/home/addAddress"))
    }
}
