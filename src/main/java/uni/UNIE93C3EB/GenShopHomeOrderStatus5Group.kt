/*
 * Pairs status 5 with three action descriptors in list order: buy again, logistics, appeal. Each
 * group instance builds fresh action objects.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.utsArrayOf

class GenShopHomeOrderStatus5Group: UTSJSONObject() {
    var status: Number = 5
    var list: UTSArray<UTSJSONObject> = utsArrayOf(
        GenShopHomeOrderStatus5BuyAgain(),
        GenShopHomeOrderStatus5Logistics(),
        GenShopHomeOrderStatus5Appeal()
    )
}
