/*
 * Wraps a remote cloud object so its tag methods can be called like local Kotlin functions. Each
 * remote method appears twice. The open form returns a UTSPromise of UTSJSONObject through
 * callMethod0. The inline form, with the suffix 1, hands _callMethod a TypeToken so the result is
 * typed as the caller's T. Every call goes through the _obj passed to the constructor.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.gson.reflect.TypeToken
import uts.sdk.modules.DCloudUniCloudClient.InternalUniCloudCloudObject
import uts.sdk.modules.DCloudUniCloudClient.InternalUniCloudCloudObjectCaller

/**
 * The suppressed checks cover every member of the class, including the as UTSPromise<T> casts in
 * the typed variants.
 */
@Suppress("INVISIBLE_SETTER", "INVISIBLE_GETTER", "UNCHECKED_CAST_TO_EXTERNAL_INTERFACE")
open class GenCloudObjTag(obj: InternalUniCloudCloudObject) : InternalUniCloudCloudObjectCaller(obj) {
    /**
     * The string literal is sent as the remote method name and must match it exactly. Arguments
     * pass through _getArgs in their given order, and a call with no arguments passes it an empty
     * array.
     */
    open fun aTag_userATag(vararg do_not_transform_spread: Any?): UTSPromise<UTSJSONObject> {
        return _obj.callMethod0("aTag_userATag", _getArgs(*do_not_transform_spread))
    }
    /**
     * Because T is reified, the anonymous TypeToken subclass captures the full generic type at
     * each call site, such as a List of a data class. This inline variant is final and cannot be
     * overridden.
     */
    inline fun <reified T> aTag_userATag1(vararg do_not_transform_spread: Any?): UTSPromise<T> {
        return _obj._callMethod("aTag_userATag", _getArgs(*do_not_transform_spread), object : TypeToken<T>() {}.getType()) as UTSPromise<T>
    }
    open fun gTag_gTagDetailByTagId(vararg do_not_transform_spread: Any?): UTSPromise<UTSJSONObject> {
        return _obj.callMethod0("gTag_gTagDetailByTagId", _getArgs(*do_not_transform_spread))
    }
    inline fun <reified T> gTag_gTagDetailByTagId1(vararg do_not_transform_spread: Any?): UTSPromise<T> {
        return _obj._callMethod("gTag_gTagDetailByTagId", _getArgs(*do_not_transform_spread), object : TypeToken<T>() {}.getType()) as UTSPromise<T>
    }
    open fun gTag_gTagDetailByTagId_gCategory(vararg do_not_transform_spread: Any?): UTSPromise<UTSJSONObject> {
        return _obj.callMethod0("gTag_gTagDetailByTagId_gCategory", _getArgs(*do_not_transform_spread))
    }
    inline fun <reified T> gTag_gTagDetailByTagId_gCategory1(vararg do_not_transform_spread: Any?): UTSPromise<T> {
        return _obj._callMethod("gTag_gTagDetailByTagId_gCategory", _getArgs(*do_not_transform_spread), object : TypeToken<T>() {}.getType()) as UTSPromise<T>
    }
    open fun gTag_gTagListByCategoryId(vararg do_not_transform_spread: Any?): UTSPromise<UTSJSONObject> {
        return _obj.callMethod0("gTag_gTagListByCategoryId", _getArgs(*do_not_transform_spread))
    }
    inline fun <reified T> gTag_gTagListByCategoryId1(vararg do_not_transform_spread: Any?): UTSPromise<T> {
        return _obj._callMethod("gTag_gTagListByCategoryId", _getArgs(*do_not_transform_spread), object : TypeToken<T>() {}.getType()) as UTSPromise<T>
    }
    open fun gTag_gTagNewList(vararg do_not_transform_spread: Any?): UTSPromise<UTSJSONObject> {
        return _obj.callMethod0("gTag_gTagNewList", _getArgs(*do_not_transform_spread))
    }
    inline fun <reified T> gTag_gTagNewList1(vararg do_not_transform_spread: Any?): UTSPromise<T> {
        return _obj._callMethod("gTag_gTagNewList", _getArgs(*do_not_transform_spread), object : TypeToken<T>() {}.getType()) as UTSPromise<T>
    }
    /**
     * The name here and the one in the typed twin below must be changed together, or the two forms
     * would reach different remote methods.
     */
    open fun gTag_gTagRecommendList(vararg do_not_transform_spread: Any?): UTSPromise<UTSJSONObject> {
        return _obj.callMethod0("gTag_gTagRecommendList", _getArgs(*do_not_transform_spread))
    }
    inline fun <reified T> gTag_gTagRecommendList1(vararg do_not_transform_spread: Any?): UTSPromise<T> {
        return _obj._callMethod("gTag_gTagRecommendList", _getArgs(*do_not_transform_spread), object : TypeToken<T>() {}.getType()) as UTSPromise<T>
    }
}
