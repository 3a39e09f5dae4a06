/*
 * Wraps uniPayCo.getOpenid as a callable object: invoke runs invokeAsync in a coroutine on the DOM
 * dispatcher and settles the returned UTSPromise with its result.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

object UniPayGetOpenid : (UTSJSONObject) -> UTSPromise<UTSJSONObject> {
    override operator fun invoke(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
        return UTSPromise<UTSJSONObject>({ resolve, reject ->
            CoroutineScope(UTSAndroid.domCoroutineDispatcher).async(block = {
                try {
                    resolve(await(invokeAsync(data)))
                }
                 catch (e: Throwable) {
                    reject(e)
                }
            })
        }
        )
    }
    open suspend fun invokeAsync(data: UTSJSONObject): UTSJSONObject? {
        try {
            return await<UTSJSONObject?>(uniPayCo.getOpenid(data))
        }
         catch (e: Throwable) {
            // Every failure of the cloud call ends here as null, so callers get a null result
            // instead of going through the reject path.
            return null
        }
    }
}
