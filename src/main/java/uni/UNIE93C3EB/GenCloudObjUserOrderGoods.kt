/*
 * Eight remote operations on the inherited cloud object are exposed, each as a pair of methods.
 * The open member passes the remote method name to callMethod0, with the vararg array re-spread
 * through _getArgs, and returns a UTSPromise of UTSJSONObject. The inline member sends the same
 * name to callMethod1 and returns a UTSPromise of the caller's type T. Nothing is stored beyond
 * the inherited obj, so this class imposes no order on calls.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import uts.sdk.modules.DCloudUniCloudClient.InternalUniCloudCloudObject
import uts.sdk.modules.DCloudUniCloudClient.InternalUniCloudCloudObjectCaller

open class GenCloudObjUserOrderGoods (obj: InternalUniCloudCloudObject) : InternalUniCloudCloudObjectCaller(obj) {
	/**
	 * No argument count or type is checked here, and a call with zero arguments forwards an empty
	 * spread.
	 */
	open fun aUserOrderGoods_aUserOrderGoods(vararg do_not_transform_spread: Any?): UTSPromise<UTSJSONObject> {
		return obj.callMethod0("aUserOrderGoods_aUserOrderGoods", _getArgs(*do_not_transform_spread))
	}
	/**
	 * The function is inline, so T stays reified. A call such as
	 * aUserOrderGoods_aUserOrderGoods1<UTSJSONObject>(x) states its result type at the call site.
	 */
	inline fun <reified T> aUserOrderGoods_aUserOrderGoods1(vararg do_not_transform_spread: Any?): UTSPromise<T> {
		return obj.callMethod1<T>("aUserOrderGoods_aUserOrderGoods", _getArgs(*do_not_transform_spread))
	}
	/**
	 * Both variants of a pair must spell the name string exactly as here. A typo in one would make
	 * that variant call a different remote name while the other keeps working.
	 */
	open fun aUserOrderGoods_mergeMoreOrderToOneOrder(vararg do_not_transform_spread: Any?): UTSPromise<UTSJSONObject> {
		return obj.callMethod0("aUserOrderGoods_mergeMoreOrderToOneOrder", _getArgs(*do_not_transform_spread))
	}
	inline fun <reified T> aUserOrderGoods_mergeMoreOrderToOneOrder1(vararg do_not_transform_spread: Any?): UTSPromise<T> {
		return obj.callMethod1<T>("aUserOrderGoods_mergeMoreOrderToOneOrder", _getArgs(*do_not_transform_spread))
	}
	open fun gUserOrderGoods_cartNums(vararg do_not_transform_spread: Any?): UTSPromise<UTSJSONObject> {
		return obj.callMethod0("gUserOrderGoods_cartNums", _getArgs(*do_not_transform_spread))
	}
	inline fun <reified T> gUserOrderGoods_cartNums1(vararg do_not_transform_spread: Any?): UTSPromise<T> {
		return obj.callMethod1<T>("gUserOrderGoods_cartNums", _getArgs(*do_not_transform_spread))
	}
	open fun gUserOrderGoods_cartList(vararg do_not_transform_spread: Any?): UTSPromise<UTSJSONObject> {
		return obj.callMethod0("gUserOrderGoods_cartList", _getArgs(*do_not_transform_spread))
	}
	inline fun <reified T> gUserOrderGoods_cartList1(vararg do_not_transform_spread: Any?): UTSPromise<T> {
		return obj.callMethod1<T>("gUserOrderGoods_cartList", _getArgs(*do_not_transform_spread))
	}
	open fun gUserOrderGoods_gOrderDetail(vararg do_not_transform_spread: Any?): UTSPromise<UTSJSONObject> {
		return obj.callMethod0("gUserOrderGoods_gOrderDetail", _getArgs(*do_not_transform_spread))
	}
	inline fun <reified T> gUserOrderGoods_gOrderDetail1(vararg do_not_transform_spread: Any?): UTSPromise<T> {
		return obj.callMethod1<T>("gUserOrderGoods_gOrderDetail", _getArgs(*do_not_transform_spread))
	}
	/**
	 * This differs from gUserOrderGoods_gOrderDetail only in the remote name it sends. The
	 * arguments each one expects are not checked here.
	 */
	open fun gUserOrderGoods_gOrderDetailById(vararg do_not_transform_spread: Any?): UTSPromise<UTSJSONObject> {
		return obj.callMethod0("gUserOrderGoods_gOrderDetailById", _getArgs(*do_not_transform_spread))
	}
	inline fun <reified T> gUserOrderGoods_gOrderDetailById1(vararg do_not_transform_spread: Any?): UTSPromise<T> {
		return obj.callMethod1<T>("gUserOrderGoods_gOrderDetailById", _getArgs(*do_not_transform_spread))
	}
	open fun gUserOrderGoods_orderNums(vararg do_not_transform_spread: Any?): UTSPromise<UTSJSONObject> {
		return obj.callMethod0("gUserOrderGoods_orderNums", _getArgs(*do_not_transform_spread))
	}
	inline fun <reified T> gUserOrderGoods_orderNums1(vararg do_not_transform_spread: Any?): UTSPromise<T> {
		return obj.callMethod1<T>("gUserOrderGoods_orderNums", _getArgs(*do_not_transform_spread))
	}
	/**
	 * Subclasses may override this open variant, but the typed variant below still calls
	 * callMethod1 directly, so an override does not change it.
	 */
	open fun uUserOrderGoods_uStatusById(vararg do_not_transform_spread: Any?): UTSPromise<UTSJSONObject> {
		return obj.callMethod0("uUserOrderGoods_uStatusById", _getArgs(*do_not_transform_spread))
	}
	inline fun <reified T> uUserOrderGoods_uStatusById1(vararg do_not_transform_spread: Any?): UTSPromise<T> {
		return obj.callMethod1<T>("uUserOrderGoods_uStatusById", _getArgs(*do_not_transform_spread))
	}
}
