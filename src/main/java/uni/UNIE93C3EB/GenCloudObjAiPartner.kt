/*
 * Gives client code a typed handle for calling one remote cloud object's functions by name. Every
 * method forwards in one line: it packs its variable arguments with _getArgs and passes them to
 * the wrapped _obj together with a fixed method-name string. Each remote function appears twice.
 * One form is an open method whose promise resolves to a UTSJSONObject. The other is an inline
 * generic method, suffixed "1", that also passes a TypeToken so the result can be turned into a
 * type the caller chooses. No state is kept in this class beyond what the superclass holds.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.gson.reflect.TypeToken
import uts.sdk.modules.DCloudUniCloudClient.InternalUniCloudCloudObject
import uts.sdk.modules.DCloudUniCloudClient.InternalUniCloudCloudObjectCaller

open class GenCloudObjAiPartner: InternalUniCloudCloudObjectCaller {
    /**
     * The wrapped cloud object goes straight to the superclass, and the methods below reach it
     * through the inherited _obj.
     */
    constructor(obj: InternalUniCloudCloudObject): super(obj) {}

    /**
     * The spread operator passes the caller's arguments to _getArgs as separate varargs; without
     * it, _getArgs would get the whole array as one argument instead of its elements.
     */
    open fun aAiWorld_aUserAiWorld(vararg do_not_transform_spread: Any?): UTSPromise<UTSJSONObject> {
        return _obj.callMethod0("aAiWorld_aUserAiWorld", _getArgs(*do_not_transform_spread))
    }
    /**
     * Because the function is inline with a reified T, the anonymous TypeToken subclass records
     * the full generic type, such as List<String>, which erasure would otherwise lose. Inline
     * functions cannot be overridden, so only the UTSJSONObject form is open to subclasses.
     */
    inline fun <reified T> aAiWorld_aUserAiWorld1(vararg do_not_transform_spread: Any?): UTSPromise<T> {
        return _obj._callMethod("aAiWorld_aUserAiWorld", _getArgs(*do_not_transform_spread), object: TypeToken<T>() {}.getType())
    }
    open fun gAiWorld_gAiWorldDetailByUid(vararg do_not_transform_spread: Any?): UTSPromise<UTSJSONObject> {
        return _obj.callMethod0("gAiWorld_gAiWorldDetailByUid", _getArgs(*do_not_transform_spread))
    }
    inline fun <reified T> gAiWorld_gAiWorldDetailByUid1(vararg do_not_transform_spread: Any?): UTSPromise<T> {
        return _obj._callMethod("gAiWorld_gAiWorldDetailByUid", _getArgs(*do_not_transform_spread), object: TypeToken<T>() {}.getType())
    }
    open fun gAiWorld_gBeUserIdAiWorldRoleList(vararg do_not_transform_spread: Any?): UTSPromise<UTSJSONObject> {
        return _obj.callMethod0("gAiWorld_gBeUserIdAiWorldRoleList", _getArgs(*do_not_transform_spread))
    }
    inline fun <reified T> gAiWorld_gBeUserIdAiWorldRoleList1(vararg do_not_transform_spread: Any?): UTSPromise<T> {
        return _obj._callMethod("gAiWorld_gBeUserIdAiWorldRoleList", _getArgs(*do_not_transform_spread), object: TypeToken<T>() {}.getType())
    }
    open fun gAiWorld_gUserAiWorldDetailByUid(vararg do_not_transform_spread: Any?): UTSPromise<UTSJSONObject> {
        return _obj.callMethod0("gAiWorld_gUserAiWorldDetailByUid", _getArgs(*do_not_transform_spread))
    }
    inline fun <reified T> gAiWorld_gUserAiWorldDetailByUid1(vararg do_not_transform_spread: Any?): UTSPromise<T> {
        return _obj._callMethod("gAiWorld_gUserAiWorldDetailByUid", _getArgs(*do_not_transform_spread), object: TypeToken<T>() {}.getType())
    }
    open fun gAiWorld_gUserAiWorldStatisticalData(vararg do_not_transform_spread: Any?): UTSPromise<UTSJSONObject> {
        return _obj.callMethod0("gAiWorld_gUserAiWorldStatisticalData", _getArgs(*do_not_transform_spread))
    }
    inline fun <reified T> gAiWorld_gUserAiWorldStatisticalData1(vararg do_not_transform_spread: Any?): UTSPromise<T> {
        return _obj._callMethod("gAiWorld_gUserAiWorldStatisticalData", _getArgs(*do_not_transform_spread), object: TypeToken<T>() {}.getType())
    }
    open fun gAiWorld_gIndexData(vararg do_not_transform_spread: Any?): UTSPromise<UTSJSONObject> {
        return _obj.callMethod0("gAiWorld_gIndexData", _getArgs(*do_not_transform_spread))
    }
    inline fun <reified T> gAiWorld_gIndexData1(vararg do_not_transform_spread: Any?): UTSPromise<T> {
        return _obj._callMethod("gAiWorld_gIndexData", _getArgs(*do_not_transform_spread), object: TypeToken<T>() {}.getType())
    }
    open fun gAiWorld_gUserAiWorldList(vararg do_not_transform_spread: Any?): UTSPromise<UTSJSONObject> {
        return _obj.callMethod0("gAiWorld_gUserAiWorldList", _getArgs(*do_not_transform_spread))
    }
    inline fun <reified T> gAiWorld_gUserAiWorldList1(vararg do_not_transform_spread: Any?): UTSPromise<T> {
        return _obj._callMethod("gAiWorld_gUserAiWorldList", _getArgs(*do_not_transform_spread), object: TypeToken<T>() {}.getType())
    }
    /**
     * The name string is the only link to the remote function, so it must match exactly; this pair
     * and the next differ only in that string.
     */
    open fun uAiWorld_dUserAiWorld(vararg do_not_transform_spread: Any?): UTSPromise<UTSJSONObject> {
        return _obj.callMethod0("uAiWorld_dUserAiWorld", _getArgs(*do_not_transform_spread))
    }
    inline fun <reified T> uAiWorld_dUserAiWorld1(vararg do_not_transform_spread: Any?): UTSPromise<T> {
        return _obj._callMethod("uAiWorld_dUserAiWorld", _getArgs(*do_not_transform_spread), object: TypeToken<T>() {}.getType())
    }
    open fun uAiWorld_uUserAiWorld(vararg do_not_transform_spread: Any?): UTSPromise<UTSJSONObject> {
        return _obj.callMethod0("uAiWorld_uUserAiWorld", _getArgs(*do_not_transform_spread))
    }
    inline fun <reified T> uAiWorld_uUserAiWorld1(vararg do_not_transform_spread: Any?): UTSPromise<T> {
        return _obj._callMethod("uAiWorld_uUserAiWorld", _getArgs(*do_not_transform_spread), object: TypeToken<T>() {}.getType())
    }
}
