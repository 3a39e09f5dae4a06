/*
 * Forwards calls to the remote createAiMessage and createAiPicture_openai methods through the
 * wrapped cloud object. Each has a caller that returns a UTSJSONObject promise and a reified
 * inline caller whose TypeToken lets the result be typed as T.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.gson.reflect.TypeToken
import uts.sdk.modules.DCloudUniCloudClient.InternalUniCloudCloudObject
import uts.sdk.modules.DCloudUniCloudClient.InternalUniCloudCloudObjectCaller

open class GenCloudObjAi: InternalUniCloudCloudObjectCaller {
    
  	constructor(obj: InternalUniCloudCloudObject) : super(obj) {
    	  
  	}
  	
    open  fun createAiMessage (vararg do_not_transform_spread:Any):UTSPromise<UTSJSONObject>{
        return this.get_obj().callMethod0("createAiMessage", _getArgs(*do_not_transform_spread));
    }
    /**
     * Uses the same remote name as createAiMessage, so both callers reach one method and differ
     * only in how the result is typed.
     */
    inline fun <reified T> createAiMessage1 (vararg do_not_transform_spread:Any):UTSPromise<T>{
        return this.get_obj()._callMethod("createAiMessage", _getArgs(*do_not_transform_spread), object : TypeToken<T>(){}.getType());
    }
  	
    open  fun createAiPicture_openai (vararg do_not_transform_spread:Any):UTSPromise<UTSJSONObject>{
        return this.get_obj().callMethod0("createAiPicture_openai", _getArgs(*do_not_transform_spread));
    }
    /**
     * Renaming the remote method means changing the string in both callers.
     */
    inline fun <reified T> createAiPicture_openai1 (vararg do_not_transform_spread:Any):UTSPromise<T>{
        return this.get_obj()._callMethod("createAiPicture_openai", _getArgs(*do_not_transform_spread), object : TypeToken<T>(){}.getType());
    }
}
