/*
 * Stores the input event's current text as the page's remark each time the event fires.
 */
package uni.UNIE93C3EB

import io.dcloud.uniapp.runtime.UniInputEvent

internal open class GenShopIndexOrderRemarkInput(val `$this`: GenShopIndexOrder): Function1<UniInputEvent, Unit> {
    override fun invoke(e: UniInputEvent) {
        `$this`.remark = e.detail.value;
        return ;
    }
}
