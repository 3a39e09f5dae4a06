/*
 * Two remote calls are forwarded to the wrapped cloud object. Each pair of methods sends the same
 * method-name string and the caller's arguments, passed through _getArgs. One method returns a
 * UTSPromise of UTSJSONObject and the other a promise of the caller's type T.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import uts.sdk.modules.DCloudUniCloudClient.InternalUniCloudCloudObject
import uts.sdk.modules.DCloudUniCloudClient.InternalUniCloudCloudObjectCaller

open class GenCloudObjUserDetail (obj: InternalUniCloudCloudObject) : InternalUniCloudCloudObjectCaller(obj) {
	open fun uUserDetail_uUserDetail(vararg do_not_transform_spread: Any?): UTSPromise<UTSJSONObject> {
		return obj.callMethod0("uUserDetail_uUserDetail", _getArgs(*do_not_transform_spread))
	}
	/**
	 * This uses the same remote name as the method above. The string literal alone picks the
	 * remote method, so the two names must change together.
	 */
	inline fun <reified T> uUserDetail_uUserDetail1(vararg do_not_transform_spread: Any?): UTSPromise<T> {
		return obj.callMethod1<T>("uUserDetail_uUserDetail", _getArgs(*do_not_transform_spread))
	}
	open fun uUserDetail_uUserDetailBgImage(vararg do_not_transform_spread: Any?): UTSPromise<UTSJSONObject> {
		return obj.callMethod0("uUserDetail_uUserDetailBgImage", _getArgs(*do_not_transform_spread))
	}
	inline fun <reified T> uUserDetail_uUserDetailBgImage1(vararg do_not_transform_spread: Any?): UTSPromise<T> {
		return obj.callMethod1<T>("uUserDetail_uUserDetailBgImage", _getArgs(*do_not_transform_spread))
	}
}
