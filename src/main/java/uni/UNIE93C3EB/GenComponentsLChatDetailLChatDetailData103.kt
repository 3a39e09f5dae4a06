/*
 * Pairs image file 201.png with its bracketed alt text label.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSJSONObject

class GenComponentsLChatDetailLChatDetailData103: UTSJSONObject {
    constructor(): super() {}
    var url: String = "201.png"
    var alt: String = "[生病]"
}
