/*
 * Exposes two functions of another remote cloud object using the same pattern: each forwards a
 * fixed method name and the packed arguments to _obj. Each has an untyped form resolving to
 * UTSJSONObject and a "1" form that takes a target type.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.gson.reflect.TypeToken
import uts.sdk.modules.DCloudUniCloudClient.InternalUniCloudCloudObject
import uts.sdk.modules.DCloudUniCloudClient.InternalUniCloudCloudObjectCaller

open class GenCloudObjAnmoKuaiyi: InternalUniCloudCloudObjectCaller {
    constructor(obj: InternalUniCloudCloudObject): super(obj) {}

    open fun gGoods_gIndexCategoryGoods(vararg do_not_transform_spread: Any?): UTSPromise<UTSJSONObject> {
        return _obj.callMethod0("gGoods_gIndexCategoryGoods", _getArgs(*do_not_transform_spread))
    }
    /**
     * T comes only from the call site, either written out, as in
     * gGoods_gIndexCategoryGoods1<UTSJSONObject>(arg), or inferred from the expected type of the
     * result.
     */
    inline fun <reified T> gGoods_gIndexCategoryGoods1(vararg do_not_transform_spread: Any?): UTSPromise<T> {
        return _obj._callMethod("gGoods_gIndexCategoryGoods", _getArgs(*do_not_transform_spread), object: TypeToken<T>() {}.getType())
    }
    open fun gGoodsAnmo_gIndexCategoryGoodsAnmoList(vararg do_not_transform_spread: Any?): UTSPromise<UTSJSONObject> {
        return _obj.callMethod0("gGoodsAnmo_gIndexCategoryGoodsAnmoList", _getArgs(*do_not_transform_spread))
    }
    inline fun <reified T> gGoodsAnmo_gIndexCategoryGoodsAnmoList1(vararg do_not_transform_spread: Any?): UTSPromise<T> {
        return _obj._callMethod("gGoodsAnmo_gIndexCategoryGoodsAnmoList", _getArgs(*do_not_transform_spread), object: TypeToken<T>() {}.getType())
    }
}
