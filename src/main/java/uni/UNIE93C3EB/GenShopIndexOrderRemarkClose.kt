/*
 * Handler that sets the page's remarkStatus to false when called.
 */
package uni.UNIE93C3EB

internal open class GenShopIndexOrderRemarkClose(val `$this`: GenShopIndexOrder): Function0<Unit> {
    override fun invoke() {
        `$this`.remarkStatus = false;
        return ;
    }
}
