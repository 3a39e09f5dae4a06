/*
 * Stores fetched user details on the order, then writes money/100 to two decimals (1234 → "12.34")
 * into rightTitle of the first paymentList entry, which must exist.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.div
import io.dcloud.uts.toFixed

class GenShopIndexOrderUserDetailHandler(private val order: GenShopIndexOrder) : Function1<UTSJSONObject, Unit> {
    override fun invoke(res: UTSJSONObject) {
        val tmp = res
        order.userDetail = tmp
        // Balance is stored in cents; shown with two decimals
        (order.paymentList[0] as UTSJSONObject)["rightTitle"] = (((order.userDetail as UTSJSONObject)["money"] as Number) / 100).toFixed(2)
    }
}
