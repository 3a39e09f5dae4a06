/*
 * Builds a login error under the verify subject, with its message taken from UniErrors, then
 * errMsg, then empty; for example, code 30006 gives "login error".
 */
package uts.sdk.modules.DCloudUniVerify

import io.dcloud.uniapp.SourceError
import io.dcloud.uniapp.UniError

open class LoginFailImpl : UniError, LoginFail {
    constructor(errCode: Number, errMsg: String? = null , cause: SourceError? = null) : super() {
        this.errSubject = UniErrorSubject
        this.errCode = errCode
        this.errMsg = UniErrors[errCode] ?: errMsg ?: ""
        if (cause != null) {
            this.cause = cause
        }
    }
}
