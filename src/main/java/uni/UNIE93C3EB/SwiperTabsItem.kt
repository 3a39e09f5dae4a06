/*
 * Reactive-capable pair of required numbers named x and w.
 */
package uni.UNIE93C3EB

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class SwiperTabsItem(
    @JsonNotNull
    open var x: Number,
    @JsonNotNull
    open var w: Number
) : UTSReactiveObject() {
    /**
     * Creates a SwiperTabsItemReactiveObject over this instance with the given flags.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return SwiperTabsItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
