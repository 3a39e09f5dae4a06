/*
 * After a successful post, clears the draft and reply targets, closes the mask and reloads
 * comments from the first page.
 */
package uni.UNIE93C3EB

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.UTSJSONObject
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

class CommentSubmitHandler(private val comment: GenShopIndexComment) : Function1<UTSJSONObject, Unit> {
    override fun invoke(res: UTSJSONObject) {
        // Any non-zero errCode leaves the draft and mask as they were.
        if (res["errCode"] == 0) {
            showToast(ShowToastOptions(title = "评论成功，等待审核", icon = "none"))
            comment.content = ""
            comment.currentComment = UTSJSONObject()
            comment.currentSecondComment = UTSJSONObject()
            comment.textareaPlaceholder = "热情回复，文明用语"
            comment.maskStatus = false
            // Reset before get so the load handler replaces rather than appends.
            comment.page = 1
            comment.get()
        }
    }
}
