/*
 * Packs comment fields into a JSON object: the goods id as a one-element array, the draft content,
 * and the two refs' current values.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.utsArrayOf
import kotlin.jvm.internal.Ref

class CommentAddParams(comment: GenShopIndexComment, first: Ref.ObjectRef<String>, second: Ref.ObjectRef<String>) : UTSJSONObject() {
    var goodsId: UTSArray<String> = utsArrayOf(comment.id)
    var content: String = comment.content
    var parentId = first.element
    var beUserId = second.element
}
