/*
 * Holds only the title 待付款 (awaiting payment), with no status or actions.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSJSONObject

class GenShopHomeOrderData2 internal constructor() : UTSJSONObject() {
    var title: String = "待付款"
}
