/*
 * Copies each input event's text into comment.content so the bound textarea value stays current.
 */
package uni.UNIE93C3EB

import io.dcloud.uniapp.runtime.UniInputEvent

internal class CommentInputListener (
    val comment : GenShopIndexComment
) : Function1<UniInputEvent, Unit> {
    override fun invoke(e: UniInputEvent) {
		comment.content = e.detail.value
    }
}
