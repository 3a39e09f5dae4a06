/*
 * Holds only the title 待发货 (awaiting shipment), with no status or actions.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSJSONObject

class GenShopHomeOrderData3 internal constructor() : UTSJSONObject() {
    var title: String = "待发货"
}
