/*
 * Paging query for one goods: page 3 with limit 10 gives skip 20.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.minus
import io.dcloud.uts.times

class CommentListQuery(comment: GenShopIndexComment) : UTSJSONObject() {
    var goodsId = comment.id
    var skip = (comment.page - 1) * comment.limit
    var limit = comment.limit
}
