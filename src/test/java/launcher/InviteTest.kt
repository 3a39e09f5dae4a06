/*
 * Checks the referral screens reached from the my tab. The invite page shows a friend count and a
 * bonus, opens a QR code carrying the user's ID and shares a modal quoting that ID. The recommend
 * list shows referrals by level. Setting an inviter shows the inviter in place of the form. An ID
 * of the user or of someone they referred is refused.
 */
package launcher

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class InviteTest {
    @Test
    fun theInvitePageCountsFriendsAndBonusAndOpensTheQrCodeToShare() {
        Shop.start()
        Shop.command("signin alice")
        Shop.command("tap 我的")
        val invite = Shop.command("tap 推荐好友")!!
        assertTrue(invite, invite.contains("text 1人") && invite.contains("text 24.99元"))
        val qr = Shop.command("tap invite2.png")!!
        // The QR image is requested with text=u1, alice's ID, the same ID the share modal quotes
        // below.
        assertTrue(qr, qr.contains("== /shop/index/qRCode?use=shopIndexInvite ==") && qr.contains("/qrcode?text=u1\""))
        val share = Shop.command("tap 分享链接")!!
        assertTrue(share, share.contains("» modal: 好友在个人中心填写下面您的ID，即算推荐成功，且永久有效 — u1"))
    }

    @Test
    fun theRecommendListShowsReferralsByLevel() {
        Shop.start()
        Shop.command("signin alice")
        Shop.command("tap 我的")
        val list = Shop.command("tap 推荐列表")!!
        assertTrue(list, list.contains("text 阿博\ntext 一级推荐") && list.contains("text 卡萝\ntext 二级推荐"))
    }

    @Test
    fun settingAnInviterShowsThemAndPutsMeAndMyReferralsUnderThem() {
        Shop.start()
        Shop.command("signin alice")
        Shop.command("tap 我的")
        Shop.command("tap 推荐列表")
        Shop.command("tap 我的推荐人")
        Shop.command("type 请输入推荐人ID = u4")
        val set = Shop.command("tap 确定")!!
        assertTrue(set, set.contains("» toast: 设置成功") && set.contains("text 商城客服") && !set.contains("input"))
        Shop.command("signin service")
        val list = Shop.command("open /shop/home/recommendList?use=shopHomeIndex")!!
        // Levels shift down by one under the new inviter: alice is level one, and her own
        // level-one and level-two referrals (阿博, 卡萝 above) become levels two and three.
        assertTrue(list, list.contains("text 小爱\ntext 一级推荐") && list.contains("text 阿博\ntext 二级推荐") && list.contains("text 卡萝\ntext 三级推荐"))
    }

    @Test
    fun someoneIInvitedCannotBecomeMyInviter() {
        Shop.start()
        Shop.command("signin alice")
        Shop.command("open /shop/home/myParentId?use=shopHomeRecommendList")
        // u2 is bob, and bob's page shows u1 (alice) as his inviter, so this exercises the
        // own-referral refusal rather than the own-ID one.
        Shop.command("type 请输入推荐人ID = u2")
        val refused = Shop.command("tap 确定")!!
        assertTrue(refused, refused.contains("不能填写自己或自己推荐的用户") && refused.contains("input placeholder=\"请输入推荐人ID\""))
        assertFalse(refused, refused.contains("设置成功"))
    }

    @Test
    fun anInviterOnceSetIsShownInsteadOfTheForm() {
        Shop.start()
        Shop.command("signin bob")
        val page = Shop.command("open /shop/home/myParentId?use=shopHomeRecommendList")!!
        assertTrue(page, page.contains("text 小爱") && page.contains("text ID：u1") && !page.contains("input"))
    }
}
