/*
 * Wraps a uniCloud cloud object so that its remote method createQrcode can be called from Kotlin.
 * The call can resolve either to a raw UTSJSONObject or to a type the caller chooses, and either
 * way the arguments go through _getArgs to the object from get_obj.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSJSONObject
import uts.sdk.modules.DCloudUniCloudClient.InternalUniCloudCloudObject
import uts.sdk.modules.DCloudUniCloudClient.InternalUniCloudCloudObjectCaller

@Suppress("USELESS_IS_CHECK")
open class GenCloudObjQRCode : InternalUniCloudCloudObjectCaller {
    constructor(obj: InternalUniCloudCloudObject) : super(obj)
    open fun createQrcode(vararg do_not_transform_spread: Any): io.dcloud.uts.UTSPromise<UTSJSONObject> {
        return `get_obj`().callMethod0("createQrcode", _getArgs(*do_not_transform_spread)) as io.dcloud.uts.UTSPromise<UTSJSONObject>
    }
    /**
     * The function is inline with a reified T, so the TypeToken built here carries the caller's
     * exact generic type into _callMethod.
     */
    inline fun <reified T : Any> createQrcode1(vararg do_not_transform_spread: Any): io.dcloud.uts.UTSPromise<T> {
        return `get_obj`()._callMethod("createQrcode", _getArgs(*do_not_transform_spread), object: io.dcloud.uts.gson.reflect.TypeToken<T>(){}.getType()) as io.dcloud.uts.UTSPromise<T>
    }
}
