/*
 * Pairs status 1 with two actions, cancelOrder as type 0 then buyNow as type 1, in array order.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.utsArrayOf

class GenShopHomeOrderData7 internal constructor() : UTSJSONObject() {
    var status: Number = 1
    var list: UTSArray<UTSJSONObject> = utsArrayOf(
        GenShopHomeOrderData7List1(),
        GenShopHomeOrderData7List2()
    )
}
