/*
 * Wraps a uniCloud cloud object so that its remote methods api and gLogistics can be called from
 * Kotlin. Each remote method has two callers. Both pass the spread arguments through _getArgs to
 * the object that get_obj returns. One caller resolves to a UTSJSONObject and the other to a type
 * the caller chooses.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSJSONObject
import uts.sdk.modules.DCloudUniCloudClient.InternalUniCloudCloudObject
import uts.sdk.modules.DCloudUniCloudClient.InternalUniCloudCloudObjectCaller

@Suppress("USELESS_IS_CHECK")
open class GenCloudObjHttp : InternalUniCloudCloudObjectCaller {
    constructor(obj: InternalUniCloudCloudObject) : super(obj)
    /**
     * The string "api" must match the remote method name exactly. The cast to
     * UTSPromise<UTSJSONObject> is unchecked because generic types are erased at runtime.
     */
    open fun api(vararg do_not_transform_spread: Any): io.dcloud.uts.UTSPromise<UTSJSONObject> {
        return `get_obj`().callMethod0("api", _getArgs(*do_not_transform_spread)) as io.dcloud.uts.UTSPromise<UTSJSONObject>
    }
    /**
     * The anonymous TypeToken subclass keeps the reified T, so _callMethod gets the full generic
     * type to convert the result into.
     */
    inline fun <reified T : Any> api1(vararg do_not_transform_spread: Any): io.dcloud.uts.UTSPromise<T> {
        return `get_obj`()._callMethod("api", _getArgs(*do_not_transform_spread), object: io.dcloud.uts.gson.reflect.TypeToken<T>(){}.getType()) as io.dcloud.uts.UTSPromise<T>
    }
    open fun gLogistics(vararg do_not_transform_spread: Any): io.dcloud.uts.UTSPromise<UTSJSONObject> {
        return `get_obj`().callMethod0("gLogistics", _getArgs(*do_not_transform_spread)) as io.dcloud.uts.UTSPromise<UTSJSONObject>
    }
    inline fun <reified T : Any> gLogistics1(vararg do_not_transform_spread: Any): io.dcloud.uts.UTSPromise<T> {
        return `get_obj`()._callMethod("gLogistics", _getArgs(*do_not_transform_spread), object: io.dcloud.uts.gson.reflect.TypeToken<T>(){}.getType()) as io.dcloud.uts.UTSPromise<T>
    }
}
