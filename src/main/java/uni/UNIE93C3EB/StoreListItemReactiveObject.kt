/*
 * Wraps a StoreListItem so that each of its five properties is read through trackReactiveGet and
 * written through a __v_canSet guard followed by triggerReactiveSet. Every accessor goes to
 * __v_raw, the single shared source of values, and __v_clone makes another wrapper over that same
 * raw item with different readonly, shallow or skip flags. A write through any wrapper therefore
 * changes what every other wrapper of that item reads.
 */
package uni.UNIE93C3EB

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue.trackReactiveGet
import io.dcloud.uniapp.vue.triggerReactiveSet

class StoreListItemReactiveObject : StoreListItem, IUTSReactive<StoreListItem> {
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_raw: StoreListItem
    override var __v_skip: Boolean
    /**
     * Passing the raw item's values only satisfies the StoreListItem constructor; the overridden
     * accessors ignore those inherited copies.
     */
    constructor(__v_raw: StoreListItem, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.enable, __v_raw.id, __v_raw.name, __v_raw.scheme, __v_raw.priority) {
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_raw = __v_raw
        this.__v_skip = __v_skip
    }
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): StoreListItemReactiveObject {
        return StoreListItemReactiveObject(__v_raw = this.__v_raw, __v_isReadonly = __v_isReadonly, __v_isShallow = __v_isShallow, __v_skip = __v_skip)
    }
    @Suppress("NAME_SHADOWING")
    override var enable: Boolean
        get() {
    		return trackReactiveGet<Boolean>(__v_raw, "enable", this.__v_raw.enable, __v_isReadonly, __v_isShallow)
        }
        set(value) {
    		// When __v_canSet refuses the key, the setter returns silently: no exception, no write
    		// and no triggerReactiveSet call.
    		if (!this.__v_canSet("enable")) {
    			return
    		}
    		// Captured first so triggerReactiveSet gets the pre-write value; for example, changing
    		// enable from false to true passes false and then true.
    		val enable = this.__v_raw.enable
    		this.__v_raw.enable = value
    		triggerReactiveSet<Boolean>(__v_raw, "enable", enable, value)
        }
    @Suppress("NAME_SHADOWING")
    override var id: String
        get() {
    		return trackReactiveGet<String>(__v_raw, "id", this.__v_raw.id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
    		if (!this.__v_canSet("id")) {
    			return
    		}
    		val id = this.__v_raw.id
    		this.__v_raw.id = value
    		triggerReactiveSet<String>(__v_raw, "id", id, value)
        }
    @Suppress("NAME_SHADOWING")
    override var name: String
        get() {
    		return trackReactiveGet<String>(__v_raw, "name", this.__v_raw.name, __v_isReadonly, __v_isShallow)
        }
        set(value) {
    		if (!this.__v_canSet("name")) {
    			return
    		}
    		val name = this.__v_raw.name
    		this.__v_raw.name = value
    		triggerReactiveSet<String>(__v_raw, "name", name, value)
        }
    @Suppress("NAME_SHADOWING")
    override var scheme: String
        get() {
    		return trackReactiveGet<String>(__v_raw, "scheme", this.__v_raw.scheme, __v_isReadonly, __v_isShallow)
        }
        set(value) {
    		if (!this.__v_canSet("scheme")) {
    			return
    		}
    		val scheme = this.__v_raw.scheme
    		this.__v_raw.scheme = value
    		triggerReactiveSet<String>(__v_raw, "scheme", scheme, value)
        }
    @Suppress("NAME_SHADOWING")
    override var priority: Number
        get() {
    		// priority is typed as Number, so whatever numeric kind was stored is returned
    		// unchanged.
    		return trackReactiveGet<Number>(__v_raw, "priority", this.__v_raw.priority, __v_isReadonly, __v_isShallow)
        }
        set(value) {
    		if (!this.__v_canSet("priority")) {
    			return
    		}
    		val priority = this.__v_raw.priority
    		this.__v_raw.priority = value
    		triggerReactiveSet<Number>(__v_raw, "priority", priority, value)
        }
}
