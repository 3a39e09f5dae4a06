/*
 * preLogin callbacks: success takes nothing, and complete gets an empty object or the error.
 */
package uts.sdk.modules.DCloudUniVerify

import io.dcloud.uts.UTSObject

    open class PreLoginOptions (
        var success: (() -> Unit)? = null,
        var fail: ((res: PreLoginFail) -> Unit)? = null,
        var complete: ((res: Any) -> Unit)? = null
    ): UTSObject() {}
