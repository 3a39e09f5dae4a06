/*
 * Exposes six forum operations of a remote cloud object as Kotlin methods, each in two forms. Both
 * forms spread their arguments into _getArgs and send them to the wrapped _obj under one shared
 * string name. The untyped form calls callMethod0 and yields a UTSPromise of UTSJSONObject. The
 * typed form calls _callMethod with a runtime Type, so its promise resolves to T?. This class
 * declares no fields of its own, so the methods can be called in any order.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.gson.reflect.TypeToken
import uts.sdk.modules.DCloudUniCloudClient.InternalUniCloudCloudObject
import uts.sdk.modules.DCloudUniCloudClient.InternalUniCloudCloudObjectCaller

/**
 * The constructor only hands obj to InternalUniCloudCloudObjectCaller; every method below reaches
 * it afterwards through the inherited _obj.
 */
open class GenCloudObjForum (
    obj: InternalUniCloudCloudObject
) : InternalUniCloudCloudObjectCaller (
    obj
) {
    
    /*Asynchronous*/
    open fun aForum_aForum(vararg do_not_transform_spread: Any?): UTSPromise<UTSJSONObject> {
        // The string literal alone selects the remote method, and it must stay identical to the
        // one in aForum_aForum1 so both forms reach the same method.
        return _obj.callMethod0("aForum_aForum", _getArgs(*do_not_transform_spread))
    }
    /*Typed result*/
    inline fun <reified T: Any> aForum_aForum1(vararg do_not_transform_spread: Any?): UTSPromise<T?> {
        // Because the function is inline with a reified T, the anonymous TypeToken subclass
        // records the caller's concrete T, for example List<String> rather than an erased List,
        // and .type passes that Type to _callMethod.
        return _obj._callMethod("aForum_aForum", _getArgs(*do_not_transform_spread), object : TypeToken<T?>() {}.type)
    }
    
    /*Asynchronous*/
    open fun aForumComment_userAForumComment(vararg do_not_transform_spread: Any?): UTSPromise<UTSJSONObject> {
        // The spread operator hands each vararg element to _getArgs separately, so a call with (a,
        // b) gives _getArgs two arguments, not one array.
        return _obj.callMethod0("aForumComment_userAForumComment", _getArgs(*do_not_transform_spread))
    }
    /*Typed result*/
    inline fun <reified T: Any> aForumComment_userAForumComment1(vararg do_not_transform_spread: Any?): UTSPromise<T?> {
        // Like every typed form here, this cannot be overridden, since inline member functions are
        // final, unlike the open untyped form above.
        return _obj._callMethod("aForumComment_userAForumComment", _getArgs(*do_not_transform_spread), object : TypeToken<T?>() {}.type)
    }
    
    /*Asynchronous*/
    open fun aForumLike_userLikeForum(vararg do_not_transform_spread: Any?): UTSPromise<UTSJSONObject> {
        return _obj.callMethod0("aForumLike_userLikeForum", _getArgs(*do_not_transform_spread))
    }
    /*Typed result*/
    inline fun <reified T: Any> aForumLike_userLikeForum1(vararg do_not_transform_spread: Any?): UTSPromise<T?> {
        return _obj._callMethod("aForumLike_userLikeForum", _getArgs(*do_not_transform_spread), object : TypeToken<T?>() {}.type)
    }
    
    /*Asynchronous*/
    open fun aForumCommentLike_userLikeForumComment(vararg do_not_transform_spread: Any?): UTSPromise<UTSJSONObject> {
        return _obj.callMethod0("aForumCommentLike_userLikeForumComment", _getArgs(*do_not_transform_spread))
    }
    /*Typed result*/
    inline fun <reified T: Any> aForumCommentLike_userLikeForumComment1(vararg do_not_transform_spread: Any?): UTSPromise<T?> {
        return _obj._callMethod("aForumCommentLike_userLikeForumComment", _getArgs(*do_not_transform_spread), object : TypeToken<T?>() {}.type)
    }
    
    /*Asynchronous*/
    open fun gForumComment_gForumCommentListByForumId(vararg do_not_transform_spread: Any?): UTSPromise<UTSJSONObject> {
        // A subclass may override this untyped form, but the typed twin below still calls _obj
        // directly and bypasses that override.
        return _obj.callMethod0("gForumComment_gForumCommentListByForumId", _getArgs(*do_not_transform_spread))
    }
    /*Typed result*/
    inline fun <reified T: Any> gForumComment_gForumCommentListByForumId1(vararg do_not_transform_spread: Any?): UTSPromise<T?> {
        return _obj._callMethod("gForumComment_gForumCommentListByForumId", _getArgs(*do_not_transform_spread), object : TypeToken<T?>() {}.type)
    }
    
    /*Asynchronous*/
    open fun gForumLike_gForumLikeUserListByForumId(vararg do_not_transform_spread: Any?): UTSPromise<UTSJSONObject> {
        return _obj.callMethod0("gForumLike_gForumLikeUserListByForumId", _getArgs(*do_not_transform_spread))
    }
    /*Typed result*/
    inline fun <reified T: Any> gForumLike_gForumLikeUserListByForumId1(vararg do_not_transform_spread: Any?): UTSPromise<T?> {
        // T? is nullable, so callers must handle a promise that resolves to null.
        return _obj._callMethod("gForumLike_gForumLikeUserListByForumId", _getArgs(*do_not_transform_spread), object : TypeToken<T?>() {}.type)
    }
    
}
