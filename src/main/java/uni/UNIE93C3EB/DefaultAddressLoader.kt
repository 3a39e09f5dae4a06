/*
 * Takes a database get result and stores its first row as the order's defaultAddress; an empty
 * result leaves the current address unchanged.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.compareTo
import uts.sdk.modules.DCloudUniCloudClient.UniCloudDBGetResult

class DefaultAddressLoader:Function1<UniCloudDBGetResult, Unit> {
  private val order:GenShopIndexOrder
  
  constructor(order:GenShopIndexOrder) {
    this.order = order;
  }
  override fun invoke(res: UniCloudDBGetResult) {
    var defaultDressArr = res.data;
    if (defaultDressArr.length > 0) {
      this.order.defaultAddress = defaultDressArr[0] as UTSJSONObject;
    }
  }
}
