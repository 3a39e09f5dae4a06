package uts.sdk.modules.DCloudUniPush

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject

/**
 * What onPushMessage listeners receive: type is "receive" for a transparent message or "click" for
 * a tapped notification; data is the message (title, content, payload).
 */
open class OnPushMessageCallbackResult (
    @JsonNotNull
    var type: String,
    @JsonNotNull
    var data: UTSJSONObject
): UTSObject() {}
