/*
 * Holds only the title 已完成 (completed), with no status or actions.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSJSONObject

class GenShopHomeOrderData6 internal constructor() : UTSJSONObject() {
    var title: String = "已完成"
}
