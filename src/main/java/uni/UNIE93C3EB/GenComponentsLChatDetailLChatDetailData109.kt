/*
 * Pairs image file 207.png with its bracketed alt text label.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSJSONObject

class GenComponentsLChatDetailLChatDetailData109: UTSJSONObject {
    constructor(): super() {}
    var url: String = "207.png"
    var alt: String = "[忧愁]"
}
