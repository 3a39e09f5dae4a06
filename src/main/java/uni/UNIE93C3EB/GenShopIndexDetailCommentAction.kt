/*
 * Binds one comment item into a no-argument callback that passes it to commentLike on detail.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSJSONObject

internal class GenShopIndexDetailCommentAction(private val detail: GenShopIndexDetail, private val item: UTSJSONObject) : Function0<Unit> {
    override fun invoke() {
        detail.commentLike(item)
    }
}
