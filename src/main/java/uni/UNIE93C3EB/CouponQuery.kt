package uni.UNIE93C3EB

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.utsArrayOf
import kotlin.jvm.internal.Ref

/**
 * Matches status-0 coupons of this app that apply to the category or to the goods.
 */
open class CouponQuery(categoryRef: Ref.ObjectRef<String>, goodsRef: Ref.ObjectRef<String>) : UTSJSONObject() {
    var appId: Any? = systemInfo["appId"]

    var status: Number = 0

    // Query operator: matches coupons for the category or for the goods
    var `$or`: UTSArray<UTSJSONObject> = utsArrayOf(
        CouponCategoryFilter(categoryRef),
        GoodsCouponFilter(goodsRef)
    )
}
