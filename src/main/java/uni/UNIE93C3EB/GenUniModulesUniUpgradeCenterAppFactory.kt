/*
 * Creates a new GenUniModulesUniUpgradeCenterAppComponentsUniUpgradeCenterAppUniUpgradeCenterApp
 * bound to the given component instance, so each call yields a separate component object.
 */
package uni.UNIE93C3EB

import io.dcloud.uniapp.vue.ComponentInternalInstance

internal object GenUniModulesUniUpgradeCenterAppFactory : Function1<ComponentInternalInstance, GenUniModulesUniUpgradeCenterAppComponentsUniUpgradeCenterAppUniUpgradeCenterApp> {
    override fun invoke(instance: ComponentInternalInstance): GenUniModulesUniUpgradeCenterAppComponentsUniUpgradeCenterAppUniUpgradeCenterApp {
        return GenUniModulesUniUpgradeCenterAppComponentsUniUpgradeCenterAppUniUpgradeCenterApp(instance)
    }
}
