/*
 * Default title, icon glyph and gray inline CSS styles for one labelled icon entry.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSJSONObject

class GenShopIndexDetailCollectData : UTSJSONObject() {
    var title: String = "收藏"
    // Icon font glyph
    var icon: String = "\ue62a"
    var titleStyle: String = "color:gray;"
    var iconStyle: String = "color:gray;"
}
