/*
 * Creates a new GenUniModulesUniPopupComponentsUniPopupUniPopup bound to the given component
 * instance, one separate object per call.
 */
package uni.UNIE93C3EB

import io.dcloud.uniapp.vue.ComponentInternalInstance

internal object GenUniModulesUniPopupFactory : Function1<ComponentInternalInstance, GenUniModulesUniPopupComponentsUniPopupUniPopup> {
    override fun invoke(instance: ComponentInternalInstance): GenUniModulesUniPopupComponentsUniPopupUniPopup {
        return GenUniModulesUniPopupComponentsUniPopupUniPopup(instance)
    }
}
