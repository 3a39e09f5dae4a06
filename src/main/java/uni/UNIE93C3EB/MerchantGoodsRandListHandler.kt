/*
 * Stores the random merchant goods rows on the page and caches the same list in storage, keyed by
 * the first merchantId entry's _id. The detail must therefore already hold a non-empty merchantId
 * array.
 */
package uni.UNIE93C3EB

import io.dcloud.uniapp.extapi.setStorage
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import uts.sdk.modules.DCloudUniCloudClient.UniCloudDBGetResult
import uts.sdk.modules.DCloudUniStorage.SetStorageOptions

class MerchantGoodsRandListHandler(private val owner: GenShopIndexDetail) : (UniCloudDBGetResult) -> Unit {

       override fun invoke(sres: UniCloudDBGetResult) {
          this.owner.merchantGoodsRandList = sres.data
          setStorage(SetStorageOptions(key = "shopIndexDetail_merchantGoodsRandList_" + (this.owner.detail["merchantId"] as UTSArray<UTSJSONObject>)[0]["_id"], data = this.owner.merchantGoodsRandList))
       }
    }
