/*
 * Wraps a uniCloud cloud object so that its remote method blur can be called from Kotlin. The call
 * can resolve either to a raw UTSJSONObject or to a type the caller chooses.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSJSONObject
import uts.sdk.modules.DCloudUniCloudClient.InternalUniCloudCloudObject
import uts.sdk.modules.DCloudUniCloudClient.InternalUniCloudCloudObjectCaller

@Suppress("USELESS_IS_CHECK")
open class GenCloudObjImage : InternalUniCloudCloudObjectCaller {
    constructor(obj: InternalUniCloudCloudObject) : super(obj)
    open fun blur(vararg do_not_transform_spread: Any): io.dcloud.uts.UTSPromise<UTSJSONObject> {
        return `get_obj`().callMethod0("blur", _getArgs(*do_not_transform_spread)) as io.dcloud.uts.UTSPromise<UTSJSONObject>
    }
    /**
     * Because T is reified and captured by the TypeToken, nested generic types such as lists keep
     * their element type.
     */
    inline fun <reified T : Any> blur1(vararg do_not_transform_spread: Any): io.dcloud.uts.UTSPromise<T> {
        return `get_obj`()._callMethod("blur", _getArgs(*do_not_transform_spread), object: io.dcloud.uts.gson.reflect.TypeToken<T>(){}.getType()) as io.dcloud.uts.UTSPromise<T>
    }
}
