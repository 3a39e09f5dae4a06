/*
 * Wraps a refund query as a promise executor: a coroutine on the DOM dispatcher passes the stored
 * request data to GetRefundMethod.invokeAsync and resolves with the returned JSON object.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

open class GetRefundPromise: ((UTSJSONObject?) -> Unit, (Any?) -> Unit) -> Unit {
	private var data: UTSJSONObject;
	constructor(data: UTSJSONObject) {
		this.data = data;
	}
	override operator fun invoke(resolve: (UTSJSONObject?) -> Unit, reject: (Any?) -> Unit): Unit {
		CoroutineScope(UTSAndroid.domCoroutineDispatcher).async{ 
			try {
				val _GetRefundMethod = GetRefundMethod();
				var res: Any? = _GetRefundMethod.invokeAsync(this@GetRefundPromise.data);
				if (res is UTSPromise<*>) {
					res = await(res);
				}
				// A failed query resolves here as null rather than rejecting, because invokeAsync
				// catches its own errors.
				resolve(res as UTSJSONObject?);
			}
			catch (e: Throwable) {
				reject(e);
			}
		};
	}
}
