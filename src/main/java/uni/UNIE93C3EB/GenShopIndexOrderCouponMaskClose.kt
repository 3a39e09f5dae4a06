/*
 * Handler that sets the page's couponMaskStatus to false when called.
 */
package uni.UNIE93C3EB

internal open class GenShopIndexOrderCouponMaskClose(val `$this`: GenShopIndexOrder): Function0<Unit> {
    override fun invoke() {
        `$this`.couponMaskStatus = false;
        return ;
    }
}
