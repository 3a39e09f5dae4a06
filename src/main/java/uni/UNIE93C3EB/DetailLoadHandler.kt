/*
 * Handles the goods detail query result. It keeps the first record as the page detail and strips
 * the HTML document wrapper from its content. It then starts the coupon, merchant and history
 * loads, and caches the cleaned detail in storage under a key holding the page id.
 */
package uni.UNIE93C3EB

import io.dcloud.uniapp.extapi.setStorage
import io.dcloud.uts.compareTo
import io.dcloud.uts.replace
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSRegExp
import uts.sdk.modules.DCloudUniCloudClient.UniCloudDBGetResult
import uts.sdk.modules.DCloudUniStorage.SetStorageOptions

class DetailLoadHandler(private val owner: GenShopIndexDetail) : (UniCloudDBGetResult) -> Unit {

       override fun invoke(res: UniCloudDBGetResult) {
          this.owner.detail = res.data[0] as UTSJSONObject
          // Strip the html document wrapper around the stored rich-text content
          this.owner.detail["content"] = (this.owner.detail["content"] as String).replace(UTSRegExp("<!DOCTYPE html><html><head><\\/head><body>", "g"), "").replace(UTSRegExp("<\\/body><\\/html>", "g"), "")
          // Coupon loads run only outside point-order mode, and the user's own coupons also need a
          // login.
          if (this.owner.isPointOrderStatus === false) {
             this.owner.gCoupon()
             if (state.isLogin) {
                this.owner.gUserCoupon()
             }
          }
          if (this.owner.detail["merchantId"] != null) {
             // Merchant loads run only for a non-empty merchantId array, because the merchant
             // query objects read its element 0 from owner.detail.
             val mid = this.owner.detail["merchantId"] as UTSArray<UTSJSONObject>
             if (mid.length > 0) {
                this.owner.gMerchantCommentScore()
                this.owner.gMerchantGoods()
             }
          }
          if (state.isLogin) {
             this.owner.aHistory()
          }
          setStorage(SetStorageOptions(key = "shopIndexDetail_detail_" + this.owner.id, data = this.owner.detail))
       }
    }
