/*
 * Default title, icon glyph and gray inline CSS styles for one labelled icon entry.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSJSONObject

class GenShopIndexDetailCartData : UTSJSONObject() {
    var title: String = "购物车"
    // Icon font glyph
    var icon: String = "\ue600"
    var titleStyle: String = "color:gray;"
    var iconStyle: String = "color:gray;"
}
