package uts.sdk.modules.DCloudUniVerify

import io.dcloud.uts.UTSObject

    /**
    * 一键登录页面样式
    */
    open class UniverifyStyle (
        var fullScreen: Boolean? = null,
        var logoPath: String? = null,
        var backgroundColor: String? = null,
        var loginBtnText: String? = null
    ) : UTSObject() {}
