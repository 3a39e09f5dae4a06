/*
 * Wraps the single remote method gSms_getCode in the same two forms as the other callers: one
 * untyped and one decoded into T.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.gson.reflect.TypeToken
import uts.sdk.modules.DCloudUniCloudClient.InternalUniCloudCloudObject
import uts.sdk.modules.DCloudUniCloudClient.InternalUniCloudCloudObjectCaller

open class GenCloudObjSms : InternalUniCloudCloudObjectCaller {
    constructor(obj: InternalUniCloudCloudObject) : super(obj)

    open fun gSms_getCode(vararg do_not_transform_spread: Any?): UTSPromise<UTSJSONObject> {
        return _obj.callMethod0("gSms_getCode", _getArgs(*do_not_transform_spread))
    }

    /**
     * T is fixed at each call site, so callers can choose their own result class.
     */
    inline fun <reified T> gSms_getCode1(vararg do_not_transform_spread: Any?): UTSPromise<T> {
        return _obj._callMethod("gSms_getCode", _getArgs(*do_not_transform_spread), object : TypeToken<T>() {}.type)
    }

}
