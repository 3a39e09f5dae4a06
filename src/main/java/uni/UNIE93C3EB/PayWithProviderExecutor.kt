package uni.UNIE93C3EB

import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSJSONObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * Promise executor that runs payWithProvider on the DOM coroutine dispatcher. It settles when
 * payWithProvider returns or throws.
 */
internal class PayWithProviderExecutor(
    private val pay: GenUniModulesUniPayXComponentsUniPayUniPay,
    private val data: UTSJSONObject
) : Function2<(Unit) -> Unit, (Any?) -> Unit, Unit> {
    override fun invoke(resolve: (Unit) -> Unit, reject: (Any?) -> Unit) {
        CoroutineScope(UTSAndroid.getDomCoroutineDispatcher()).async {
            try {
                // Resolve is reached only after payWithProvider returns normally; any Throwable,
                // including cancellation, goes to reject instead.
                payWithProvider(pay, data)
                resolve(Unit)
            }
            catch (e: Throwable) {
                reject(e)
            }
        }
    }
}
