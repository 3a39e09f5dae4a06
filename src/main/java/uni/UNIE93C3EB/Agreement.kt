/*
 * Holds an agreement's url and title as a reactive data object; __v_create wraps it in
 * AgreementReactiveObject with the requested readonly, shallow and skip flags.
 */
package uni.UNIE93C3EB

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class Agreement(
    @JsonNotNull()
    open var url: String,
    @JsonNotNull()
    open var title: String
) : UTSReactiveObject()
{
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject
    {
        return AgreementReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip);
    }
}
