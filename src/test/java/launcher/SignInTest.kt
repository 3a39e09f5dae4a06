/*
 * Checks that the my tab shows the guest (游客) before sign-in, and after signin alice shows her
 * nickname 小爱, her balance 500.00 and 1200, with no guest text left.
 */
package launcher

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SignInTest {
    @Test
    fun theMyTabShowsTheGuestUntilASeededUserSignsIn() {
        Shop.start()
        val guest = Shop.command("tap 我的")!!
        assertTrue(guest, guest.contains("text 游客"))
        Shop.command("signin alice")
        val alice = Shop.command("tap 我的")!!
        assertTrue(alice, alice.contains("text 小爱"))
        assertTrue(alice, alice.contains("text 500.00"))
        assertTrue(alice, alice.contains("text 1200"))
        assertFalse(alice, alice.contains("游客"))
    }
}
