/*
 * Wraps a remote user cloud object whose methods read and update user records. Each remote method
 * has an open variant that resolves to UTSJSONObject through callMethod0. It also has a final
 * inline variant, with the suffix 1, that passes a reified TypeToken to _callMethod and casts the
 * promise to UTSPromise<T>. Both variants send the literal method name and forward their varargs
 * through _getArgs.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.gson.reflect.TypeToken
import uts.sdk.modules.DCloudUniCloudClient.InternalUniCloudCloudObject
import uts.sdk.modules.DCloudUniCloudClient.InternalUniCloudCloudObjectCaller

/**
 * The suppression applies class-wide, so it also covers any member added later.
 */
@Suppress("INVISIBLE_SETTER", "INVISIBLE_GETTER", "UNCHECKED_CAST_TO_EXTERNAL_INTERFACE")
open class GenCloudObjUniIdUsers(obj: InternalUniCloudCloudObject) : InternalUniCloudCloudObjectCaller(obj) {
    open fun gUniIdUsers_gUserAndUserDetail(vararg do_not_transform_spread: Any?): UTSPromise<UTSJSONObject> {
        return _obj.callMethod0("gUniIdUsers_gUserAndUserDetail", _getArgs(*do_not_transform_spread))
    }
    inline fun <reified T> gUniIdUsers_gUserAndUserDetail1(vararg do_not_transform_spread: Any?): UTSPromise<T> {
        return _obj._callMethod("gUniIdUsers_gUserAndUserDetail", _getArgs(*do_not_transform_spread), object : TypeToken<T>() {}.getType()) as UTSPromise<T>
    }
    /**
     * The remote name is used exactly as spelled, so correcting it here would call a method that
     * the remote object may not define.
     */
    open fun gUniIdUsers_gUserChilrenNums(vararg do_not_transform_spread: Any?): UTSPromise<UTSJSONObject> {
        return _obj.callMethod0("gUniIdUsers_gUserChilrenNums", _getArgs(*do_not_transform_spread))
    }
    inline fun <reified T> gUniIdUsers_gUserChilrenNums1(vararg do_not_transform_spread: Any?): UTSPromise<T> {
        return _obj._callMethod("gUniIdUsers_gUserChilrenNums", _getArgs(*do_not_transform_spread), object : TypeToken<T>() {}.getType()) as UTSPromise<T>
    }
    open fun uUniIdUsers_uUserAvatar(vararg do_not_transform_spread: Any?): UTSPromise<UTSJSONObject> {
        return _obj.callMethod0("uUniIdUsers_uUserAvatar", _getArgs(*do_not_transform_spread))
    }
    inline fun <reified T> uUniIdUsers_uUserAvatar1(vararg do_not_transform_spread: Any?): UTSPromise<T> {
        return _obj._callMethod("uUniIdUsers_uUserAvatar", _getArgs(*do_not_transform_spread), object : TypeToken<T>() {}.getType()) as UTSPromise<T>
    }
    open fun uUniIdUsers_uUserNickname(vararg do_not_transform_spread: Any?): UTSPromise<UTSJSONObject> {
        return _obj.callMethod0("uUniIdUsers_uUserNickname", _getArgs(*do_not_transform_spread))
    }
    /**
     * Calling uUniIdUsers_uUserNickname1<UTSJSONObject>(x) behaves like
     * uUniIdUsers_uUserNickname(x). Any other T changes only how the reply is typed, not the
     * request that is sent.
     */
    inline fun <reified T> uUniIdUsers_uUserNickname1(vararg do_not_transform_spread: Any?): UTSPromise<T> {
        return _obj._callMethod("uUniIdUsers_uUserNickname", _getArgs(*do_not_transform_spread), object : TypeToken<T>() {}.getType()) as UTSPromise<T>
    }
    open fun uUniIdUsers_uUserSex(vararg do_not_transform_spread: Any?): UTSPromise<UTSJSONObject> {
        return _obj.callMethod0("uUniIdUsers_uUserSex", _getArgs(*do_not_transform_spread))
    }
    inline fun <reified T> uUniIdUsers_uUserSex1(vararg do_not_transform_spread: Any?): UTSPromise<T> {
        return _obj._callMethod("uUniIdUsers_uUserSex", _getArgs(*do_not_transform_spread), object : TypeToken<T>() {}.getType()) as UTSPromise<T>
    }
    open fun uUniIdUsers_uUserStatus(vararg do_not_transform_spread: Any?): UTSPromise<UTSJSONObject> {
        return _obj.callMethod0("uUniIdUsers_uUserStatus", _getArgs(*do_not_transform_spread))
    }
    /**
     * This variant is inline, so its body is copied into each caller. After the wrapper changes,
     * its callers must be recompiled to pick up the change.
     */
    inline fun <reified T> uUniIdUsers_uUserStatus1(vararg do_not_transform_spread: Any?): UTSPromise<T> {
        return _obj._callMethod("uUniIdUsers_uUserStatus", _getArgs(*do_not_transform_spread), object : TypeToken<T>() {}.getType()) as UTSPromise<T>
    }
}
