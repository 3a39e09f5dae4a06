/*
 * Wraps a uniCloud cloud object so that its remote method pushClientId can be called from Kotlin.
 * The plain caller resolves to a UTSJSONObject. The caller with the suffix resolves to the
 * caller's reified type, which is passed as a Gson TypeToken.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSJSONObject
import uts.sdk.modules.DCloudUniCloudClient.InternalUniCloudCloudObject
import uts.sdk.modules.DCloudUniCloudClient.InternalUniCloudCloudObjectCaller

@Suppress("USELESS_IS_CHECK")
open class GenCloudObjPush : InternalUniCloudCloudObjectCaller {
    constructor(obj: InternalUniCloudCloudObject) : super(obj)
    open fun pushClientId(vararg do_not_transform_spread: Any): io.dcloud.uts.UTSPromise<UTSJSONObject> {
        return `get_obj`().callMethod0("pushClientId", _getArgs(*do_not_transform_spread)) as io.dcloud.uts.UTSPromise<UTSJSONObject>
    }
    /**
     * The anonymous TypeToken subclass keeps T after erasure, so _callMethod knows which type to
     * build from the response.
     */
    inline fun <reified T : Any> pushClientId1(vararg do_not_transform_spread: Any): io.dcloud.uts.UTSPromise<T> {
        return `get_obj`()._callMethod("pushClientId", _getArgs(*do_not_transform_spread), object: io.dcloud.uts.gson.reflect.TypeToken<T>(){}.getType()) as io.dcloud.uts.UTSPromise<T>
    }
}
