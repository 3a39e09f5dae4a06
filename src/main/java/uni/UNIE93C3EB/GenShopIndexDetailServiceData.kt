/*
 * Default title, icon glyph and red inline CSS styles for one labelled icon entry.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSJSONObject

class GenShopIndexDetailServiceData : UTSJSONObject() {
    var title: String = "客服"
    // Icon font glyph
    var icon: String = "\ue61b"
    var titleStyle: String = "color:red;"
    var iconStyle: String = "color:red;"
}
