/*
 * Pairs image file 198.gif with its bracketed alt text label.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSJSONObject

class GenComponentsLChatDetailLChatDetailData100: UTSJSONObject {
    constructor(): super() {}
    var url: String = "198.gif"
    var alt: String = "[伸手]"
}
