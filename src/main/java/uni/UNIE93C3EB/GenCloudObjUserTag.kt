/*
 * Exposes nine remote methods of a uniCloud cloud object as Kotlin methods. Each one forwards its
 * own method name and the caller's arguments, through _getArgs, to the wrapped _obj. Every method
 * comes in a pair that sends the same name string. The open form casts the returned promise to
 * UTSPromise<UTSJSONObject>. The inline form ending in 1 passes a reified TypeToken, so the result
 * is built as the caller's type. The name strings must match the remote methods exactly, because
 * that string is what each call sends. No state is kept beyond the object given to the
 * constructor.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.gson.reflect.TypeToken
import uts.sdk.modules.DCloudUniCloudClient.InternalUniCloudCloudObject
import uts.sdk.modules.DCloudUniCloudClient.InternalUniCloudCloudObjectCaller

open class GenCloudObjUserTag : InternalUniCloudCloudObjectCaller {
    /**
     * Passes the cloud object to the superclass constructor; the methods below reach it through
     * _obj.
     */
    constructor(obj: InternalUniCloudCloudObject) : super(obj) {}
    open fun gUserTag_gUserTagList(vararg do_not_transform_spread: Any?): UTSPromise<UTSJSONObject> {
        return _obj.callMethod0("gUserTag_gUserTagList", _getArgs(*do_not_transform_spread)) as UTSPromise<UTSJSONObject>;
    }
    /**
     * For example, gUserTag_gUserTagList1<MyList>(a, b) sends "gUserTag_gUserTagList" with
     * _getArgs(a, b) and the Type of MyList. The final cast is unchecked under type erasure, so a
     * T that does not match the result is not detected at this line.
     */
    inline fun <reified T> gUserTag_gUserTagList1(vararg do_not_transform_spread: Any?): UTSPromise<T> {
        return _obj._callMethod("gUserTag_gUserTagList", _getArgs(*do_not_transform_spread), object : TypeToken<T>() {}.getType()) as UTSPromise<T>;
    }
    open fun gUserTag_gUserTagStatus(vararg do_not_transform_spread: Any?): UTSPromise<UTSJSONObject> {
        return _obj.callMethod0("gUserTag_gUserTagStatus", _getArgs(*do_not_transform_spread)) as UTSPromise<UTSJSONObject>;
    }
    inline fun <reified T> gUserTag_gUserTagStatus1(vararg do_not_transform_spread: Any?): UTSPromise<T> {
        return _obj._callMethod("gUserTag_gUserTagStatus", _getArgs(*do_not_transform_spread), object : TypeToken<T>() {}.getType()) as UTSPromise<T>;
    }
    open fun gUserTag_gTagUserList(vararg do_not_transform_spread: Any?): UTSPromise<UTSJSONObject> {
        return _obj.callMethod0("gUserTag_gTagUserList", _getArgs(*do_not_transform_spread)) as UTSPromise<UTSJSONObject>;
    }
    inline fun <reified T> gUserTag_gTagUserList1(vararg do_not_transform_spread: Any?): UTSPromise<T> {
        return _obj._callMethod("gUserTag_gTagUserList", _getArgs(*do_not_transform_spread), object : TypeToken<T>() {}.getType()) as UTSPromise<T>;
    }
    open fun gUserTag_gUserTagUserIdLikeList(vararg do_not_transform_spread: Any?): UTSPromise<UTSJSONObject> {
        return _obj.callMethod0("gUserTag_gUserTagUserIdLikeList", _getArgs(*do_not_transform_spread)) as UTSPromise<UTSJSONObject>;
    }
    inline fun <reified T> gUserTag_gUserTagUserIdLikeList1(vararg do_not_transform_spread: Any?): UTSPromise<T> {
        return _obj._callMethod("gUserTag_gUserTagUserIdLikeList", _getArgs(*do_not_transform_spread), object : TypeToken<T>() {}.getType()) as UTSPromise<T>;
    }
    open fun gUserTag_gUserTagLikeList_gUser(vararg do_not_transform_spread: Any?): UTSPromise<UTSJSONObject> {
        return _obj.callMethod0("gUserTag_gUserTagLikeList_gUser", _getArgs(*do_not_transform_spread)) as UTSPromise<UTSJSONObject>;
    }
    inline fun <reified T> gUserTag_gUserTagLikeList_gUser1(vararg do_not_transform_spread: Any?): UTSPromise<T> {
        return _obj._callMethod("gUserTag_gUserTagLikeList_gUser", _getArgs(*do_not_transform_spread), object : TypeToken<T>() {}.getType()) as UTSPromise<T>;
    }
    /**
     * The open forms can be overridden in a subclass; the inline reified forms are not open, so
     * they cannot be.
     */
    open fun uUserTag_uUserTagBatchUpdate(vararg do_not_transform_spread: Any?): UTSPromise<UTSJSONObject> {
        return _obj.callMethod0("uUserTag_uUserTagBatchUpdate", _getArgs(*do_not_transform_spread)) as UTSPromise<UTSJSONObject>;
    }
    inline fun <reified T> uUserTag_uUserTagBatchUpdate1(vararg do_not_transform_spread: Any?): UTSPromise<T> {
        return _obj._callMethod("uUserTag_uUserTagBatchUpdate", _getArgs(*do_not_transform_spread), object : TypeToken<T>() {}.getType()) as UTSPromise<T>;
    }
    open fun uUserTag_uUserTagLike(vararg do_not_transform_spread: Any?): UTSPromise<UTSJSONObject> {
        return _obj.callMethod0("uUserTag_uUserTagLike", _getArgs(*do_not_transform_spread)) as UTSPromise<UTSJSONObject>;
    }
    inline fun <reified T> uUserTag_uUserTagLike1(vararg do_not_transform_spread: Any?): UTSPromise<T> {
        return _obj._callMethod("uUserTag_uUserTagLike", _getArgs(*do_not_transform_spread), object : TypeToken<T>() {}.getType()) as UTSPromise<T>;
    }
    open fun uUserTag_uUserTagLikeStatus(vararg do_not_transform_spread: Any?): UTSPromise<UTSJSONObject> {
        return _obj.callMethod0("uUserTag_uUserTagLikeStatus", _getArgs(*do_not_transform_spread)) as UTSPromise<UTSJSONObject>;
    }
    inline fun <reified T> uUserTag_uUserTagLikeStatus1(vararg do_not_transform_spread: Any?): UTSPromise<T> {
        return _obj._callMethod("uUserTag_uUserTagLikeStatus", _getArgs(*do_not_transform_spread), object : TypeToken<T>() {}.getType()) as UTSPromise<T>;
    }
    open fun uUserTag_uUserTagStatus(vararg do_not_transform_spread: Any?): UTSPromise<UTSJSONObject> {
        return _obj.callMethod0("uUserTag_uUserTagStatus", _getArgs(*do_not_transform_spread)) as UTSPromise<UTSJSONObject>;
    }
    /**
     * Sends the same name string as the open uUserTag_uUserTagStatus, and only the result type
     * differs, so both strings must change together if the remote name changes.
     */
    inline fun <reified T> uUserTag_uUserTagStatus1(vararg do_not_transform_spread: Any?): UTSPromise<T> {
        return _obj._callMethod("uUserTag_uUserTagStatus", _getArgs(*do_not_transform_spread), object : TypeToken<T>() {}.getType()) as UTSPromise<T>;
    }
}
