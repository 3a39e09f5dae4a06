/*
 * A JSON argument object holding the SKU tree's top title and the title of the first-level child
 * at skuFIndex.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

class GenShopIndexDetailSkuSecondLevelArgs internal constructor(detail: GenShopIndexDetail) : UTSJSONObject() {
	var title: Any? = detail.skuDetail.get("title")
	var value: Any? = (detail.skuDetail.get("children") as UTSArray<UTSJSONObject>).get(detail.skuFIndex).get("title")
}
