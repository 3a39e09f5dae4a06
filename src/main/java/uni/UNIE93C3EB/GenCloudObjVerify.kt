/*
 * Wraps a uniCloud cloud object to call its phoneLogin method. The result comes back either as a
 * promise of UTSJSONObject or, through the inline form with a reified TypeToken, as a promise of a
 * type the caller chooses.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.gson.reflect.TypeToken
import uts.sdk.modules.DCloudUniCloudClient.InternalUniCloudCloudObject
import uts.sdk.modules.DCloudUniCloudClient.InternalUniCloudCloudObjectCaller

open class GenCloudObjVerify : InternalUniCloudCloudObjectCaller {
    constructor(obj: InternalUniCloudCloudObject) : super(obj) {}
    open fun phoneLogin(vararg do_not_transform_spread: Any?): UTSPromise<UTSJSONObject> {
        return _obj.callMethod0("phoneLogin", _getArgs(*do_not_transform_spread)) as UTSPromise<UTSJSONObject>;
    }
    /**
     * Sends the same "phoneLogin" name string as the open form above.
     */
    inline fun <reified T> phoneLogin1(vararg do_not_transform_spread: Any?): UTSPromise<T> {
        return _obj._callMethod("phoneLogin", _getArgs(*do_not_transform_spread), object : TypeToken<T>() {}.getType()) as UTSPromise<T>;
    }
}
