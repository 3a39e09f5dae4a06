/*
 * Pairs status 2 with two actions, buyAgain as type 0 then refund as type 1, in array order.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.utsArrayOf

class GenShopHomeOrderData8 internal constructor() : UTSJSONObject() {
    var status: Number = 2
    var list: UTSArray<UTSJSONObject> = utsArrayOf(
        GenShopHomeOrderData8List1(),
        GenShopHomeOrderData8List2()
    )
}
