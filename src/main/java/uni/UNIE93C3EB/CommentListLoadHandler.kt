/*
 * Handles one page of comments: records each entry's goods position, replaces or extends the list,
 * sets the load-more state, advances the page and caches the full list per goods.
 */
package uni.UNIE93C3EB

import io.dcloud.uniapp.extapi.setStorage
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniStorage.SetStorageOptions

class CommentListLoadHandler(private val comment: GenShopIndexComment) : Function1<UTSJSONObject, Unit> {
    override fun invoke(res: UTSJSONObject) {
        val dataArray = res["data"] as UTSArray<UTSJSONObject>
        dataArray.forEach(UserOrderGoodsIndexer(comment, res))
        console.log(res["data"], " at shop/index/comment.uvue:133")
        // Page 1 replaces the list, so a reload after posting drops stale entries instead of
        // duplicating them.
        if (numberEquals(comment.page, 1)) {
            comment.list = dataArray
        } else {
            comment.list = comment.list.concat(dataArray)
        }
        // A short page marks the end: with limit 10, a page of 7 rows sets loadStatus true.
        if (dataArray.length < comment.limit) {
            comment.loadMoreTitle = "没有更多了"
            comment.loadStatus = true
        } else {
            comment.loadMoreTitle = "加载更多"
            comment.loadStatus = false
        }
        comment.page = comment.page.inc()
        setStorage(SetStorageOptions(
            key = "shopIndexComment_list_" + comment.id,
            data = comment.list
        ))
    }
}
