/*
 * Holds four single-character strings, for emoji, more, keyboard and empty, as fields of a JSON
 * object.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSJSONObject

class GenComponentsLChatDetailLChatDetailData1: UTSJSONObject {
    constructor(): super() {}
    var emoji: String = "\ue660"
    var more: String = "\ue608"
    var keyboard: String = "\ue61d"
    var empty: String = "\ue609"
}
