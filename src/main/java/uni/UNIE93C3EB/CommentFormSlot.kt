/*
 * Builds the comment input bar: calling this slot returns one row with an auto-growing textarea
 * bound to comment.content and a gradient 发布 button. Typing flows through CommentInputListener
 * back into the same comment, blur calls comment.textareaBlur and a tap on the button calls
 * comment.aGoodsComment.
 */
package uni.UNIE93C3EB

import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

internal class CommentFormSlot (
    val comment : GenShopIndexComment
) : Function0<UTSArray<Any>> {
    override fun invoke(): UTSArray<Any> {
		// Vnodes are rebuilt from the comment's current fields on each call, and the trailing name
		// lists mark the props the renderer rechecks on update.
		return utsArrayOf(
			createElementVNode("view", utsMapOf("class" to "row aic between pt10p pb10p"), utsArrayOf(
				createElementVNode("view", utsMapOf("class" to "f1 aic"), utsArrayOf(
					createElementVNode("textarea", utsMapOf("class" to "bgf7 pl15p pr15p pt8p pb8p br30p", "auto-height" to true, "modelValue" to comment.content, "onInput" to CommentInputListener(
						comment
					), "maxlength" to -1, "confirm-type" to "send", "cursor-spacing" to 30, "placeholder" to comment.textareaPlaceholder, "onBlur" to comment.textareaBlur), null, 40, utsArrayOf(
						"modelValue",
						"onInput",
						"placeholder",
						"onBlur"
					))
				)),
				createElementVNode("view", utsMapOf("onClick" to comment.aGoodsComment), utsArrayOf(
					createElementVNode("text", utsMapOf("class" to "white fs14p pt8p pb8p pl15p pr15p br5p mr15p", "style" to normalizeStyle(utsMapOf("background-image" to "linear-gradient(to right, #EF8979, #EA3873)"))), "发布", 4)
				), 8, utsArrayOf(
					"onClick"
				))
			))
		)
    }
}
