/*
 * Response handler that stores the coupons usable for one order item. It keeps only the returned
 * entries whose couponId array is non-empty and writes them onto order.list at the shared index.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.compareTo
import io.dcloud.uts.utsArrayOf
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref

internal class MyCouponListHandler (
    private val order: GenShopIndexOrder,
    private val index: Ref.ObjectRef<Number>
): Function1<UTSJSONObject, Unit> {
    override fun invoke(res: UTSJSONObject) {
        // A fresh array replaces any earlier myCouponList instead of appending to it.
        var arr = utsArrayOf<UTSJSONObject>();
        for(item in res.get("data") as UTSArray<UTSJSONObject>){
            // keep only entries that carry at least one coupon
            if((item["couponId"] as UTSArray<UTSJSONObject>).length > 0){
                arr.push(item);
            }
        }
        (order.list[index.element] as UTSJSONObject)["myCouponList"] = arr;
    }
}
