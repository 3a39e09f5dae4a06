/*
 * Pairs image file 199.gif with its bracketed alt text label.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSJSONObject

class GenComponentsLChatDetailLChatDetailData101: UTSJSONObject {
    constructor(): super() {}
    var url: String = "199.gif"
    var alt: String = "[耍帅]"
}
