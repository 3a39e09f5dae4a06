// Stand-in for the Getui one-click-login SDK (GY): a plain sign-in service with no real operator. After
// init, a pre-login reserves a login for a while; the login page (dcloud.LoginActivity) spends it for a token.
package com.g.gysdk

import android.content.Context
import io.dcloud.uts.UTSEventLoop
import java.util.UUID

/** What the SDK answers; code 30000 is success. */
open class GYResponse(val gyuid: String, val code: Int, val msg: String, val operator: String, val isSuccess: Boolean)

interface GyCallBack {
    fun onSuccess(response: GYResponse)
    fun onFailed(response: GYResponse)
}

class GYManager private constructor() {
    companion object {
        const val SUCCESS = 30000
        /** How long a pre-login stays usable. */
        const val PRE_LOGIN_VALID_MS = 120_000L
        private val instance = GYManager()
        fun getInstance(): GYManager = instance
    }

    /** This install's id at the service, set by init. */
    var gyuid = ""
        private set
    private var preLoginUntil = 0L

    val isPreLoginResultValid: Boolean get() = gyuid != "" && now() < preLoginUntil

    fun init(context: Context?, callback: GyCallBack) {
        if (context == null) return answer(callback, 30004, "init: no context")
        if (gyuid == "") gyuid = UUID.randomUUID().toString().replace("-", "")
        answer(callback, SUCCESS, "init success")
    }

    fun ePreLogin(timeout: Int, callback: GyCallBack) {
        if (gyuid == "") return answer(callback, 30005, "preLogin: sdk not initialized")
        preLoginUntil = now() + PRE_LOGIN_VALID_MS
        answer(callback, SUCCESS, "preLogin success")
    }

    /** Spends the pre-login for a one-time token; null when there is no valid pre-login. */
    internal fun takeToken(): String? {
        if (!isPreLoginResultValid) return null
        preLoginUntil = 0L
        return UUID.randomUUID().toString()
    }

    internal fun answer(callback: GyCallBack, code: Int, msg: String) {
        val res = GYResponse(gyuid, code, msg, "", code == SUCCESS)
        UTSEventLoop.post { if (res.isSuccess) callback.onSuccess(res) else callback.onFailed(res) }
    }

    private fun now() = System.currentTimeMillis() + UTSEventLoop.virtualNow
}
