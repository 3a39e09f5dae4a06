/*
 * Takes the first SKU tree from a query result, picks a default SKU id and level, and caches the
 * tree and the chosen id per product. With no children there is nothing to choose. Otherwise the
 * first entry along the first branch is chosen and sGoodsSkuList is called. An empty result leaves
 * the page fields and storage untouched.
 */
package uni.UNIE93C3EB

import io.dcloud.uniapp.extapi.setStorage
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.compareTo

import uts.sdk.modules.DCloudUniCloudClient.UniCloudDBGetResult
import uts.sdk.modules.DCloudUniStorage.SetStorageOptions

internal class SkuDetailCallback(private val owner: GenShopIndexDetail): Function1<UniCloudDBGetResult, Unit> {
        override fun invoke(res: UniCloudDBGetResult) {
            if (res.data.length > 0) {
                owner.skuDetail = res.data.get(0) as UTSJSONObject
                // Without children the product has no selectable SKU, so skuId is cleared and
                // skuLevel is 0.
                if (owner.skuDetail.get("children") == null) {
                    owner.skuId = ""
                    owner.skuLevel = 0
                } else {
                    // Preselect the first sku found along the first branch of the tree
                    if ((owner.skuDetail.get("children") as UTSArray<UTSJSONObject>).get(0).get("children") == null) {
                        owner.skuId = (owner.skuDetail.get("children") as UTSArray<UTSJSONObject>).get(0).get("_id") as String
                        owner.skuLevel = 1
                    } else {
                        // Reads children[0].children[0].children[0]._id; this throws if any of
                        // those lists is missing or empty.
                        owner.skuId = (((owner.skuDetail.get("children") as UTSArray<UTSJSONObject>).get(0).get("children") as UTSArray<UTSJSONObject>).get(0).get("children") as UTSArray<UTSJSONObject>).get(0).get("_id") as String
                        owner.skuLevel = 2
                    }
                    // Called only when the tree has children.
                    owner.sGoodsSkuList()
                }
                setStorage(SetStorageOptions(key = "shopIndexDetail_skuDetail_" + owner.id, data = owner.skuDetail));
                setStorage(SetStorageOptions(key = "shopIndexDetail_skuId_" + owner.id, data = owner.skuId))
            }
        }
    }
