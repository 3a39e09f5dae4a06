/*
 * Pairs image file 109.gif with its bracketed alt text label.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSJSONObject

class GenComponentsLChatDetailLChatDetailData11: UTSJSONObject {
    constructor(): super() {}
    var url: String = "109.gif"
    var alt: String = "[哭]"
}
