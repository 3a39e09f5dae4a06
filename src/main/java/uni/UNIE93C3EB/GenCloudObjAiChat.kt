/*
 * Exposes the single remote method gAiHot_gIndexAiHotList of a cloud object, sending the caller's
 * arguments by name through the wrapped InternalUniCloudCloudObject and returning a promise of the
 * result.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.gson.reflect.TypeToken
import uts.sdk.modules.DCloudUniCloudClient.InternalUniCloudCloudObject
import uts.sdk.modules.DCloudUniCloudClient.InternalUniCloudCloudObjectCaller

open class GenCloudObjAiChat: InternalUniCloudCloudObjectCaller {
    
  	constructor(obj: InternalUniCloudCloudObject) : super(obj) {
    	  
  	}
  	
    open  fun gAiHot_gIndexAiHotList (vararg do_not_transform_spread:Any):UTSPromise<UTSJSONObject>{
        return this.get_obj().callMethod0("gAiHot_gIndexAiHotList", _getArgs(*do_not_transform_spread));
    }
    /**
     * The TypeToken object captures T at the call site, since only an inline reified function
     * still knows it at runtime.
     */
    inline fun <reified T> gAiHot_gIndexAiHotList1 (vararg do_not_transform_spread:Any):UTSPromise<T>{
        return this.get_obj()._callMethod("gAiHot_gIndexAiHotList", _getArgs(*do_not_transform_spread), object : TypeToken<T>(){}.getType());
    }
}
