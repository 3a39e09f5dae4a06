/*
 * Creates a new GenUniModulesUniPayXComponentsUniPayPopupUniPayPopup bound to the given component
 * instance, with a separate object made on every call.
 */
package uni.UNIE93C3EB

import io.dcloud.uniapp.vue.ComponentInternalInstance

internal object GenUniModulesUniPayPopupFactory : Function1<ComponentInternalInstance, GenUniModulesUniPayXComponentsUniPayPopupUniPayPopup> {
    override fun invoke(instance: ComponentInternalInstance): GenUniModulesUniPayXComponentsUniPayPopupUniPayPopup {
        return GenUniModulesUniPayXComponentsUniPayPopupUniPayPopup(instance)
    }
}
