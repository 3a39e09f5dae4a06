/*
 * Pairs image file 210.png with its bracketed alt text label.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSJSONObject

class GenComponentsLChatDetailLChatDetailData112: UTSJSONObject {
    constructor(): super() {}
    var url: String = "210.png"
    var alt: String = "[鄙视]"
}
