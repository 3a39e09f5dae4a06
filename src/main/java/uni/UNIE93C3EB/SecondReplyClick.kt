/*
 * Zero-argument click callback calling replyComment on its item with "second" as the kind.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSJSONObject

class SecondReplyClick(private val comment: GenShopIndexComment, private val item: UTSJSONObject) : Function0<Unit> {
    override fun invoke() {
        comment.replyComment(item, "second")
    }
}
