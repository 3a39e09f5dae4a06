/*
 * Query object matching coupons with targetType 0 for the category id read once from the ref.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSJSONObject
import kotlin.jvm.internal.Ref

open class CouponCategoryFilter(categoryRef: Ref.ObjectRef<String>) : UTSJSONObject() {
    var categoryId: String = categoryRef.element

    var targetType: Number = 0
}
