/*
 * Response callback that reads data.id from the result and navigates to the order page with that
 * id and use=shopCartIndex.
 */
package uni.UNIE93C3EB

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uts.UTSJSONObject

internal object ToOrderPage: (UTSJSONObject) -> Unit {
    override fun invoke(res: UTSJSONObject) {
        val data = res.get("data") as UTSJSONObject
        val id = data.get("id")
        navigateTo(NavigateToOptions(
            url = "/shop/index/order?use=shopCartIndex&id=${id}"
        ))
    }
}
