/*
 * Forwards payment-order calls from the client to the "uni-pay-co" cloud object. Every method
 * sends its own name and its spread arguments, passed through `_getArgs`, to the `_obj` held by
 * the base caller. Methods come in pairs. The plain one resolves to a UTSJSONObject through
 * `callMethod0`. The one suffixed "1" is inline with a reified T and hands `_callMethod` the
 * generic type captured by an anonymous TypeToken, so the caller chooses the result type. The only
 * state is the `_obj` given to the constructor, and the calls do not depend on one another's
 * order.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.gson.reflect.TypeToken
import uts.sdk.modules.DCloudUniCloudClient.InternalUniCloudCloudObject
import uts.sdk.modules.DCloudUniCloudClient.InternalUniCloudCloudObjectCaller

/**
 * Client-side proxy for the cloud object "uni-pay-co" (payment orders of the uni-pay component).
 */
open class GenCloudObjUniPayCo : InternalUniCloudCloudObjectCaller {
    /**
     * The cloud object passed here is kept by the base class as `_obj`, and every method below
     * calls through it.
     */
    constructor(obj: InternalUniCloudCloudObject) : super(obj)
    /**
     * The method name string must match the cloud object's method exactly, since it is the only
     * link between this proxy and the remote code.
     */
    open fun createOrder(vararg do_not_transform_spread: Any?): UTSPromise<UTSJSONObject> {
        return this._obj.callMethod0("createOrder", this._getArgs(*do_not_transform_spread))
    }
    /**
     * Because T is reified, `object : TypeToken<T>() {}` records the full type at each call site,
     * for example a data class or generic list, instead of an erased Object. Unlike the open plain
     * variant, this method cannot be overridden.
     */
    inline fun <reified T> createOrder1(vararg do_not_transform_spread: Any?): UTSPromise<T> {
        return this._obj._callMethod("createOrder", this._getArgs(*do_not_transform_spread), object : TypeToken<T>() {}.type)
    }
    open fun getOrder(vararg do_not_transform_spread: Any?): UTSPromise<UTSJSONObject> {
        return this._obj.callMethod0("getOrder", this._getArgs(*do_not_transform_spread))
    }
    inline fun <reified T> getOrder1(vararg do_not_transform_spread: Any?): UTSPromise<T> {
        return this._obj._callMethod("getOrder", this._getArgs(*do_not_transform_spread), object : TypeToken<T>() {}.type)
    }
    open fun closeOrder(vararg do_not_transform_spread: Any?): UTSPromise<UTSJSONObject> {
        return this._obj.callMethod0("closeOrder", this._getArgs(*do_not_transform_spread))
    }
    inline fun <reified T> closeOrder1(vararg do_not_transform_spread: Any?): UTSPromise<T> {
        return this._obj._callMethod("closeOrder", this._getArgs(*do_not_transform_spread), object : TypeToken<T>() {}.type)
    }
    open fun getRefund(vararg do_not_transform_spread: Any?): UTSPromise<UTSJSONObject> {
        return this._obj.callMethod0("getRefund", this._getArgs(*do_not_transform_spread))
    }
    inline fun <reified T> getRefund1(vararg do_not_transform_spread: Any?): UTSPromise<T> {
        return this._obj._callMethod("getRefund", this._getArgs(*do_not_transform_spread), object : TypeToken<T>() {}.type)
    }
    open fun refund(vararg do_not_transform_spread: Any?): UTSPromise<UTSJSONObject> {
        return this._obj.callMethod0("refund", this._getArgs(*do_not_transform_spread))
    }
    inline fun <reified T> refund1(vararg do_not_transform_spread: Any?): UTSPromise<T> {
        return this._obj._callMethod("refund", this._getArgs(*do_not_transform_spread), object : TypeToken<T>() {}.type)
    }
    open fun getPayProviderFromCloud(vararg do_not_transform_spread: Any?): UTSPromise<UTSJSONObject> {
        return this._obj.callMethod0("getPayProviderFromCloud", this._getArgs(*do_not_transform_spread))
    }
    inline fun <reified T> getPayProviderFromCloud1(vararg do_not_transform_spread: Any?): UTSPromise<T> {
        return this._obj._callMethod("getPayProviderFromCloud", this._getArgs(*do_not_transform_spread), object : TypeToken<T>() {}.type)
    }
    open fun getProviderAppId(vararg do_not_transform_spread: Any?): UTSPromise<UTSJSONObject> {
        return this._obj.callMethod0("getProviderAppId", this._getArgs(*do_not_transform_spread))
    }
    inline fun <reified T> getProviderAppId1(vararg do_not_transform_spread: Any?): UTSPromise<T> {
        return this._obj._callMethod("getProviderAppId", this._getArgs(*do_not_transform_spread), object : TypeToken<T>() {}.type)
    }
    open fun getOpenid(vararg do_not_transform_spread: Any?): UTSPromise<UTSJSONObject> {
        return this._obj.callMethod0("getOpenid", this._getArgs(*do_not_transform_spread))
    }
    inline fun <reified T> getOpenid1(vararg do_not_transform_spread: Any?): UTSPromise<T> {
        return this._obj._callMethod("getOpenid", this._getArgs(*do_not_transform_spread), object : TypeToken<T>() {}.type)
    }
}
