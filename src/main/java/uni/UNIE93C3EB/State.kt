/*
 * Reactive-capable record of app session state: two flags that default to false and a required
 * user-info JSON object.
 */
package uni.UNIE93C3EB

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSJSONObject

open class State(
    @JsonNotNull
    open var pendingAgreements: Boolean = false,
    @JsonNotNull
    open var isLogin: Boolean = false,
    @JsonNotNull
    open var userInfo: UTSJSONObject
) : UTSReactiveObject() {
    /**
     * Returns a StateReactiveObject over this instance with the requested flags.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return StateReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
