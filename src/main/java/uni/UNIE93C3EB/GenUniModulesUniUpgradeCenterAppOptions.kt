/*
 * Builds the VueComponentOptions for
 * GenUniModulesUniUpgradeCenterAppComponentsUniUpgradeCenterAppUniUpgradeCenterApp. It reads
 * inheritAttrs, inject, props, propsNeedCastKeys, emits, components and styles from that class and
 * passes them in order.
 */
package uni.UNIE93C3EB

import io.dcloud.uniapp.vue.VueComponentOptions

internal object GenUniModulesUniUpgradeCenterAppOptions : Function0<VueComponentOptions> {
    override fun invoke(): VueComponentOptions {
        val inheritAttrs = GenUniModulesUniUpgradeCenterAppComponentsUniUpgradeCenterAppUniUpgradeCenterApp.inheritAttrs
        val inject = GenUniModulesUniUpgradeCenterAppComponentsUniUpgradeCenterAppUniUpgradeCenterApp.inject
        val props = GenUniModulesUniUpgradeCenterAppComponentsUniUpgradeCenterAppUniUpgradeCenterApp.props
        val propsNeedCastKeys = GenUniModulesUniUpgradeCenterAppComponentsUniUpgradeCenterAppUniUpgradeCenterApp.propsNeedCastKeys
        val emits = GenUniModulesUniUpgradeCenterAppComponentsUniUpgradeCenterAppUniUpgradeCenterApp.emits
        val components = GenUniModulesUniUpgradeCenterAppComponentsUniUpgradeCenterAppUniUpgradeCenterApp.components
        val styles = GenUniModulesUniUpgradeCenterAppComponentsUniUpgradeCenterAppUniUpgradeCenterApp.styles
        // The name argument is an empty string, as in the popup builder. The flag false, the type
        // tag "component" and the trailing null are the same fixed values the pay builder uses.
        return VueComponentOptions("", inheritAttrs, false, "component", inject, props, propsNeedCastKeys, emits, components, styles, null)
    }
}
