/*
 * Copies the comment total and comment list from a response's data object onto the detail page. It
 * then caches both in storage, keyed by product id.
 */
package uni.UNIE93C3EB

import io.dcloud.uniapp.extapi.setStorage
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

import uts.sdk.modules.DCloudUniStorage.SetStorageOptions

internal class CommentCountCallback(private val owner: GenShopIndexDetail): Function1<UTSJSONObject, Unit> {
        override fun invoke(res: UTSJSONObject) {
            // If data is missing or holds other types, these casts throw before anything is
            // stored.
            owner.commentCount = (res.get("data") as UTSJSONObject).get("count") as Number
            owner.commentList = (res.get("data") as UTSJSONObject).get("data") as UTSArray<UTSJSONObject>
            
            setStorage(SetStorageOptions(key = "shopIndexDetail_commentCount_" + owner.id, data = owner.commentCount));
            setStorage(SetStorageOptions(key = "shopIndexDetail_commentList_" + owner.id, data = owner.commentList))
        }
    }
