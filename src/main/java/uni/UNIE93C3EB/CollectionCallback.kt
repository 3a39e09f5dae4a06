/*
 * Handles the result of a userCollectionGoods lookup for the current product and user. When the
 * collect button was tapped, it adds a new record if none came back, or sets the first match's
 * status to 1. Otherwise, any hit restyles the bottom-bar collect entry as active in red. In both
 * cases the bottom-left list is cached under a key built from the product id and the user id.
 */
package uni.UNIE93C3EB

import io.dcloud.uniapp.extapi.setStorage
import io.dcloud.unicloud.uniCloud
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals

import uts.sdk.modules.DCloudUniCloudClient.Collection
import uts.sdk.modules.DCloudUniCloudClient.UniCloudDBGetResult
import uts.sdk.modules.DCloudUniStorage.SetStorageOptions

internal class CollectionCallback(private val tapCollectionButton: Boolean, private val owner: GenShopIndexDetail): Function1<UniCloudDBGetResult, Unit> {
        override fun invoke(res: UniCloudDBGetResult) {
            val userId = state.userInfo.get("_id")
            if (tapCollectionButton) {
                // No record yet: create one; otherwise reactivate the existing record
                if (numberEquals(res.data.length, 0)) {
                    val request = CollectAddRequest(owner)
                    val collection: Collection = uniCloud.databaseForJQL().collection("userCollectionGoods")
                    collection.add(request)
                } else {
                    // Only the first returned record is updated; any further matches stay
                    // unchanged.
                    val _id = (res.data.get(0) as UTSJSONObject).get("_id") as String
                    val request = CollectUpdateRequest()
                    val collection: Collection = uniCloud.databaseForJQL().collection("userCollectionGoods")
                    collection.doc(_id).update(request)
                }
            } else {
                // Only entry 1 of bottomLeftList is restyled; with no record the stored icon is
                // left as it was.
                if (res.data.length > 0) {
                    (owner.bottomLeftList.get(1) as UTSJSONObject).set("icon", "\ue629")
                    (owner.bottomLeftList.get(1) as UTSJSONObject).set("iconStyle", "color:#E9354F;")
                }
            }
            // Runs in both branches, so after a tap the cache is written even though this callback
            // does not change the icon on that path.
            setStorage(SetStorageOptions(key = "shopIndexDetail_bottomLeftList_" + owner.id + "_" + userId, data = owner.bottomLeftList))
        }
    }
