/*
 * Lets Kotlin code call a second remote cloud object with the same two-wrapper shape. The
 * gCategory_gCategoryTreeList wrappers send the name and arguments through the superclass's _obj.
 * They return either a UTSJSONObject promise or, in the variant ending in 1, a promise of a
 * caller-chosen type T.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.gson.reflect.TypeToken
import uts.sdk.modules.DCloudUniCloudClient.InternalUniCloudCloudObject
import uts.sdk.modules.DCloudUniCloudClient.InternalUniCloudCloudObjectCaller

open class GenCloudObjCategory : InternalUniCloudCloudObjectCaller {
    constructor(obj: InternalUniCloudCloudObject) : super(obj)
    open fun gCategory_gCategoryTreeList(vararg do_not_transform_spread: Any?): UTSPromise<UTSJSONObject> {
        return this._obj.callMethod0("gCategory_gCategoryTreeList", this._getArgs(*do_not_transform_spread))
    }
    inline fun <reified T> gCategory_gCategoryTreeList1(vararg do_not_transform_spread: Any?): UTSPromise<T> {
        return this._obj._callMethod("gCategory_gCategoryTreeList", this._getArgs(*do_not_transform_spread), object : TypeToken<T>() {}.type)
    }
}
