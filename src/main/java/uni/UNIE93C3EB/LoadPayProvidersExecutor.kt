package uni.UNIE93C3EB

import io.dcloud.uts.UTSAndroid
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * Promise executor that runs loadPayProviders on the DOM coroutine dispatcher, so any throw becomes
 * a rejection instead of escaping.
 */
internal class LoadPayProvidersExecutor(
    private val pay: GenUniModulesUniPayXComponentsUniPayUniPay
) : Function2<(Unit) -> Unit, (Any?) -> Unit, Unit> {
    override fun invoke(resolve: (Unit) -> Unit, reject: (Any?) -> Unit) {
        CoroutineScope(UTSAndroid.getDomCoroutineDispatcher()).async {
            try {
                loadPayProviders(pay)
                // resolve runs only after loadPayProviders returns without throwing.
                resolve(Unit)
            }
            catch (e: Throwable) {
                reject(e)
            }
        }
    }
}
