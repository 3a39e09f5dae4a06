/*
 * Wraps five goods and goods-comment operations of a remote cloud object in the same two-method
 * pattern. Each untyped method returns a UTSPromise of UTSJSONObject from callMethod0. Each typed
 * twin passes a TypeToken-derived Type to _callMethod and returns UTSPromise<T?>. A pair is linked
 * only by repeating the same name literal, so renaming a remote method means editing both strings.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.gson.reflect.TypeToken
import uts.sdk.modules.DCloudUniCloudClient.InternalUniCloudCloudObject
import uts.sdk.modules.DCloudUniCloudClient.InternalUniCloudCloudObjectCaller

/**
 * The class holds no state beyond the object passed to the superclass, so one instance can serve
 * all five calls.
 */
open class GenCloudObjGoods (
    obj: InternalUniCloudCloudObject
) : InternalUniCloudCloudObjectCaller (
    obj
) {
    
    /*Asynchronous*/
    open fun aGoodsComment_userAGoodsComment(vararg do_not_transform_spread: Any?): UTSPromise<UTSJSONObject> {
        // Arguments are forwarded unchecked; their count and order are whatever the remote method
        // expects.
        return _obj.callMethod0("aGoodsComment_userAGoodsComment", _getArgs(*do_not_transform_spread))
    }
    /*Typed result*/
    inline fun <reified T: Any> aGoodsComment_userAGoodsComment1(vararg do_not_transform_spread: Any?): UTSPromise<T?> {
        // The empty object body is needed: only an anonymous subclass keeps T in its generic
        // superclass for TypeToken to read.
        return _obj._callMethod("aGoodsComment_userAGoodsComment", _getArgs(*do_not_transform_spread), object : TypeToken<T?>() {}.type)
    }
    
    /*Asynchronous*/
    open fun aGoodsCommentLike_userLikeGoodsComment(vararg do_not_transform_spread: Any?): UTSPromise<UTSJSONObject> {
        return _obj.callMethod0("aGoodsCommentLike_userLikeGoodsComment", _getArgs(*do_not_transform_spread))
    }
    /*Typed result*/
    inline fun <reified T: Any> aGoodsCommentLike_userLikeGoodsComment1(vararg do_not_transform_spread: Any?): UTSPromise<T?> {
        return _obj._callMethod("aGoodsCommentLike_userLikeGoodsComment", _getArgs(*do_not_transform_spread), object : TypeToken<T?>() {}.type)
    }
    
    /*Asynchronous*/
    open fun gGoods_gSearchGoodsList(vararg do_not_transform_spread: Any?): UTSPromise<UTSJSONObject> {
        return _obj.callMethod0("gGoods_gSearchGoodsList", _getArgs(*do_not_transform_spread))
    }
    /*Typed result*/
    inline fun <reified T: Any> gGoods_gSearchGoodsList1(vararg do_not_transform_spread: Any?): UTSPromise<T?> {
        return _obj._callMethod("gGoods_gSearchGoodsList", _getArgs(*do_not_transform_spread), object : TypeToken<T?>() {}.type)
    }
    
    /*Asynchronous*/
    open fun gGoodsComment_gGoodsCommentByGoodsId(vararg do_not_transform_spread: Any?): UTSPromise<UTSJSONObject> {
        // This call and the one at 124 share the gGoodsComment_ prefix but send different
        // literals, so each reaches a separate remote method.
        return _obj.callMethod0("gGoodsComment_gGoodsCommentByGoodsId", _getArgs(*do_not_transform_spread))
    }
    /*Typed result*/
    inline fun <reified T: Any> gGoodsComment_gGoodsCommentByGoodsId1(vararg do_not_transform_spread: Any?): UTSPromise<T?> {
        return _obj._callMethod("gGoodsComment_gGoodsCommentByGoodsId", _getArgs(*do_not_transform_spread), object : TypeToken<T?>() {}.type)
    }
    
    /*Asynchronous*/
    open fun gGoodsComment_gGoodsDetailCommentByGoodsId(vararg do_not_transform_spread: Any?): UTSPromise<UTSJSONObject> {
        return _obj.callMethod0("gGoodsComment_gGoodsDetailCommentByGoodsId", _getArgs(*do_not_transform_spread))
    }
    /*Typed result*/
    inline fun <reified T: Any> gGoodsComment_gGoodsDetailCommentByGoodsId1(vararg do_not_transform_spread: Any?): UTSPromise<T?> {
        // Calling this without an explicit type argument fails to compile unless T can be inferred
        // from the expected result.
        return _obj._callMethod("gGoodsComment_gGoodsDetailCommentByGoodsId", _getArgs(*do_not_transform_spread), object : TypeToken<T?>() {}.type)
    }
    
}
