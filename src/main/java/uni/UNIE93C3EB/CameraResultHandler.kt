/*
 * Callback for camera results that passes each item's url, with type 4, to the outer component's
 * aChatContent.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

class CameraResultHandler(`$outer`: GenComponentsLChatDetailLChatDetail) : Function1<UTSArray<UTSJSONObject>, Unit> {
    val `$outer`: GenComponentsLChatDetailLChatDetail
    init {
        this.`$outer` = `$outer`
    }
    override operator fun invoke(res: UTSArray<UTSJSONObject>) {
        for (item in res){
            // The String cast throws if an item lacks a string url.
            this.`$outer`.aChatContent(item["url"] as String, 4)
        }
    }
}
