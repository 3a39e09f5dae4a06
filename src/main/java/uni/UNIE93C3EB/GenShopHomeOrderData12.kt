/*
 * Holds status 8 with a one-entry list whose single GenShopHomeOrderRefundAction is built with its
 * default values on construction.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.utsArrayOf

class GenShopHomeOrderData12 internal constructor() : UTSJSONObject() {
    var status: Number = 8
    var list: UTSArray<GenShopHomeOrderRefundAction> = utsArrayOf(
        GenShopHomeOrderRefundAction()
    )
}
