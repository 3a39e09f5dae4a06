/*
 * Password check result; pass starts true and errMsg, typed Nothing?, stays null.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSJSONObject

class PasswordCheckResult: UTSJSONObject() {
    var errMsg: Nothing? = null
    var pass: Boolean = true
}
