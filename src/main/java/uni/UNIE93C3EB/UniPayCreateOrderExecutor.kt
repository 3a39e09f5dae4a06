/*
 * Starts order creation for the given options and pay component on the DOM coroutine dispatcher,
 * and settles the promise once that work ends.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSJSONObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * Adapts the suspend UniPayCreateOrder.invokeAsync to the resolve/reject callback shape that a
 * UTSPromise executor takes.
 */
internal class UniPayCreateOrderExecutor (private val options: UTSJSONObject, private val pay: GenUniModulesUniPayXComponentsUniPayUniPay) : Function2<(Unit) -> Unit, (Any?) -> Unit, Unit> {
    override fun invoke(resolve: (Unit) -> Unit, reject: (Any?) -> Unit) {
        // The Deferred is discarded, so invoke returns before the order work finishes.
        CoroutineScope(UTSAndroid.getDomCoroutineDispatcher()).async {
            try {
                UniPayCreateOrder.invokeAsync(options, pay)
                // This runs only when invokeAsync returns without throwing; the promise then
                // carries no value, and any failure goes to reject instead.
                resolve(Unit)
            } catch (e: Throwable) {
                reject(e)
            }
        }
    }
}
