/*
 * Wraps two goods-point operations of a remote cloud object, each as an untyped method and a typed
 * twin that share one name string. Untyped calls resolve to UTSJSONObject; typed calls resolve to
 * T?.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.gson.reflect.TypeToken
import uts.sdk.modules.DCloudUniCloudClient.InternalUniCloudCloudObject
import uts.sdk.modules.DCloudUniCloudClient.InternalUniCloudCloudObjectCaller

open class GenCloudObjGoodsPoint (
    obj: InternalUniCloudCloudObject
) : InternalUniCloudCloudObjectCaller (
    obj
) {
    
    /*Asynchronous*/
    open fun gGoodsPoint_gGoodsPointList(vararg do_not_transform_spread: Any?): UTSPromise<UTSJSONObject> {
        // Any number of arguments, including none, is passed through _getArgs.
        return _obj.callMethod0("gGoodsPoint_gGoodsPointList", _getArgs(*do_not_transform_spread))
    }
    /*Typed result*/
    inline fun <reified T: Any> gGoodsPoint_gGoodsPointList1(vararg do_not_transform_spread: Any?): UTSPromise<T?> {
        return _obj._callMethod("gGoodsPoint_gGoodsPointList", _getArgs(*do_not_transform_spread), object : TypeToken<T?>() {}.type)
    }
    
    /*Asynchronous*/
    open fun gGoodsPoint_gGoodsPointDetailByGoodsId(vararg do_not_transform_spread: Any?): UTSPromise<UTSJSONObject> {
        return _obj.callMethod0("gGoodsPoint_gGoodsPointDetailByGoodsId", _getArgs(*do_not_transform_spread))
    }
    /*Typed result*/
    inline fun <reified T: Any> gGoodsPoint_gGoodsPointDetailByGoodsId1(vararg do_not_transform_spread: Any?): UTSPromise<T?> {
        // T is captured at the call site, so each caller picks its own result type for the same
        // remote method.
        return _obj._callMethod("gGoodsPoint_gGoodsPointDetailByGoodsId", _getArgs(*do_not_transform_spread), object : TypeToken<T?>() {}.type)
    }
    
}
