/*
 * A JSON argument object whose goodsCommentId is the comment item's _id.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSJSONObject

class GenShopIndexDetailLikeCommentArgs internal constructor(item: UTSJSONObject) : UTSJSONObject() {
	var goodsCommentId: Any? = item["_id"]
}
