/*
 * Wraps one remote coupon method in the same two forms: an overridable call that resolves to
 * UTSJSONObject and an inline call that decodes the reply into a reified type.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.gson.reflect.TypeToken
import uts.sdk.modules.DCloudUniCloudClient.InternalUniCloudCloudObject
import uts.sdk.modules.DCloudUniCloudClient.InternalUniCloudCloudObjectCaller

open class GenCloudObjCoupon : InternalUniCloudCloudObjectCaller {
    constructor(obj: InternalUniCloudCloudObject) : super(obj)
    open fun gCoupon_gGoodsCoupon(vararg do_not_transform_spread: Any?): UTSPromise<UTSJSONObject> {
        return this.get_obj().callMethod0("gCoupon_gGoodsCoupon", _getArgs(*do_not_transform_spread));
    }
    /**
     * Shares its remote name string with the function above, so a change to one must be made in
     * the other.
     */
    inline fun <reified T> gCoupon_gGoodsCoupon1(vararg do_not_transform_spread: Any?): UTSPromise<T> {
        return this.get_obj()._callMethod("gCoupon_gGoodsCoupon", _getArgs(*do_not_transform_spread), object : TypeToken<T>() {}.getType());
    }
}
