/*
 * Wraps an Agreement so that reads and writes of url and title go through reactive tracking. Each
 * access is forwarded to the wrapped object in __v_raw. Getters report the read with
 * trackReactiveGet. Setters first check __v_canSet, then write the raw object and report the old
 * and new value with triggerReactiveSet.
 */
package uni.UNIE93C3EB

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue.trackReactiveGet
import io.dcloud.uniapp.vue.triggerReactiveSet

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
class AgreementReactiveObject : Agreement, IUTSReactive<Agreement> {
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    override var __v_raw: Agreement
    /**
     * The superclass receives the raw values only to satisfy its constructor; the overridden
     * accessors read and write __v_raw instead.
     */
    constructor(__v_raw: Agreement, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.url, __v_raw.title) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * The clone shares the same raw object, so changes made through either wrapper reach the same
     * data.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): AgreementReactiveObject
    {
        return AgreementReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
    }
    override var url: String
        get() {
            return trackReactiveGet(__v_raw, "url", __v_raw.url, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            // When writing is refused, the raw value stays unchanged and no change is reported.
            if (!__v_canSet("url")) {
                return
            }
            val __v_oldValue = __v_raw.url;
            __v_raw.url = value;
            triggerReactiveSet(__v_raw, "url", __v_oldValue, value);
        }
    override var title: String
        get() {
            return trackReactiveGet(__v_raw, "title", __v_raw.title, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("title")) {
                return
            }
            val __v_oldValue = __v_raw.title;
            __v_raw.title = value;
            triggerReactiveSet(__v_raw, "title", __v_oldValue, value);
        }
}
