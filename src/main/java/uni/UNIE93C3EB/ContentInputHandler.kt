/*
 * Input listener that copies the event's current value into the outer component's content on every
 * input event.
 */
package uni.UNIE93C3EB

import io.dcloud.uniapp.runtime.UniInputEvent

class ContentInputHandler(`$outer`: GenComponentsLChatDetailLChatDetail) : Function1<UniInputEvent, Unit> {
    val `$outer`: GenComponentsLChatDetailLChatDetail
    init {
        this.`$outer` = `$outer`
    }
    override operator fun invoke(event: UniInputEvent) {
        this.`$outer`.content = event.detail.value
    }
}
