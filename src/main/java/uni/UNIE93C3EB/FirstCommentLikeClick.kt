/*
 * Binds one comment item to the page's commentLike for a click.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSJSONObject

class FirstCommentLikeClick(private val comment: GenShopIndexComment, private val item: UTSJSONObject) : Function0<Unit> {
    override fun invoke() {
        comment.commentLike(item)
    }
}
