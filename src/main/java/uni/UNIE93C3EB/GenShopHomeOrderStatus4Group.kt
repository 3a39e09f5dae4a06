/*
 * Pairs status 4 with three action descriptors in list order: buy again, logistics, comment. Each
 * group instance builds fresh action objects.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.utsArrayOf

class GenShopHomeOrderStatus4Group: UTSJSONObject() {
    var status: Number = 4
    var list: UTSArray<UTSJSONObject> = utsArrayOf(
        GenShopHomeOrderStatus4BuyAgain(),
        GenShopHomeOrderStatus4Logistics(),
        GenShopHomeOrderStatus4Comment()
    )
}
