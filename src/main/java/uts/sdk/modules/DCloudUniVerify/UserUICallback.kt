package uts.sdk.modules.DCloudUniVerify

import com.g.gysdk.dcloud.UICallBack

    /**
     * Routes messages from the SDK's login page into one lambda.
     */
    open class UserUICallback: UICallBack {
        /**
         * Fixed at construction. Every SDK message is passed to it unchanged.
         */
        private var callback: (msg: String) -> Unit

        constructor(callback: (msg: String) -> Unit) {
            this.callback = callback
        }

        override fun onMessage(msg: String) {
            callback.invoke(msg)
        }
    }
