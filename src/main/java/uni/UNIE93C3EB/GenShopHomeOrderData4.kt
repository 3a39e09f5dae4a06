/*
 * Holds only the title 待收货 (awaiting receipt), with no status or actions.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSJSONObject

class GenShopHomeOrderData4 internal constructor() : UTSJSONObject() {
    var title: String = "待收货"
}
