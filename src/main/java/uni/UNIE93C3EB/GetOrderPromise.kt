/*
 * Executor for a UTSPromise of a nullable order object. It runs GetOrderMethod().invokeAsync with
 * the stored data on the DOM coroutine dispatcher and awaits a returned promise.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

open class GetOrderPromise: ((UTSJSONObject?) -> Unit, (Any?) -> Unit) -> Unit {
	private var data: UTSJSONObject;
	constructor(data: UTSJSONObject) {
		this.data = data;
	}
	override operator fun invoke(resolve: (UTSJSONObject?) -> Unit, reject: (Any?) -> Unit): Unit {
		CoroutineScope(UTSAndroid.domCoroutineDispatcher).async{
			try {
				var res: Any? = GetOrderMethod().invokeAsync(this@GetOrderPromise.data);
				if (res is UTSPromise<*>) {
					res = await(res);
				}
				// A non-null result that is not a UTSJSONObject fails this cast and lands in
				// reject.
				resolve(res as UTSJSONObject?);
			}
			catch (e: Throwable) {
				reject(e);
			}
		};
	}
}
