/*
 * Login result given to success and complete, with the prefixed openId and token.
 */
package uts.sdk.modules.DCloudUniVerify

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

    open class LoginSuccess (
        @JsonNotNull
        var openId: String,
        @JsonNotNull
        var accessToken: String
    ): UTSObject() {}
