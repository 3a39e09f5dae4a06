/*
 * Wraps a Services instance so that every read of id, text or logo goes through trackReactiveGet,
 * and every write goes through a __v_canSet check and then triggerReactiveSet. The wrapper's
 * accessors use no field values of its own: each one reads and writes the wrapped __v_raw object,
 * so several wrappers over one raw object see the same data.
 */
package uni.UNIE93C3EB

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue.trackReactiveGet
import io.dcloud.uniapp.vue.triggerReactiveSet

class ServicesReactiveObject : Services, IUTSReactive<Services> {
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_raw: Services
    override var __v_skip: Boolean
    /**
     * The raw object's current values satisfy the Services constructor, but the overridden
     * accessors below never read those inherited backing fields.
     */
    constructor(__v_raw: Services, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.id, __v_raw.text, __v_raw.logo) {
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_raw = __v_raw
        this.__v_skip = __v_skip
    }
    /**
     * The clone shares this wrapper's raw object and changes only the flags.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ServicesReactiveObject {
        return ServicesReactiveObject(__v_raw = this.__v_raw, __v_isReadonly = __v_isReadonly, __v_isShallow = __v_isShallow, __v_skip = __v_skip)
    }
    @Suppress("NAME_SHADOWING")
    override var id: String
        get() {
    		return trackReactiveGet<String>(__v_raw, "id", this.__v_raw.id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
    		// A rejected key leaves the raw value unchanged and triggers nothing.
    		if (!this.__v_canSet("id")) {
    			return
    		}
    		val id = this.__v_raw.id
    		this.__v_raw.id = value
    		triggerReactiveSet<String>(__v_raw, "id", id, value)
        }
    @Suppress("NAME_SHADOWING")
    override var text: String
        get() {
    		return trackReactiveGet<String>(__v_raw, "text", this.__v_raw.text, __v_isReadonly, __v_isShallow)
        }
        set(value) {
    		if (!this.__v_canSet("text")) {
    			return
    		}
    		val text = this.__v_raw.text
    		this.__v_raw.text = value
    		triggerReactiveSet<String>(__v_raw, "text", text, value)
        }
    @Suppress("NAME_SHADOWING")
    override var logo: String
        get() {
    		return trackReactiveGet<String>(__v_raw, "logo", this.__v_raw.logo, __v_isReadonly, __v_isShallow)
        }
        set(value) {
    		if (!this.__v_canSet("logo")) {
    			return
    		}
    		val logo = this.__v_raw.logo
    		this.__v_raw.logo = value
    		triggerReactiveSet<String>(__v_raw, "logo", logo, value)
        }
}
