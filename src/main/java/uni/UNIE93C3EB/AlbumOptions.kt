/*
 * Options object asking for one image from the album, with a progress title.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSJSONObject

class AlbumOptions : UTSJSONObject() {
    var count: Number = 1
    var sourceType: String = "album"
    var loaddingTitle: String = "发送中"
}
