/*
 * Renders one reply row of a comment list. The row shows the avatar and nickname from the first
 * userId entry, an optional reply-to label, the content, a formatted time and a like toggle. It
 * serves as a list-item callback, and its index becomes the row key. A tap on the row goes to
 * SecondReplyClick and a tap on the like area goes to FirstCommentLikeClick. Both handlers are
 * wrapped with the stop modifier so the tap does not bubble to enclosing handlers.
 */
package uni.UNIE93C3EB

import io.dcloud.uniapp.vue.VNode
import io.dcloud.uniapp.vue.createCommentVNode
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.compareTo
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

internal class CommentRowRender (
    val comment : GenShopIndexComment
) : Function4<UTSJSONObject, Number, Number?, VNode?, VNode> {
    /**
     * Expects item.userId to be an array with at least one object, because an empty or missing
     * array makes the cast or the [0] lookup fail; number and node are not read.
     */
    override fun invoke(item: UTSJSONObject, index: Number, number: Number?, node: VNode?): VNode {
		return createElementVNode("view", utsMapOf("key" to index, "class" to "row bb1p", "onClick" to withModifiers(
		SecondReplyClick(
			comment, item
		), utsArrayOf(
			"stop"
		))), utsArrayOf(
			createElementVNode("view", null, utsArrayOf(
				createElementVNode("image", utsMapOf("src" to (item["userId"] as UTSArray<UTSJSONObject>)[0]["avatar"], "mode" to "scaleToFill", "class" to "w25p h25p br55p"), null, 8, utsArrayOf(
					"src"
				))
			)),
			createElementVNode("view", utsMapOf("class" to "ml10p f1"), utsArrayOf(
				createElementVNode("view", null, utsArrayOf(
					createElementVNode("text", utsMapOf("class" to "fs14p"), toDisplayString((item["userId"] as UTSArray<UTSJSONObject>)[0]["nickname"]), 1)
				)),
				createElementVNode("view", utsMapOf("class" to "row aic mt10p"), utsArrayOf(
					if (isTrue((if (item["beUserId"] != null) {
						((item["beUserId"]) as UTSArray<UTSJSONObject>).length > 0
					} else {
						false
					}))) {
						// Shown only when beUserId is present and non-empty. Its first entry's
						// nickname must be a String and gets a full-width colon appended, so a
						// nickname Ann renders as 回复 then Ann：.
						createElementVNode("view", utsMapOf("key" to 0, "class" to "row aic"), utsArrayOf(
							createElementVNode("view", null, utsArrayOf(
								createElementVNode("text", utsMapOf("class" to "fs15p gray"), "回复")
							)),
							createElementVNode("view", null, utsArrayOf(
								createElementVNode("text", utsMapOf("class" to "fs15p"), toDisplayString((item["beUserId"] as UTSArray<UTSJSONObject>)[0]["nickname"] as String + "："), 1)
							))
						))
					} else {
						// A placeholder comment node stands in when the label is hidden, keeping
						// this child list the same shape for the v-if branch.
						createCommentVNode("v-if", true)
					},
					createElementVNode("view", null, utsArrayOf(
						createElementVNode("text", utsMapOf("class" to "fs15p l2"), toDisplayString(item["content"]), 1)
					))
				)),
				createElementVNode("view", utsMapOf("class" to "mt10p mb15p row aic between"), utsArrayOf(
					createElementVNode("view", null, utsArrayOf(
						createElementVNode("text", utsMapOf("class" to "fs14p gray"), toDisplayString(comment.date(item["time"] as Number)), 1)
					)),
					createElementVNode("view", utsMapOf("class" to "row aie pt10p pb10p pl30 pr15", "onClick" to withModifiers(
						FirstCommentLikeClick(
							comment, item
						), utsArrayOf(
							"stop"
						))), utsArrayOf(
						createElementVNode("view", utsMapOf("class" to ""), utsArrayOf(
							createElementVNode("image", utsMapOf("src" to "" + comment.ossUrl + "/static/common/" + (if (item["isLike"] == 1) {
								"likeSelect"
							} else {
								"like"
							}) + ".png", "mode" to "scaleToFill", "class" to "w18p h18p"), null, 8, utsArrayOf(
								"src"
							))
						)),
						createElementVNode("view", utsMapOf("class" to "ml5p"), utsArrayOf(
							createElementVNode("text", utsMapOf("class" to "fs14p"), toDisplayString(item["like"]), 1)
						))
					), 8, utsArrayOf(
						"onClick"
					))
				))
			))
		), 8, utsArrayOf(
			"onClick"
		))
    }
}
