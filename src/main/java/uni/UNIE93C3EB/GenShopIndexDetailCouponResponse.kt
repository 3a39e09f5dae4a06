/*
 * Handles the coupon response for a product detail page: it puts the returned coupons on the
 * shared GenShopIndexDetail, finds the lowest price any coupon gives, and caches the detail and
 * the list in storage under keys ending in detail.id.
 */
package uni.UNIE93C3EB

import io.dcloud.uniapp.extapi.setStorage
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.compareTo
import io.dcloud.uts.div
import io.dcloud.uts.minus
import io.dcloud.uts.times
import io.dcloud.uts.utsArrayOf
import uts.sdk.modules.DCloudUniStorage.SetStorageOptions

internal class GenShopIndexDetailCouponResponse(private val detail: GenShopIndexDetail): Function1<UTSJSONObject,Unit> {
    override fun invoke(res: UTSJSONObject) {
        detail.couponList = (res.get("data") as UTSArray<UTSJSONObject>)
        if (detail.couponList.length > 0) {
            val prices: UTSArray<Number> = utsArrayOf<Number>()
            detail.couponList.forEach(fun(coupon: UTSJSONObject){
                // Type 0 subtracts a fixed money amount and type 1 multiplies by discount over
                // 100. A coupon counts only when limitMoney is strictly below price, so a limit
                // equal to the price is skipped.
                if (coupon.get("type") == 0) {
                    if ((coupon.get("limitMoney") as Number) < (detail.detail.get("price") as Number)) {
                        prices.push(((detail.detail.get("price") as Number) - (coupon.get("money") as Number)))
                    }
                } else if (coupon.get("type") == 1) {
                    if ((coupon.get("limitMoney") as Number) < (detail.detail.get("price") as Number)) {
                        prices.push(((detail.detail.get("price") as Number) * ((coupon.get("discount") as Number) / 100)))
                    }
                }
            }
            )
            if (prices.length > 0) {
                // Example: price 100 with a type-0 coupon (limit 50, money 10) and a type-1 coupon
                // (discount 80) gives candidates 90 and 80, so discountPrice becomes 80.
                detail.detail.set("discountPrice", Math.min(*prices.toTypedArray()))
                setStorage(SetStorageOptions(key = ("shopIndexDetail_detail_" + detail.id), data = detail.detail))
            }
        }
        // This runs even when data is empty, so the cache then holds an empty list.
        setStorage(SetStorageOptions(key = ("shopIndexDetail_couponList_" + detail.id), data = detail.couponList))
    }
}
