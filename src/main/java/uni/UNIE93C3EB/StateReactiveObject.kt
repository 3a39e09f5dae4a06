/*
 * Wraps a State so that reads of pendingAgreements, isLogin and userInfo are routed through
 * trackReactiveGet with this wrapper's readonly and shallow flags, and writes are routed through
 * __v_canSet and triggerReactiveSet. All accessors operate on __v_raw rather than on inherited
 * fields, so changes made through this wrapper show up in the raw State and in any other wrapper
 * around it.
 */
package uni.UNIE93C3EB

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue.trackReactiveGet
import io.dcloud.uniapp.vue.triggerReactiveSet
import io.dcloud.uts.UTSJSONObject

class StateReactiveObject : State, IUTSReactive<State> {
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_raw: State
    override var __v_skip: Boolean
    /**
     * Inherited fields are seeded from the raw State only to satisfy the constructor; they can go
     * stale because the accessors bypass them.
     */
    constructor(__v_raw: State, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.pendingAgreements, __v_raw.isLogin, __v_raw.userInfo) {
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_raw = __v_raw
        this.__v_skip = __v_skip
    }
    /**
     * Same raw State, new flags.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): StateReactiveObject {
        return StateReactiveObject(__v_raw = this.__v_raw, __v_isReadonly = __v_isReadonly, __v_isShallow = __v_isShallow, __v_skip = __v_skip)
    }
    @Suppress("NAME_SHADOWING")
    override var pendingAgreements: Boolean
        get() {
    		return trackReactiveGet<Boolean>(__v_raw, "pendingAgreements", this.__v_raw.pendingAgreements, __v_isReadonly, __v_isShallow)
        }
        set(value) {
    		if (!this.__v_canSet("pendingAgreements")) {
    			return
    		}
    		// The old value is read before the write; reading it afterwards would hand
    		// triggerReactiveSet the new value twice.
    		val pendingAgreements = this.__v_raw.pendingAgreements
    		this.__v_raw.pendingAgreements = value
    		triggerReactiveSet<Boolean>(__v_raw, "pendingAgreements", pendingAgreements, value)
        }
    @Suppress("NAME_SHADOWING")
    override var isLogin: Boolean
        get() {
    		return trackReactiveGet<Boolean>(__v_raw, "isLogin", this.__v_raw.isLogin, __v_isReadonly, __v_isShallow)
        }
        set(value) {
    		if (!this.__v_canSet("isLogin")) {
    			return
    		}
    		val isLogin = this.__v_raw.isLogin
    		this.__v_raw.isLogin = value
    		triggerReactiveSet<Boolean>(__v_raw, "isLogin", isLogin, value)
        }
    @Suppress("NAME_SHADOWING")
    override var userInfo: UTSJSONObject
        get() {
    		return trackReactiveGet<UTSJSONObject>(__v_raw, "userInfo", this.__v_raw.userInfo, __v_isReadonly, __v_isShallow)
        }
        set(value) {
    		if (!this.__v_canSet("userInfo")) {
    			return
    		}
    		val userInfo = this.__v_raw.userInfo
    		this.__v_raw.userInfo = value
    		triggerReactiveSet<UTSJSONObject>(__v_raw, "userInfo", userInfo, value)
        }
}
