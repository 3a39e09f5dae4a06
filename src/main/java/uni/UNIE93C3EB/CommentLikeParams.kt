/*
 * Wraps a comment's _id as goodsCommentId for the like request.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSJSONObject

class CommentLikeParams(item: UTSJSONObject) : UTSJSONObject() {
    var goodsCommentId = item["_id"]
}
