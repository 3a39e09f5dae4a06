/*
 * Callback that stores each received address object as the order's defaultAddress, replacing the
 * previous one.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSJSONObject

class GenShopIndexOrderAddressHandler(private val order: GenShopIndexOrder) : Function1<UTSJSONObject, Unit> {
    override fun invoke(item: UTSJSONObject) {
        val tmp = item
        order.defaultAddress = tmp
    }
}
