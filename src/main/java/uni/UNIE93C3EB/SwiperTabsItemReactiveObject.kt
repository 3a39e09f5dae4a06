/*
 * Wraps a SwiperTabsItem so that reading x or w goes through trackReactiveGet and writing them
 * goes through triggerReactiveSet. This lets the reactive runtime record which code reads each
 * field and notify it when the field changes. The readonly, shallow and skip flags set at
 * construction are passed along on every read.
 */
package uni.UNIE93C3EB

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue.trackReactiveGet
import io.dcloud.uniapp.vue.triggerReactiveSet

class SwiperTabsItemReactiveObject : SwiperTabsItem, IUTSReactive<SwiperTabsItem> {
    override var __v_skip: Boolean;
    override var __v_isReadonly: Boolean;
    override var __v_isShallow: Boolean;
    override var __v_raw: SwiperTabsItem;
    /**
     * The super call copies raw's x and w, but the overridden accessors read and write __v_raw, so
     * the copied superclass values are never what callers see.
     */
    constructor(__v_raw: SwiperTabsItem, isReadonly: Boolean, isShallow: Boolean, isUnRef: Boolean) : super(__v_raw.x, __v_raw.w) {
        this.__v_skip = isUnRef
        this.__v_raw = __v_raw
        this.__v_isReadonly = isReadonly
        this.__v_isShallow = isShallow
    }
    /**
     * The clone wraps the same raw object, so writes through either wrapper land on one
     * SwiperTabsItem; only the flags differ.
     */
    override fun __v_clone(isReadonly: Boolean, isShallow: Boolean, isUnRef: Boolean): SwiperTabsItemReactiveObject {
        return SwiperTabsItemReactiveObject(this.__v_raw, isReadonly, isShallow, isUnRef)
    }
    override var x: Number
        get() {
            return trackReactiveGet<Number>(this.__v_raw as SwiperTabsItem, "x", this.__v_raw.x, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            // If __v_canSet rejects the key, the write is dropped silently, with no error and no
            // trigger.
            if (!__v_canSet("x")) {
                return
            }
            // The old value is read before the assignment so the trigger gets both values; for
            // example, setting x from 3 to 5 reports 3 and 5.
            val oldValue = this.__v_raw.x
            this.__v_raw.x = value
            triggerReactiveSet<Number>(this.__v_raw as SwiperTabsItem, "x", oldValue, value)
        }
    override var w: Number
        get() {
            return trackReactiveGet<Number>(this.__v_raw as SwiperTabsItem, "w", this.__v_raw.w, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("w")) {
                return
            }
            val oldValue = this.__v_raw.w
            this.__v_raw.w = value
            triggerReactiveSet<Number>(this.__v_raw as SwiperTabsItem, "w", oldValue, value)
        }
}
