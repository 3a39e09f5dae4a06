/*
 * Opens the given page url with navigateTo, as a reusable single-argument function object.
 */
package uni.UNIE93C3EB

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.framework.extapi.NavigateToOptions

internal object NavigateUrl: (String) -> Unit {
    override fun invoke(url: String) {
        navigateTo(NavigateToOptions(
            url = url
        ))
    }
}
