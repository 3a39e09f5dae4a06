/*
 * One remote call, gUserLogMoney_gRecommendBonusTotalMoney, is exposed on the wrapped cloud
 * object, with an untyped JSON variant and a reified typed variant.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import uts.sdk.modules.DCloudUniCloudClient.InternalUniCloudCloudObject
import uts.sdk.modules.DCloudUniCloudClient.InternalUniCloudCloudObjectCaller

open class GenCloudObjUserLogMoney (obj: InternalUniCloudCloudObject) : InternalUniCloudCloudObjectCaller(obj) {
	open fun gUserLogMoney_gRecommendBonusTotalMoney(vararg do_not_transform_spread: Any?): UTSPromise<UTSJSONObject> {
		return obj.callMethod0("gUserLogMoney_gRecommendBonusTotalMoney", _getArgs(*do_not_transform_spread))
	}
	/**
	 * This variant is not open, so a subclass can override only the JSON variant, and each call
	 * site fixes T.
	 */
	inline fun <reified T> gUserLogMoney_gRecommendBonusTotalMoney1(vararg do_not_transform_spread: Any?): UTSPromise<T> {
		return obj.callMethod1<T>("gUserLogMoney_gRecommendBonusTotalMoney", _getArgs(*do_not_transform_spread))
	}
}
