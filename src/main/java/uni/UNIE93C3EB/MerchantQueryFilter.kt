/*
 * Query object holding only the current appId as its condition.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSJSONObject

open class MerchantQueryFilter : UTSJSONObject() {
    var appId: Any? = systemInfo["appId"]
}
