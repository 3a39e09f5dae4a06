package uts.sdk.modules.DCloudUniPush

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * Options for setPushChannel(); channelDesc becomes the channel's name, and the optional fields
 * keep the channel's defaults when null.
 */
open class SetPushChannelOptions (
    @JsonNotNull
    var channelId: String,
    @JsonNotNull
    var channelDesc: String,
    var soundName: String? = null,
    var enableLights: Boolean? = null,
    var enableVibration: Boolean? = null,
    var importance: Number? = null,
    var lockscreenVisibility: Number? = null
): UTSObject() {}
