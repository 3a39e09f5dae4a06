package uts.sdk.modules.DCloudUniPush

import io.dcloud.uts.UTSArray

/**
 * Notification channels of the push module: create one from options, list the existing ones.
 */
interface ChannelManager {
    // 设置推送渠道
    fun setPushChannel(options: SetPushChannelOptions): Unit
    // 获取所有渠道
    fun getAllChannels(): UTSArray<String>
}
