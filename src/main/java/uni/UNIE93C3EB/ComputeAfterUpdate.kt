/*
 * Update callback that ignores the result and reloads the cart by calling gCart on the component.
 */
package uni.UNIE93C3EB

import uts.sdk.modules.DCloudUniCloudClient.UniCloudDBUpdateResult

internal class ComputeAfterUpdate(private val _this: GenComponentsLShopCartLShopCart): (UniCloudDBUpdateResult) -> Unit {
    override fun invoke(res: UniCloudDBUpdateResult) {
        _this.gCart()
    }
}
