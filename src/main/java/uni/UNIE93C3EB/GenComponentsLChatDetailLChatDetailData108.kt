/*
 * Pairs image file 206.png with its bracketed alt text label.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSJSONObject

class GenComponentsLChatDetailLChatDetailData108: UTSJSONObject {
    constructor(): super() {}
    var url: String = "206.png"
    var alt: String = "[恐怖]"
}
