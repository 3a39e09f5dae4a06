/*
 * Checks that Shop.start returns the home screen with 首页 selected in the tab bar and the slide
 * image, and that tapping 分类 opens the category page listing 智能手机.
 */
package launcher

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun startsOnTheHomeTabAndSwitchesToTheCategoryTab() {
        val home = Shop.start()
        assertTrue(home, home.contains("== /shop/index/index =="))
        assertTrue(home, home.contains("tabbar: [首页] | 分类 | 购物车 | 我的"))
        assertTrue(home, home.contains("slide/sl1.jpg"))
        val category = Shop.command("tap 分类")!!
        assertTrue(category, category.contains("== /shop/category/index =="))
        assertTrue(category, category.contains("text 智能手机"))
    }
}
