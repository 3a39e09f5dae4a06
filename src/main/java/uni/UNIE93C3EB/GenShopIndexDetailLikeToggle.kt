package uni.UNIE93C3EB

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.minus
import io.dcloud.uts.plus

// Flips the like state of a comment locally, then reports it to the server
internal object GenShopIndexDetailLikeToggle : (UTSJSONObject) -> Unit {
	override fun invoke(item: UTSJSONObject) {
		// Any value other than 1, including a missing key, counts as not liked and gets liked on
		// this tap.
		if (item.get("isLike") == 1) {
			item.set("isLike", 0)
			item.set("like", item.get("like") as Number - 1)
		} else {
			item.set("isLike", 1)
			item.set("like", item.get("like") as Number + 1)
		}
		// The count is changed before the request, so the screen updates without waiting for the
		// server.
		goodsNL.aGoodsCommentLike_userLikeGoodsComment(GenShopIndexDetailLikeCommentArgs(item))
	}
}
