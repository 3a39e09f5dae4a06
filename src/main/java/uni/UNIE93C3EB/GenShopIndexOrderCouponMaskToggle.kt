/*
 * Flips coupon mask visibility and stores the triggering block index, even when the flip closes
 * it.
 */
package uni.UNIE93C3EB

internal open class GenShopIndexOrderCouponMaskToggle(val `$this`: GenShopIndexOrder, val index: Number): Function0<Unit> {
    override fun invoke() {
        `$this`.couponMaskStatus = !`$this`.couponMaskStatus;
        `$this`.couponCurrentIndex = index;
        return ;
    }
}
