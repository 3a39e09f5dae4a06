/*
 * Runs UniPayCloseOrder.invokeAsync on the DOM coroutine dispatcher and passes its outcome to the
 * callbacks of the promise that UniPayCloseOrder.invoke creates.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.await
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal class UniPayCloseOrderExecutor (private val data: UTSJSONObject) : Function2<(UTSJSONObject) -> Unit, (Any?) -> Unit, Unit> {
    override fun invoke(resolve: (UTSJSONObject) -> Unit, reject: (Any?) -> Unit) {
        // The Deferred is dropped, so invoke returns at once; the caller sees the result only
        // through resolve or reject.
        CoroutineScope(UTSAndroid.getDomCoroutineDispatcher()).async {
            try {
                resolve(await(UniPayCloseOrder.invokeAsync(data)))
            } catch (e: Throwable) {
                reject(e)
            }
        }
    }
}
