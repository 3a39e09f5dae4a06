// Stand-in for the framework's push API uni.getPushClientId: answers with the client id that the push
// SDK registered (PushClient.cid), and fails while none is registered.
package io.dcloud.uniapp.extapi

import io.dcloud.uniapp.UniError
import io.dcloud.uts.UTSEventLoop

object PushClient {
    /** Set when the push SDK reports its client id. */
    var cid: String? = null
}

open class GetPushClientIdSuccess(open var cid: String, open var errMsg: String = "getPushClientId:ok")

open class GetPushClientIdOptions(
    open var success: ((GetPushClientIdSuccess) -> Unit)? = null,
    open var fail: ((UniError) -> Unit)? = null,
    open var complete: ((Any) -> Unit)? = null
)

fun getPushClientId(options: GetPushClientIdOptions) {
    val cid = PushClient.cid
    UTSEventLoop.post {
        if (cid != null) {
            val res = GetPushClientIdSuccess(cid)
            options.success?.invoke(res)
            options.complete?.invoke(res)
        } else {
            val err = UniError().apply { errSubject = "uni-push"; errCode = -1; errMsg = "getPushClientId:fail no push client id" }
            options.fail?.invoke(err)
            options.complete?.invoke(err)
        }
    }
}
