package uni.UNIE93C3EB

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.await

/** uni-pay's start: reads the providers the cloud offers (the default list stays if that fails). */
suspend fun loadPayProviders(pay: GenUniModulesUniPayXComponentsUniPayUniPay) {
    val res: UTSJSONObject? = await(UniPayGetPayProviderFromCloud(UTSJSONObject()))
    if (res != null && res["provider"] != null) {
        // The cast checks only that this is a UTSArray, not its elements, so a non-string entry
        // fails only when read.
        pay.providers = res["provider"] as UTSArray<String>
    }
}
