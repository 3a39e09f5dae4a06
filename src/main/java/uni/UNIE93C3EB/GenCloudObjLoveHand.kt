/*
 * Wraps a uniCloud cloud object that serves forum and user queries. Each remote method has two
 * callers, and both forward the spread arguments through _getArgs to the object from get_obj. The
 * plain caller uses callMethod0 and resolves to a UTSJSONObject. The caller with the numeric
 * suffix uses _callMethod with a Gson TypeToken, so the promise resolves to the caller's reified
 * type. The calls share no state beyond the wrapped object, and they can be made in any order.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSJSONObject
import uts.sdk.modules.DCloudUniCloudClient.InternalUniCloudCloudObject
import uts.sdk.modules.DCloudUniCloudClient.InternalUniCloudCloudObjectCaller

@Suppress("USELESS_IS_CHECK")
open class GenCloudObjLoveHand : InternalUniCloudCloudObjectCaller {
    constructor(obj: InternalUniCloudCloudObject) : super(obj)
    /**
     * The remote name carries a prefix before the underscore. That prefix is part of the string
     * the remote side matches, so it must be kept as it is.
     */
    open fun gForum_gForumDetailByForumId(vararg do_not_transform_spread: Any): io.dcloud.uts.UTSPromise<UTSJSONObject> {
        return `get_obj`().callMethod0("gForum_gForumDetailByForumId", _getArgs(*do_not_transform_spread)) as io.dcloud.uts.UTSPromise<UTSJSONObject>
    }
    /**
     * The type is captured at each call site because the function is inline with a reified T.
     * Calling it with UTSJSONObject gives the same result as the plain caller.
     */
    inline fun <reified T : Any> gForum_gForumDetailByForumId1(vararg do_not_transform_spread: Any): io.dcloud.uts.UTSPromise<T> {
        return `get_obj`()._callMethod("gForum_gForumDetailByForumId", _getArgs(*do_not_transform_spread), object: io.dcloud.uts.gson.reflect.TypeToken<T>(){}.getType()) as io.dcloud.uts.UTSPromise<T>
    }
    /**
     * The arguments are passed on unchanged. When none are given, _getArgs receives an empty
     * array.
     */
    open fun gForum_gForumList(vararg do_not_transform_spread: Any): io.dcloud.uts.UTSPromise<UTSJSONObject> {
        return `get_obj`().callMethod0("gForum_gForumList", _getArgs(*do_not_transform_spread)) as io.dcloud.uts.UTSPromise<UTSJSONObject>
    }
    inline fun <reified T : Any> gForum_gForumList1(vararg do_not_transform_spread: Any): io.dcloud.uts.UTSPromise<T> {
        return `get_obj`()._callMethod("gForum_gForumList", _getArgs(*do_not_transform_spread), object: io.dcloud.uts.gson.reflect.TypeToken<T>(){}.getType()) as io.dcloud.uts.UTSPromise<T>
    }
    /**
     * The result is cast unchecked, so a wrong shape shows up only when the JSON is read.
     */
    open fun gUser_gIndexRecommendUserList(vararg do_not_transform_spread: Any): io.dcloud.uts.UTSPromise<UTSJSONObject> {
        return `get_obj`().callMethod0("gUser_gIndexRecommendUserList", _getArgs(*do_not_transform_spread)) as io.dcloud.uts.UTSPromise<UTSJSONObject>
    }
    inline fun <reified T : Any> gUser_gIndexRecommendUserList1(vararg do_not_transform_spread: Any): io.dcloud.uts.UTSPromise<T> {
        return `get_obj`()._callMethod("gUser_gIndexRecommendUserList", _getArgs(*do_not_transform_spread), object: io.dcloud.uts.gson.reflect.TypeToken<T>(){}.getType()) as io.dcloud.uts.UTSPromise<T>
    }
    open fun gUser_gUserDataByUserId(vararg do_not_transform_spread: Any): io.dcloud.uts.UTSPromise<UTSJSONObject> {
        return `get_obj`().callMethod0("gUser_gUserDataByUserId", _getArgs(*do_not_transform_spread)) as io.dcloud.uts.UTSPromise<UTSJSONObject>
    }
    inline fun <reified T : Any> gUser_gUserDataByUserId1(vararg do_not_transform_spread: Any): io.dcloud.uts.UTSPromise<T> {
        return `get_obj`()._callMethod("gUser_gUserDataByUserId", _getArgs(*do_not_transform_spread), object: io.dcloud.uts.gson.reflect.TypeToken<T>(){}.getType()) as io.dcloud.uts.UTSPromise<T>
    }
}
