/*
 * Exposes closing an order as a function from a JSON request to a promise, which
 * UniPayCloseOrderExecutor settles by running invokeAsync on a coroutine.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await

internal object UniPayCloseOrder : Function1<UTSJSONObject, UTSPromise<UTSJSONObject>> {
    override fun invoke(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
        return UTSPromise<UTSJSONObject>(UniPayCloseOrderExecutor(data))
    }

    // Yields null when closing the order fails
    suspend fun invokeAsync(data: UTSJSONObject): UTSJSONObject? {
        try {
            // If the result is not a UTSJSONObject, the cast throws and is caught below, so that
            // case also yields null.
            return await(uniPayCo.closeOrder(data)) as UTSJSONObject
        }
         catch (e: Throwable) {
            return null
        }
    }
}
