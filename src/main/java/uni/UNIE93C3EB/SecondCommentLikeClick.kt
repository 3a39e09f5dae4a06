/*
 * Zero-argument click callback passing its stored item to commentLike.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSJSONObject

class SecondCommentLikeClick(private val comment: GenShopIndexComment, private val item: UTSJSONObject) : Function0<Unit> {
    override fun invoke() {
        comment.commentLike(item)
    }
}
