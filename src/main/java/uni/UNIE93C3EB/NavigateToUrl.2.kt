package uni.UNIE93C3EB

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.framework.extapi.NavigateToOptions

/**
 * Opens the given page url by pushing it onto the navigation stack.
 */
fun navigateToUrl(url: String) {
    navigateTo(NavigateToOptions(
        url = url
    ))
}
