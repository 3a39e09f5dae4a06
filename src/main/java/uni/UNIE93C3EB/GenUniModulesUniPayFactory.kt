/*
 * Creates a new GenUniModulesUniPayXComponentsUniPayUniPay bound to the given component instance,
 * one separate object per call.
 */
package uni.UNIE93C3EB

import io.dcloud.uniapp.vue.ComponentInternalInstance

internal object GenUniModulesUniPayFactory : Function1<ComponentInternalInstance, GenUniModulesUniPayXComponentsUniPayUniPay> {
    override fun invoke(instance: ComponentInternalInstance): GenUniModulesUniPayXComponentsUniPayUniPay {
        return GenUniModulesUniPayXComponentsUniPayUniPay(instance)
    }
}
