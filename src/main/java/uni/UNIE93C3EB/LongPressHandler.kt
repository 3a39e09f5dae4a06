/*
 * Long-press listener bound to one item that casts the event to a touch event and forwards both to
 * the outer component's longpress.
 */
package uni.UNIE93C3EB

import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uts.UTSJSONObject

class LongPressHandler(`$outer`: GenComponentsLChatDetailLChatDetail, val item: UTSJSONObject) : Function1<Any, Unit> {
    val `$outer`: GenComponentsLChatDetailLChatDetail
    init {
        this.`$outer` = `$outer`
    }
    override operator fun invoke(it: Any) {
        this.`$outer`.longpress(it as UniTouchEvent, this.item)
    }
}
