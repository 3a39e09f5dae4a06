/*
 * Exposes three stock-related remote uniCloud cloud-object methods through the
 * InternalUniCloudCloudObject given to the constructor. As in the other callers, each remote name
 * gets two methods. The untyped one resolves to UTSJSONObject. The reified form ending in 1 passes
 * a TypeToken type so the result arrives as T.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.gson.reflect.TypeToken
import uts.sdk.modules.DCloudUniCloudClient.InternalUniCloudCloudObject
import uts.sdk.modules.DCloudUniCloudClient.InternalUniCloudCloudObjectCaller

open class GenCloudObjStock : InternalUniCloudCloudObjectCaller {
    constructor(obj: InternalUniCloudCloudObject) : super(obj)

    /**
     * Unlike the other names here, this remote name has no prefix before an underscore; the string
     * is sent exactly as written.
     */
    open fun gStockPrice(vararg do_not_transform_spread: Any?): UTSPromise<UTSJSONObject> {
        return _obj.callMethod0("gStockPrice", _getArgs(*do_not_transform_spread))
    }

    inline fun <reified T> gStockPrice1(vararg do_not_transform_spread: Any?): UTSPromise<T> {
        return _obj._callMethod("gStockPrice", _getArgs(*do_not_transform_spread), object : TypeToken<T>() {}.type)
    }

    /**
     * 首页热点股票
     */
    open fun gStock_gIndexHotStock(vararg do_not_transform_spread: Any?): UTSPromise<UTSJSONObject> {
        return _obj.callMethod0("gStock_gIndexHotStock", _getArgs(*do_not_transform_spread))
    }

    /**
     * 首页热点股票
     */
    inline fun <reified T> gStock_gIndexHotStock1(vararg do_not_transform_spread: Any?): UTSPromise<T> {
        return _obj._callMethod("gStock_gIndexHotStock", _getArgs(*do_not_transform_spread), object : TypeToken<T>() {}.type)
    }

    /**
     * AI推荐股票
     */
    open fun gStockRecommend_gAiRecommend(vararg do_not_transform_spread: Any?): UTSPromise<UTSJSONObject> {
        return _obj.callMethod0("gStockRecommend_gAiRecommend", _getArgs(*do_not_transform_spread))
    }

    /**
     * AI推荐股票
     */
    inline fun <reified T> gStockRecommend_gAiRecommend1(vararg do_not_transform_spread: Any?): UTSPromise<T> {
        // The whole string, underscore included, is sent as one remote method name.
        return _obj._callMethod("gStockRecommend_gAiRecommend", _getArgs(*do_not_transform_spread), object : TypeToken<T>() {}.type)
    }

}
