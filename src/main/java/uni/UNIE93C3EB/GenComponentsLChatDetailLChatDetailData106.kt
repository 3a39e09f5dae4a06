/*
 * Pairs image file 204.png with its bracketed alt text label.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSJSONObject

class GenComponentsLChatDetailLChatDetailData106: UTSJSONObject {
    constructor(): super() {}
    var url: String = "204.png"
    var alt: String = "[迷糊]"
}
