/*
 * Pairs status 3 with three actions in array order: buyAgain and logistics as type 0, then
 * confirmReceipt as type 1.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.utsArrayOf

class GenShopHomeOrderData9 internal constructor() : UTSJSONObject() {
    var status: Number = 3
    var list: UTSArray<UTSJSONObject> = utsArrayOf(
        GenShopHomeOrderData9List1(),
        GenShopHomeOrderData9List2(),
        GenShopHomeOrderData9List3()
    )
}
