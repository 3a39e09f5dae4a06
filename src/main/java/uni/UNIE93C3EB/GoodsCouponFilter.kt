/*
 * Query object matching coupons with targetType 1 for the referenced goods id.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSJSONObject
import kotlin.jvm.internal.Ref

open class GoodsCouponFilter(goodsRef: Ref.ObjectRef<String>) : UTSJSONObject() {
    var goodsId: String = goodsRef.element

    var targetType: Number = 1
}
