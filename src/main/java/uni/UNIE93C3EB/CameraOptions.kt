/*
 * Options object asking for one photo from the camera, with a progress title.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSJSONObject

class CameraOptions : UTSJSONObject() {
    var count: Number = 1
    var sourceType: String = "camera"
    var loaddingTitle: String = "发送中"
}
