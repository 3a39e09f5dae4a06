/*
 * Holds only the title 待评价 (awaiting review), with no status or actions.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSJSONObject

class GenShopHomeOrderData5 internal constructor() : UTSJSONObject() {
    var title: String = "待评价"
}
