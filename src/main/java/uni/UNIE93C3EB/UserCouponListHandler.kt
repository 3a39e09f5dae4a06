/*
 * Stores the user's coupon rows on the page and caches them under a key combining the page id and
 * the user's _id, so each user's cache stays separate.
 */
package uni.UNIE93C3EB

import io.dcloud.uniapp.extapi.setStorage
import uts.sdk.modules.DCloudUniCloudClient.UniCloudDBGetResult
import uts.sdk.modules.DCloudUniStorage.SetStorageOptions

class UserCouponListHandler(private val owner: GenShopIndexDetail) : (UniCloudDBGetResult) -> Unit {

       override fun invoke(res: UniCloudDBGetResult) {
          this.owner.myCouponList = res.data
          setStorage(SetStorageOptions(key = "shopIndexDetail_myCouponList_" + this.owner.id + "_" + state.userInfo["_id"], data = this.owner.myCouponList))
       }
    }
