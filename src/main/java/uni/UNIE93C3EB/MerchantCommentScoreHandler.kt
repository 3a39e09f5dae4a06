/*
 * Takes the merchant score query result and keeps the floor of the first row's avgScore on the
 * page, so 4.7 becomes 4. It caches that score under a key holding the first merchantId entry's
 * _id. An empty result leaves the previous score and cache untouched.
 */
package uni.UNIE93C3EB

import io.dcloud.uniapp.extapi.setStorage
import io.dcloud.uts.Math
import io.dcloud.uts.compareTo
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import uts.sdk.modules.DCloudUniCloudClient.UniCloudDBGetResult
import uts.sdk.modules.DCloudUniStorage.SetStorageOptions

class MerchantCommentScoreHandler(private val owner: GenShopIndexDetail) : (UniCloudDBGetResult) -> Unit {

       override fun invoke(res: UniCloudDBGetResult) {
          if (res.data.length > 0) {
             this.owner.merchantCommentAvgScore = Math.floor(res.data[0]["avgScore"] as Number)
             setStorage(SetStorageOptions(key = "shopIndexDetail_merchantCommendAvgScore_" + (this.owner.detail["merchantId"] as UTSArray<UTSJSONObject>)[0]["_id"], data = this.owner.merchantCommentAvgScore))
          }
       }
    }
