/*
 * Defines a function object whose invocation does nothing and returns Unit.
 */
package uni.UNIE93C3EB

internal object GenUniModulesUniUpgradeCenterAppComponentsUniUpgradeCenterAppUniUpgradeCenterAppInitMethods91: () -> Unit {
    override fun invoke() {}
}
