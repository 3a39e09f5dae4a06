/*
 * Pairs image file 205.png with its bracketed alt text label.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSJSONObject

class GenComponentsLChatDetailLChatDetailData107: UTSJSONObject {
    constructor(): super() {}
    var url: String = "205.png"
    var alt: String = "[瞪眼]"
}
