package uts.sdk.modules.DCloudUniPush

import io.dcloud.uts.UTSObject

/**
 * Optional callbacks for the push SDK's events, as UserPushAction hands them on.
 */
open class GTPushActionOptions (
    var onReceiveServicePid: ((pid: Int) -> Unit)? = null,
    var onReceiveClientId: ((cid: String) -> Unit)? = null,
    var onReceiveMessageData: ((data: String) -> Unit)? = null,
    var onReceiveOnlineState: ((online: Boolean) -> Unit)? = null,
    var onReceiveCommandResult: ((message: Any) -> Unit)? = null,
    var onNotificationMessageClicked: ((message: String) -> Unit)? = null,
    var onNotificationMessageArrived: ((message: Any) -> Unit)? = null
): UTSObject() {}
