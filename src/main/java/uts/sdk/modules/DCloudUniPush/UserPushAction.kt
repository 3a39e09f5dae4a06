package uts.sdk.modules.DCloudUniPush

import android.content.Context
import com.getui.sdk.IPushAction
import com.igexin.sdk.message.GTCmdMessage
import com.igexin.sdk.message.GTNotificationMessage
import com.igexin.sdk.message.GTTransmitMessage
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSJSONObject

/**
 * Adapter that forwards SDK push events to the optional callbacks in options; a missing callback
 * drops the event.
 */
open class UserPushAction(
    private var options: GTPushActionOptions
) : IPushAction {
    /**
     * @desc
     * SDK 回传当前 pid
     * @param pid pid
     */
    override fun onReceiveServicePid(ctx: Context,pid : Int) {
       options.onReceiveServicePid?.invoke(pid);
    }

    /**
     * @desc
     * SDK 回传当前 cid
     * @param cid cid
     */
    override fun onReceiveClientId(ctx: Context,cid : String) {
        options.onReceiveClientId?.invoke(cid);
    }

    /**
     * @desc
     * 透传消息通道数据
     * @param message 通知消息内容
     */
    override fun onReceiveMessageData(ctx: Context,message : GTTransmitMessage) {
        val fun_result = options.onReceiveMessageData
         if (fun_result != null){

             // The transparent message payload is bytes and is decoded as UTF-8 before being
             // handed on as a string.
             val msgData = message.payload.toString(Charsets.UTF_8)
             fun_result(msgData)
         }
    }

    /**
     * @desc
     * 在线状态变化
     * @param state 在线状态
     */
    override fun onReceiveOnlineState(ctx: Context,state : Boolean) {
        options.onReceiveOnlineState?.invoke(state);
    }

    /**
     * @desc
     * SDK 返回的指令回复状态
     * @param message cmd 消息内容
     */
    override fun onReceiveCommandResult(ctx: Context,message : GTCmdMessage) {
        options.onReceiveCommandResult?.invoke(message);
    }

    /**
     * @desc
     * 通知点击回调
     * @param message 通知消息内容
     */
    override fun onNotificationMessageClicked(ctx: Context,message : GTNotificationMessage) {
        // Only title and content reach the click callback, serialized as a JSON string.
        val params = object : UTSJSONObject() {
            var title = message.title
            var content = message.content
        }
        options.onNotificationMessageClicked?.invoke(JSON.stringify(params))
    }

    /**
     * @desc
     * 通知到达回调
     * @param message 通知消息内容
     */
    override fun onNotificationMessageArrived(ctx: Context,message : GTNotificationMessage) {
        // Arrival passes the raw SDK message object, unlike the click callback which gets JSON.
        options.onNotificationMessageArrived?.invoke(message)
    }
}
