/*
 * A JSON argument object for the deeper SKU level: title comes from the first group under the
 * first-level child at skuFIndex, and value from that group's child at skuSIndex.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

class GenShopIndexDetailSkuThirdLevelArgs internal constructor(detail: GenShopIndexDetail) : UTSJSONObject() {
	var title: Any? = ((detail.skuDetail.get("children") as UTSArray<UTSJSONObject>).get(detail.skuFIndex).get("children") as UTSArray<UTSJSONObject>)[0].get("title")
	var value: Any? = ((((detail.skuDetail.get("children") as UTSArray<UTSJSONObject>).get(detail.skuFIndex).get("children") as UTSArray<UTSJSONObject>)[0].get("children") as UTSArray<UTSJSONObject>)[detail.skuSIndex]).get("title")
}
