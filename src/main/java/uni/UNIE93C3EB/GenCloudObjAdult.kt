/*
 * Forwards four remote cloud-object methods by name through the wrapped
 * InternalUniCloudCloudObject, and each call returns a promise. Every remote name has two callers:
 * one resolves to a UTSJSONObject and an inline one resolves to the caller's reified type T.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.gson.reflect.TypeToken
import uts.sdk.modules.DCloudUniCloudClient.InternalUniCloudCloudObject
import uts.sdk.modules.DCloudUniCloudClient.InternalUniCloudCloudObjectCaller

open class GenCloudObjAdult: InternalUniCloudCloudObjectCaller {
    
  	/**
  	 * Keeps no state of its own; the wrapped object goes to the superclass and is reached below
  	 * through get_obj().
  	 */
  	constructor(obj: InternalUniCloudCloudObject) : super(obj) {
    	  
  	}
  	
    /**
     * The string must match the remote method name exactly; the spread hands each vararg argument
     * to _getArgs separately rather than as one array.
     */
    open  fun gCategory_getTree (vararg do_not_transform_spread:Any):UTSPromise<UTSJSONObject>{
        return this.get_obj().callMethod0("gCategory_getTree", _getArgs(*do_not_transform_spread));
    }
    /**
     * Inline and reified so the anonymous TypeToken subclass can record the full generic type,
     * such as a List of some class, which erasure would otherwise lose at runtime.
     */
    inline fun <reified T> gCategory_getTree1 (vararg do_not_transform_spread:Any):UTSPromise<T>{
        return this.get_obj()._callMethod("gCategory_getTree", _getArgs(*do_not_transform_spread), object : TypeToken<T>(){}.getType());
    }
  	
    open  fun gGoods_indexGoodsList (vararg do_not_transform_spread:Any):UTSPromise<UTSJSONObject>{
        return this.get_obj().callMethod0("gGoods_indexGoodsList", _getArgs(*do_not_transform_spread));
    }
    inline fun <reified T> gGoods_indexGoodsList1 (vararg do_not_transform_spread:Any):UTSPromise<T>{
        return this.get_obj()._callMethod("gGoods_indexGoodsList", _getArgs(*do_not_transform_spread), object : TypeToken<T>(){}.getType());
    }
  	
    open  fun gGoods_indexRecommendGoods (vararg do_not_transform_spread:Any):UTSPromise<UTSJSONObject>{
        return this.get_obj().callMethod0("gGoods_indexRecommendGoods", _getArgs(*do_not_transform_spread));
    }
    inline fun <reified T> gGoods_indexRecommendGoods1 (vararg do_not_transform_spread:Any):UTSPromise<T>{
        return this.get_obj()._callMethod("gGoods_indexRecommendGoods", _getArgs(*do_not_transform_spread), object : TypeToken<T>(){}.getType());
    }
  	
    open  fun gGoods_indexUnRecommendSaleGoods (vararg do_not_transform_spread:Any):UTSPromise<UTSJSONObject>{
        return this.get_obj().callMethod0("gGoods_indexUnRecommendSaleGoods", _getArgs(*do_not_transform_spread));
    }
    inline fun <reified T> gGoods_indexUnRecommendSaleGoods1 (vararg do_not_transform_spread:Any):UTSPromise<T>{
        return this.get_obj()._callMethod("gGoods_indexUnRecommendSaleGoods", _getArgs(*do_not_transform_spread), object : TypeToken<T>(){}.getType());
    }
}
