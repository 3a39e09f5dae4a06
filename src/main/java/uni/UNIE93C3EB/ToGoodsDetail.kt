/*
 * Opens the goods detail page for a cart item, taking the id from the first entry of its goodsId
 * array and adding use=shopCartIndex to the url.
 */
package uni.UNIE93C3EB

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

internal object ToGoodsDetail: (UTSJSONObject) -> Unit {
    override fun invoke(item: UTSJSONObject) {
        val goodsId = item.get("goodsId") as UTSArray<UTSJSONObject>
        navigateTo(NavigateToOptions(
            url = "/shop/index/detail?use=shopCartIndex&id=" + goodsId[0].get("_id")
        ))
    }
}
