/*
 * Settles a promise with the pay provider data that UniPayGetPayProviderFromCloud.invokeAsync
 * fetches for the request, running that call on the DOM coroutine dispatcher.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.await
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal class UniPayGetPayProviderFromCloudExecutor (private val data: UTSJSONObject) : Function2<(UTSJSONObject) -> Unit, (Any?) -> Unit, Unit> {
    override fun invoke(resolve: (UTSJSONObject) -> Unit, reject: (Any?) -> Unit) {
        CoroutineScope(UTSAndroid.getDomCoroutineDispatcher()).async {
            try {
                // Any throw from the fetch, the await or resolve itself is caught and handed to
                // reject.
                resolve(await(UniPayGetPayProviderFromCloud.invokeAsync(data)))
            } catch (e: Throwable) {
                reject(e)
            }
        }
    }
}
