/*
 * Gives client code calls to five methods of a remote uniCloud cloud object, each one reached by
 * its exact method-name string. Each remote method comes as a pair. The plain form resolves to a
 * UTSJSONObject through callMethod0. The form ending in 1 takes a reified type T and hands
 * _callMethod a Gson Type, so the result comes back as T. Every call goes through the
 * InternalUniCloudCloudObject given to the constructor and passes its arguments through _getArgs
 * first.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.gson.reflect.TypeToken
import uts.sdk.modules.DCloudUniCloudClient.InternalUniCloudCloudObject
import uts.sdk.modules.DCloudUniCloudClient.InternalUniCloudCloudObjectCaller

open class GenCloudObjShop : InternalUniCloudCloudObjectCaller {
    constructor(obj: InternalUniCloudCloudObject) : super(obj)

    /**
     * The string decides which remote method runs. Renaming this Kotlin method leaves the call
     * unchanged, but editing the string points it at a different remote name.
     */
    open fun gCategory_gIndexCategory(vararg do_not_transform_spread: Any?): UTSPromise<UTSJSONObject> {
        return _obj.callMethod0("gCategory_gIndexCategory", _getArgs(*do_not_transform_spread))
    }

    /**
     * The anonymous TypeToken subclass keeps the full generic type of T, such as a list of some
     * class, which type erasure would otherwise drop. Inline with reified is what lets T be read
     * here at all.
     */
    inline fun <reified T> gCategory_gIndexCategory1(vararg do_not_transform_spread: Any?): UTSPromise<T> {
        return _obj._callMethod("gCategory_gIndexCategory", _getArgs(*do_not_transform_spread), object : TypeToken<T>() {}.type)
    }

    open fun gGoods_gIndexCategoryGoods(vararg do_not_transform_spread: Any?): UTSPromise<UTSJSONObject> {
        return _obj.callMethod0("gGoods_gIndexCategoryGoods", _getArgs(*do_not_transform_spread))
    }

    inline fun <reified T> gGoods_gIndexCategoryGoods1(vararg do_not_transform_spread: Any?): UTSPromise<T> {
        return _obj._callMethod("gGoods_gIndexCategoryGoods", _getArgs(*do_not_transform_spread), object : TypeToken<T>() {}.type)
    }

    open fun gPrize_gLuckyWheelPrizeList(vararg do_not_transform_spread: Any?): UTSPromise<UTSJSONObject> {
        return _obj.callMethod0("gPrize_gLuckyWheelPrizeList", _getArgs(*do_not_transform_spread))
    }

    inline fun <reified T> gPrize_gLuckyWheelPrizeList1(vararg do_not_transform_spread: Any?): UTSPromise<T> {
        return _obj._callMethod("gPrize_gLuckyWheelPrizeList", _getArgs(*do_not_transform_spread), object : TypeToken<T>() {}.type)
    }

    open fun gPrize_gLuckyWheelPrizeNums(vararg do_not_transform_spread: Any?): UTSPromise<UTSJSONObject> {
        return _obj.callMethod0("gPrize_gLuckyWheelPrizeNums", _getArgs(*do_not_transform_spread))
    }

    inline fun <reified T> gPrize_gLuckyWheelPrizeNums1(vararg do_not_transform_spread: Any?): UTSPromise<T> {
        return _obj._callMethod("gPrize_gLuckyWheelPrizeNums", _getArgs(*do_not_transform_spread), object : TypeToken<T>() {}.type)
    }

    /**
     * Same pattern as the other methods: the vararg is spread back into _getArgs so each argument
     * stays separate instead of being passed as one array.
     */
    open fun gPrize_gLuckyWheelPrizeResult(vararg do_not_transform_spread: Any?): UTSPromise<UTSJSONObject> {
        return _obj.callMethod0("gPrize_gLuckyWheelPrizeResult", _getArgs(*do_not_transform_spread))
    }

    inline fun <reified T> gPrize_gLuckyWheelPrizeResult1(vararg do_not_transform_spread: Any?): UTSPromise<T> {
        return _obj._callMethod("gPrize_gLuckyWheelPrizeResult", _getArgs(*do_not_transform_spread), object : TypeToken<T>() {}.type)
    }

}
