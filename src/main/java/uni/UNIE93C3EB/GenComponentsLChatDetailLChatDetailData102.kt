/*
 * Pairs image file 200.png with its bracketed alt text label.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSJSONObject

class GenComponentsLChatDetailLChatDetailData102: UTSJSONObject {
    constructor(): super() {}
    var url: String = "200.png"
    var alt: String = "[微笑]"
}
