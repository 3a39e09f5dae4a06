/*
 * Builds the VueComponentOptions for GenUniModulesUniPopupComponentsUniPopupUniPopup by copying
 * its inheritAttrs, inject, props, propsNeedCastKeys, emits, components and styles into the
 * options object.
 */
package uni.UNIE93C3EB

import io.dcloud.uniapp.vue.VueComponentOptions

internal object GenUniModulesUniPopupOptions : Function0<VueComponentOptions> {
    override fun invoke(): VueComponentOptions {
        val inheritAttrs = GenUniModulesUniPopupComponentsUniPopupUniPopup.inheritAttrs
        val inject = GenUniModulesUniPopupComponentsUniPopupUniPopup.inject
        val props = GenUniModulesUniPopupComponentsUniPopupUniPopup.props
        val propsNeedCastKeys = GenUniModulesUniPopupComponentsUniPopupUniPopup.propsNeedCastKeys
        val emits = GenUniModulesUniPopupComponentsUniPopupUniPopup.emits
        val components = GenUniModulesUniPopupComponentsUniPopupUniPopup.components
        val styles = GenUniModulesUniPopupComponentsUniPopupUniPopup.styles
        // The name is passed as an empty string rather than read from the component; the other
        // fixed arguments match the pay builder.
        return VueComponentOptions("", inheritAttrs, false, "component", inject, props, propsNeedCastKeys, emits, components, styles, null)
    }
}
