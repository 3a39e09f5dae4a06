/*
 * Builds the VueComponentOptions for GenUniModulesUniPayXComponentsUniPayUniPay by reading its
 * name, inheritAttrs, inject, props, propsNeedCastKeys, emits, components and styles from that
 * class.
 */
package uni.UNIE93C3EB

import io.dcloud.uniapp.vue.VueComponentOptions

internal object GenUniModulesUniPayOptions : Function0<VueComponentOptions> {
    override fun invoke(): VueComponentOptions {
        val name = GenUniModulesUniPayXComponentsUniPayUniPay.name
        val inheritAttrs = GenUniModulesUniPayXComponentsUniPayUniPay.inheritAttrs
        val inject = GenUniModulesUniPayXComponentsUniPayUniPay.inject
        val props = GenUniModulesUniPayXComponentsUniPayUniPay.props
        val propsNeedCastKeys = GenUniModulesUniPayXComponentsUniPayUniPay.propsNeedCastKeys
        val emits = GenUniModulesUniPayXComponentsUniPayUniPay.emits
        val components = GenUniModulesUniPayXComponentsUniPayUniPay.components
        val styles = GenUniModulesUniPayXComponentsUniPayUniPay.styles
        // Only this builder passes the component's own name; the popup and upgrade builders pass
        // an empty string. The false, "component" and null arguments are fixed.
        return VueComponentOptions(name, inheritAttrs, false, "component", inject, props, propsNeedCastKeys, emits, components, styles, null)
    }
}
