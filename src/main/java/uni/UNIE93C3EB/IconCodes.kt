/*
 * Table of glyph characters that the icon component looks up by its type name and renders in its
 * icon font.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSJSONObject

class IconCodes : UTSJSONObject {
    var clear: String = "\ue622"
    var down: String = "\ue600"
    var right_arrow: String = "\ue8f1"
    var jiahao: String = "\ue602"
    var eyes: String = "\ue62b"
    var advert: String = "\ue609"

    constructor()
}
