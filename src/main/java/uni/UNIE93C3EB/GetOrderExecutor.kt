/*
 * Launches a coroutine on the DOM dispatcher that runs GetOrderMethod with the held data, passing
 * its outcome to resolve or any Throwable to reject.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.await
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * Promise executor whose result is the awaited GetOrderMethod result, which may be null.
 */
internal class GetOrderExecutor(
    private val data: UTSJSONObject
) : Function2<(UTSJSONObject?) -> Unit, (Any?) -> Unit, Unit> {
    override fun invoke(resolve: (UTSJSONObject?) -> Unit, reject: (Any?) -> Unit) {
        // The Deferred from async is discarded, so invoke returns before the order call finishes.
        CoroutineScope(UTSAndroid.getDomCoroutineDispatcher()).async {
            try {
                resolve(GetOrderMethod().invokeAsync(data))
            }
            catch (e: Throwable) {
                reject(e)
            }
        }
    }
}
