/*
 * Wraps a uniCloud cloud object so its remote methods can be called as Kotlin methods. Each call
 * forwards its fixed method name and the spread arguments, packed by _getArgs, to the wrapped
 * _obj, and returns the promise that comes back. Every remote method has a pair of wrappers: the
 * plain form resolves to a UTSJSONObject, and the form ending in 1 resolves to a type the caller
 * chooses.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.gson.reflect.TypeToken
import uts.sdk.modules.DCloudUniCloudClient.InternalUniCloudCloudObject
import uts.sdk.modules.DCloudUniCloudClient.InternalUniCloudCloudObjectCaller

open class GenCloudObjUserSearchGoods : InternalUniCloudCloudObjectCaller {
    constructor(obj: InternalUniCloudCloudObject) : super(obj) {}
    /**
     * The vararg array is passed with the spread operator, so _getArgs receives the separate
     * arguments rather than one array argument.
     */
    open fun gUserSearchGoods_gSearchKeywordRand(vararg do_not_transform_spread: Any?): UTSPromise<UTSJSONObject> {
        return _obj.callMethod0("gUserSearchGoods_gSearchKeywordRand", _getArgs(*do_not_transform_spread)) as UTSPromise<UTSJSONObject>;
    }
    /**
     * The function must be inline to use reified T. The anonymous TypeToken subclass captures the
     * full generic type of T, such as List<Foo>, and that Type is passed to _callMethod to shape
     * the result.
     */
    inline fun <reified T> gUserSearchGoods_gSearchKeywordRand1(vararg do_not_transform_spread: Any?): UTSPromise<T> {
        return _obj._callMethod("gUserSearchGoods_gSearchKeywordRand", _getArgs(*do_not_transform_spread), object : TypeToken<T>() {}.getType()) as UTSPromise<T>;
    }
    open fun gUserSearchGoods_gUserSearchGoodsHistoryList(vararg do_not_transform_spread: Any?): UTSPromise<UTSJSONObject> {
        return _obj.callMethod0("gUserSearchGoods_gUserSearchGoodsHistoryList", _getArgs(*do_not_transform_spread)) as UTSPromise<UTSJSONObject>;
    }
    inline fun <reified T> gUserSearchGoods_gUserSearchGoodsHistoryList1(vararg do_not_transform_spread: Any?): UTSPromise<T> {
        return _obj._callMethod("gUserSearchGoods_gUserSearchGoodsHistoryList", _getArgs(*do_not_transform_spread), object : TypeToken<T>() {}.getType()) as UTSPromise<T>;
    }
    open fun uUserSearchGoods_uUserSearchGoodsStatus(vararg do_not_transform_spread: Any?): UTSPromise<UTSJSONObject> {
        return _obj.callMethod0("uUserSearchGoods_uUserSearchGoodsStatus", _getArgs(*do_not_transform_spread)) as UTSPromise<UTSJSONObject>;
    }
    inline fun <reified T> uUserSearchGoods_uUserSearchGoodsStatus1(vararg do_not_transform_spread: Any?): UTSPromise<T> {
        return _obj._callMethod("uUserSearchGoods_uUserSearchGoodsStatus", _getArgs(*do_not_transform_spread), object : TypeToken<T>() {}.getType()) as UTSPromise<T>;
    }
}
