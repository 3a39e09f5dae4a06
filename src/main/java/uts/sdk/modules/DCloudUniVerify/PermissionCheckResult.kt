package uts.sdk.modules.DCloudUniVerify

import io.dcloud.uts.UTSObject

    /**
     * Outcome of the service's permission check: when valid is false, code and desc say why.
     */
    open class PermissionCheckResult (
        var valid: Boolean,
        var code: Number,
        var desc: String
    ): UTSObject() {}
