/*
 * Holds one tab entry whose only field, title, defaults to the all-orders label.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSJSONObject

class GenShopHomeOrderTab: UTSJSONObject() {
    var title: String = "全部订单"
}
