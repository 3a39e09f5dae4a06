// Stand-in for the one-click-login SDK's login page: shown over the app, it signs in with the pre-login
// once the user has agreed to the terms.
package com.g.gysdk.dcloud

import android.app.Activity
import com.g.gysdk.GYManager
import com.g.gysdk.GyCallBack
import io.dcloud.uts.UTSEventLoop

/** What the login page looks like. */
open class LoginStyle {
    var backgroundColor = "#FFFFFF"
    var fullScreen = false
    var loginBtnText = "本机号码一键登录"
    var logoPath = ""
}

/** Messages from the login page while it stays open (such as terms not agreed). */
interface UICallBack {
    fun onMessage(msg: String)
}

object LoginActivity {
    /** The user's terms checkbox on the page. */
    var termsAgreed = true
    /** The page shown, null when closed. */
    var shownStyle: LoginStyle? = null
        private set

    /**
     * The timeout is ignored and no carrier is contacted here, while the real pre-login goes over
     * the mobile network and can time out.
     */
    fun start(activity: Activity?, style: LoginStyle, uiCallback: UICallBack, timeout: Int, callback: GyCallBack) {
        shownStyle = style
        val sdk = GYManager.getInstance()
        if (!termsAgreed) {
            UTSEventLoop.post { uiCallback.onMessage("terms of service not agreed") }
            return
        }
        // This signs in at once, while the real login page waits for the user to tap its login
        // button.
        val token = sdk.takeToken() ?: return sdk.answer(callback, 30006, "login: no valid preLogin")
        sdk.answer(callback, GYManager.SUCCESS, """{"data":{"token":"$token"}}""")
    }

    fun closeAuthPage() {
        shownStyle = null
    }
}
