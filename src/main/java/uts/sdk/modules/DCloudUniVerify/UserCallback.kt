/*
 * Adapts one lambda to the SDK's GyCallBack by sending both onSuccess and onFailed to it, so the
 * lambda must check isSuccess itself.
 */
package uts.sdk.modules.DCloudUniVerify

import com.g.gysdk.GYResponse
import com.g.gysdk.GyCallBack

    open class UserCallback: GyCallBack {
        private var callback: (res: GYResponse) -> Unit

        constructor(callback: (res: GYResponse) -> Unit) {
            this.callback = callback
        }

        override fun onSuccess(response: GYResponse) {
            callback.invoke(response)
        }

        override fun onFailed(response: GYResponse) {
            callback.invoke(response)
        }
    }
