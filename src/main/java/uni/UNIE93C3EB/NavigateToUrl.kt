/*
 * Two equivalent ways to open a page with navigateTo: a function-value object and a top-level
 * function.
 */
package uni.UNIE93C3EB

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.framework.extapi.NavigateToOptions

object NavigateToUrl : (String) -> Unit {
	override fun invoke(url: String) {
		navigateTo(object : NavigateToOptions(url = url) {})
	}
}
fun navigateToUrl(url: String) {
    navigateTo(NavigateToOptions(
        url = url
    ))
}
