/*
 * Holds the optional login page style and the success, fail and complete callbacks that login
 * invokes.
 */
package uts.sdk.modules.DCloudUniVerify

import io.dcloud.uts.UTSObject

    open class LoginOptions (
        var univerifyStyle: UniverifyStyle? = null,
        var success: ((res: LoginSuccess) -> Unit)? = null,
        var fail: ((res: LoginFail) -> Unit)? = null,
        var complete: ((res: Any) -> Unit)? = null
    ): UTSObject() {}
