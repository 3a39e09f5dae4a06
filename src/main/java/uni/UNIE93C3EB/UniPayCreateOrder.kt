package uni.UNIE93C3EB

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await

/**
 * uni-pay's createOrder: keeps the options; with a provider it pays at once, otherwise it opens the
 * provider choice (the choice goes on in `_pcChooseProvider`).
 */
internal object UniPayCreateOrder {
    suspend fun invokeAsync(options: UTSJSONObject, pay: GenUniModulesUniPayXComponentsUniPayUniPay) {
        // options are stored before the provider check, so they are still set when the choice
        // completes in _pcChooseProvider.
        pay.options = options
        // paid is reset so an earlier payment's result does not carry into this order.
        pay.paid = false
        val provider = options["provider"] as String?
        if (provider == null || provider == "") {
            (pay.`$refs`["providerPopup"] as GenUniModulesUniPopupComponentsUniPopupUniPopup).open()
            return
        }
        await(UTSPromise<Unit>(PayWithProviderExecutor(pay, ProviderOptions(provider = provider))))
    }
}
