package uni.UNIE93C3EB

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await

open class RefundMethod: (UTSJSONObject) -> UTSPromise<UTSJSONObject?> {
	// Any failure while requesting the refund yields null instead of an error
	suspend fun invokeAsync(data: UTSJSONObject): UTSJSONObject? {
		var result: Any? = null;
		try {
			result = await(uniPayCo.refund(data));
			// A result that is not a JSON object fails this cast; the catch below turns that into
			// null as well.
			return result as UTSJSONObject?;
		}
		catch(e: Throwable) {
			return null;
		}
	}
	override fun invoke(data: UTSJSONObject): UTSPromise<UTSJSONObject?> {
		// Callers get a promise; the work is done inside RefundPromise.
		return UTSPromise(RefundPromise(data));
	}
}
