/*
 * Lets Kotlin code call the methods of one remote cloud object as if they were local functions.
 * Every remote method has a pair of wrappers that send the same method-name string and the
 * caller's arguments, packed by _getArgs, through the _obj given at construction. The plain
 * wrapper returns a promise of a UTSJSONObject. The wrapper whose name ends in 1 takes a reified
 * type T and passes that type to _callMethod. This class keeps no state of its own beyond what the
 * superclass holds, and the wrappers can be called in any order.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.gson.reflect.TypeToken
import uts.sdk.modules.DCloudUniCloudClient.InternalUniCloudCloudObject
import uts.sdk.modules.DCloudUniCloudClient.InternalUniCloudCloudObjectCaller

open class GenCloudObjApi : InternalUniCloudCloudObjectCaller {
    /**
     * The InternalUniCloudCloudObject is handed to the superclass, which supplies the _obj that
     * every wrapper below calls through.
     */
    constructor(obj: InternalUniCloudCloudObject) : super(obj)
    /**
     * Any number of arguments of any type, null included, are forwarded in order to _getArgs, and
     * neither their count nor their types are checked here.
     */
    open fun gCategory_gFCategoryChilrenId(vararg do_not_transform_spread: Any?): UTSPromise<UTSJSONObject> {
        // The string literal is the only link to the remote method, so it must match the remote
        // name exactly and stay identical to the one in the typed variant below.
        return this._obj.callMethod0("gCategory_gFCategoryChilrenId", this._getArgs(*do_not_transform_spread))
    }
    /**
     * Because T is reified, it is still known at run time, and a list type keeps its element type.
     * As an inline function this wrapper is final and is copied into each call site.
     */
    inline fun <reified T> gCategory_gFCategoryChilrenId1(vararg do_not_transform_spread: Any?): UTSPromise<T> {
        // The empty anonymous TypeToken subclass captures T together with its type arguments. Its
        // type is handed to _callMethod as the wanted result type.
        return this._obj._callMethod("gCategory_gFCategoryChilrenId", this._getArgs(*do_not_transform_spread), object : TypeToken<T>() {}.type)
    }
    /**
     * Every further remote method follows the same two-wrapper shape, so adding one means adding
     * both wrappers with the same name string.
     */
    open fun gUser_userInfo(vararg do_not_transform_spread: Any?): UTSPromise<UTSJSONObject> {
        return this._obj.callMethod0("gUser_userInfo", this._getArgs(*do_not_transform_spread))
    }
    inline fun <reified T> gUser_userInfo1(vararg do_not_transform_spread: Any?): UTSPromise<T> {
        return this._obj._callMethod("gUser_userInfo", this._getArgs(*do_not_transform_spread), object : TypeToken<T>() {}.type)
    }
    open fun gUser_userLogMoney(vararg do_not_transform_spread: Any?): UTSPromise<UTSJSONObject> {
        return this._obj.callMethod0("gUser_userLogMoney", this._getArgs(*do_not_transform_spread))
    }
    inline fun <reified T> gUser_userLogMoney1(vararg do_not_transform_spread: Any?): UTSPromise<T> {
        return this._obj._callMethod("gUser_userLogMoney", this._getArgs(*do_not_transform_spread), object : TypeToken<T>() {}.type)
    }
    open fun gUser_nameFaceById(vararg do_not_transform_spread: Any?): UTSPromise<UTSJSONObject> {
        return this._obj.callMethod0("gUser_nameFaceById", this._getArgs(*do_not_transform_spread))
    }
    inline fun <reified T> gUser_nameFaceById1(vararg do_not_transform_spread: Any?): UTSPromise<T> {
        return this._obj._callMethod("gUser_nameFaceById", this._getArgs(*do_not_transform_spread), object : TypeToken<T>() {}.type)
    }
    open fun gUser_nums(vararg do_not_transform_spread: Any?): UTSPromise<UTSJSONObject> {
        return this._obj.callMethod0("gUser_nums", this._getArgs(*do_not_transform_spread))
    }
    inline fun <reified T> gUser_nums1(vararg do_not_transform_spread: Any?): UTSPromise<T> {
        return this._obj._callMethod("gUser_nums", this._getArgs(*do_not_transform_spread), object : TypeToken<T>() {}.type)
    }
    open fun gUser_gRecommendList(vararg do_not_transform_spread: Any?): UTSPromise<UTSJSONObject> {
        return this._obj.callMethod0("gUser_gRecommendList", this._getArgs(*do_not_transform_spread))
    }
    inline fun <reified T> gUser_gRecommendList1(vararg do_not_transform_spread: Any?): UTSPromise<T> {
        return this._obj._callMethod("gUser_gRecommendList", this._getArgs(*do_not_transform_spread), object : TypeToken<T>() {}.type)
    }
    open fun uUser_userLogPointDaily(vararg do_not_transform_spread: Any?): UTSPromise<UTSJSONObject> {
        return this._obj.callMethod0("uUser_userLogPointDaily", this._getArgs(*do_not_transform_spread))
    }
    inline fun <reified T> uUser_userLogPointDaily1(vararg do_not_transform_spread: Any?): UTSPromise<T> {
        return this._obj._callMethod("uUser_userLogPointDaily", this._getArgs(*do_not_transform_spread), object : TypeToken<T>() {}.type)
    }
    open fun uUser_parentId(vararg do_not_transform_spread: Any?): UTSPromise<UTSJSONObject> {
        return this._obj.callMethod0("uUser_parentId", this._getArgs(*do_not_transform_spread))
    }
    inline fun <reified T> uUser_parentId1(vararg do_not_transform_spread: Any?): UTSPromise<T> {
        return this._obj._callMethod("uUser_parentId", this._getArgs(*do_not_transform_spread), object : TypeToken<T>() {}.type)
    }
    open fun gUserLogVip_gUserVipInfo(vararg do_not_transform_spread: Any?): UTSPromise<UTSJSONObject> {
        return this._obj.callMethod0("gUserLogVip_gUserVipInfo", this._getArgs(*do_not_transform_spread))
    }
    inline fun <reified T> gUserLogVip_gUserVipInfo1(vararg do_not_transform_spread: Any?): UTSPromise<T> {
        return this._obj._callMethod("gUserLogVip_gUserVipInfo", this._getArgs(*do_not_transform_spread), object : TypeToken<T>() {}.type)
    }
    open fun gUserOrderGoods_checkOrderBeforePay(vararg do_not_transform_spread: Any?): UTSPromise<UTSJSONObject> {
        return this._obj.callMethod0("gUserOrderGoods_checkOrderBeforePay", this._getArgs(*do_not_transform_spread))
    }
    inline fun <reified T> gUserOrderGoods_checkOrderBeforePay1(vararg do_not_transform_spread: Any?): UTSPromise<T> {
        return this._obj._callMethod("gUserOrderGoods_checkOrderBeforePay", this._getArgs(*do_not_transform_spread), object : TypeToken<T>() {}.type)
    }
    /**
     * The promise here is typed as UTSJSONObject, so callers that want another result type use
     * aUserOrderGoods_buyGoods1 with an explicit T.
     */
    open fun aUserOrderGoods_buyGoods(vararg do_not_transform_spread: Any?): UTSPromise<UTSJSONObject> {
        return this._obj.callMethod0("aUserOrderGoods_buyGoods", this._getArgs(*do_not_transform_spread))
    }
    inline fun <reified T> aUserOrderGoods_buyGoods1(vararg do_not_transform_spread: Any?): UTSPromise<T> {
        return this._obj._callMethod("aUserOrderGoods_buyGoods", this._getArgs(*do_not_transform_spread), object : TypeToken<T>() {}.type)
    }
    open fun gSms_codeLogin(vararg do_not_transform_spread: Any?): UTSPromise<UTSJSONObject> {
        return this._obj.callMethod0("gSms_codeLogin", this._getArgs(*do_not_transform_spread))
    }
    inline fun <reified T> gSms_codeLogin1(vararg do_not_transform_spread: Any?): UTSPromise<T> {
        return this._obj._callMethod("gSms_codeLogin", this._getArgs(*do_not_transform_spread), object : TypeToken<T>() {}.type)
    }
    /**
     * This name string has no underscore, unlike the others, and it is sent exactly as written.
     */
    open fun gLogistics(vararg do_not_transform_spread: Any?): UTSPromise<UTSJSONObject> {
        return this._obj.callMethod0("gLogistics", this._getArgs(*do_not_transform_spread))
    }
    inline fun <reified T> gLogistics1(vararg do_not_transform_spread: Any?): UTSPromise<T> {
        // T appears only in the return type, so it must be written at the call site or come from
        // the expected type there.
        return this._obj._callMethod("gLogistics", this._getArgs(*do_not_transform_spread), object : TypeToken<T>() {}.type)
    }
}
