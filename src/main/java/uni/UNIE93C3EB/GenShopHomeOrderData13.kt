/*
 * Pairs status 9 with two action entries, deleteOrder then buyAgain, both type 0, kept in that
 * array order.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.utsArrayOf

class GenShopHomeOrderData13 internal constructor() : UTSJSONObject() {
    var status: Number = 9
    var list: UTSArray<UTSJSONObject> = utsArrayOf(
        GenShopHomeOrderData13List1(),
        GenShopHomeOrderData13List2()
    )
}
