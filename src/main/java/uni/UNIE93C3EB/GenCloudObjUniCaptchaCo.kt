/*
 * Exposes the remote getImageCaptcha method in two forms: one resolves to a UTSJSONObject, and the
 * other resolves to a caller-chosen type T through a TypeToken.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.gson.reflect.TypeToken
import uts.sdk.modules.DCloudUniCloudClient.InternalUniCloudCloudObject
import uts.sdk.modules.DCloudUniCloudClient.InternalUniCloudCloudObjectCaller

@Suppress("INVISIBLE_SETTER", "INVISIBLE_GETTER", "UNCHECKED_CAST_TO_EXTERNAL_INTERFACE")
open class GenCloudObjUniCaptchaCo(obj: InternalUniCloudCloudObject) : InternalUniCloudCloudObjectCaller(obj) {
    open fun getImageCaptcha(vararg do_not_transform_spread: Any?): UTSPromise<UTSJSONObject> {
        return _obj.callMethod0("getImageCaptcha", _getArgs(*do_not_transform_spread))
    }
    /**
     * The result is cast unchecked to UTSPromise<T>, so T must fit the shape of the reply.
     */
    inline fun <reified T> getImageCaptcha1(vararg do_not_transform_spread: Any?): UTSPromise<T> {
        return _obj._callMethod("getImageCaptcha", _getArgs(*do_not_transform_spread), object : TypeToken<T>() {}.getType()) as UTSPromise<T>
    }
}
