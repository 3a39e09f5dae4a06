/*
 * Forwards two coupon-list queries to the "userCoupon" cloud object, each under its own method
 * name, with the spread arguments passed through `_getArgs`. The plain form resolves to a
 * UTSJSONObject, and the "1" form lets the caller name the result type T through a TypeToken.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.gson.reflect.TypeToken
import uts.sdk.modules.DCloudUniCloudClient.InternalUniCloudCloudObject
import uts.sdk.modules.DCloudUniCloudClient.InternalUniCloudCloudObjectCaller

/**
 * Client-side proxy for the cloud object "userCoupon" (the signed-in user's coupons).
 */
open class GenCloudObjUserCoupon : InternalUniCloudCloudObjectCaller {
    constructor(obj: InternalUniCloudCloudObject) : super(obj)
    open fun gUserCoupon_gUserCouponList(vararg do_not_transform_spread: Any?): UTSPromise<UTSJSONObject> {
        return this._obj.callMethod0("gUserCoupon_gUserCouponList", this._getArgs(*do_not_transform_spread))
    }
    inline fun <reified T> gUserCoupon_gUserCouponList1(vararg do_not_transform_spread: Any?): UTSPromise<T> {
        return this._obj._callMethod("gUserCoupon_gUserCouponList", this._getArgs(*do_not_transform_spread), object : TypeToken<T>() {}.type)
    }
    /**
     * This is a separate remote method from the one above, despite the shared prefix. Both names
     * are matched as exact strings.
     */
    open fun gUserCoupon_gUserCouponListExtendOrderGoods(vararg do_not_transform_spread: Any?): UTSPromise<UTSJSONObject> {
        return this._obj.callMethod0("gUserCoupon_gUserCouponListExtendOrderGoods", this._getArgs(*do_not_transform_spread))
    }
    inline fun <reified T> gUserCoupon_gUserCouponListExtendOrderGoods1(vararg do_not_transform_spread: Any?): UTSPromise<T> {
        return this._obj._callMethod("gUserCoupon_gUserCouponListExtendOrderGoods", this._getArgs(*do_not_transform_spread), object : TypeToken<T>() {}.type)
    }
}
