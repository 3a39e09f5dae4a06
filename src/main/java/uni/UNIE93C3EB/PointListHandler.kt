/*
 * Sets the order page's point price from a points response. A single entry is used directly;
 * otherwise the entry whose SKU matches the first item's old SKU is chosen.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.numberEquals
import kotlin.jvm.functions.Function1

internal class PointListHandler (
    private val order: GenShopIndexOrder
): Function1<UTSJSONObject, Unit> {
    override fun invoke(res: UTSJSONObject) {
        order.pointList = res.get("data") as UTSArray<UTSJSONObject>;
        // When there is exactly one entry, its point value applies whatever its SKU.
        if (numberEquals(order.pointList.length, 1)){
            order.pointPrice = ((order.pointList[0] as UTSJSONObject)["point"] as Number);
        }else {
            var goodsSkuId: String = (((order.list[0] as UTSJSONObject)["oldGoodsSkuId"] as UTSArray<String>)[0]);
            for(item in order.pointList){
                // If several entries match, the last one wins. If none match, pointPrice keeps its
                // previous value.
                if (((item as UTSJSONObject)["goodsSkuId"] == goodsSkuId)){
                    order.pointPrice = (item["point"] as Number);
                }
            }
        }
    }
}
