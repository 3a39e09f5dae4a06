/*
 * Opens the address page with use=shopIndexOrder; invoke lets the object serve as a no-argument
 * callback.
 */
package uni.UNIE93C3EB

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.framework.extapi.NavigateToOptions

object NavigateToAddressAction:() -> Unit {
  override fun invoke() {
    this.navigate();
  }
  fun navigate() {
    navigateTo(NavigateToOptions(url = "/shop/home/address?use=shopIndexOrder"));
  }
}
