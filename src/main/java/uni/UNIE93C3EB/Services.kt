/*
 * Reactive-capable record of three required, non-null strings (id, text, logo), which
 * ServicesReactiveObject wraps for reactive access.
 */
package uni.UNIE93C3EB

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class Services(
    @JsonNotNull
    open var id: String,
    @JsonNotNull
    open var text: String,
    @JsonNotNull
    open var logo: String
) : UTSReactiveObject() {
    /**
     * Builds a wrapper around this same instance, so the wrapper's reads and writes land here.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return ServicesReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
