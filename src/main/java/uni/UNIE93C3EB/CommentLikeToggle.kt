/*
 * Flips a comment's like flag and count in place, then sends the like request and ignores its
 * result.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.minus
import io.dcloud.uts.plus

object CommentLikeToggle : Function1<UTSJSONObject, Unit> {
    override fun invoke(item: UTSJSONObject) {
        // Only exactly 1 counts as liked; missing or other values switch to liked.
        if (item["isLike"] == 1) {
            item["isLike"] = 0
            item["like"] = (item["like"] as Number) - 1
        } else {
            item["isLike"] = 1
            item["like"] = (item["like"] as Number) + 1
        }
        goodsNL1.aGoodsCommentLike_userLikeGoodsComment(CommentLikeParams(item))
    }
}
