/*
 * Runs one-tap login on top of the GYManager SDK and its LoginActivity. Construction initializes
 * the SDK, reads appId and GYAppId, and runs the configuration check. preLogin and login rerun
 * that check, then either call the SDK or report the check's code and desc as an error. Each
 * outcome calls success or fail first and complete second. Failures carry the whole SDK response
 * as JSON inside a SourceError.
 */
package uts.sdk.modules.DCloudUniVerify

import com.g.gysdk.GYManager
import com.g.gysdk.dcloud.LoginActivity
import com.g.gysdk.dcloud.LoginStyle
import io.dcloud.uniapp.SourceError
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.console
import io.dcloud.uts.plus
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

    @Suppress("DEPRECATION", "WARNING", "ERROR")
    open class UniverifyManagerImpl : UniverifyManager {
        /**
         * Runs once, when getInstance first builds the shared instance. The package name picks
         * baseFlag, which later prefixes the openId built in login; any other package name leaves
         * baseFlag untouched.
         */
        init {
            val appContext = UTSAndroid.getAppContext()
            val currentPackageName = appContext?.getPackageName()
            if (currentPackageName == "io.dcloud.HBuilder") {
                baseFlag = 1;
            } else if (currentPackageName == "io.dcloud.uniappx") {
                baseFlag = 2;
            }

            GYManager
                .getInstance()
                .init(appContext, UserCallback { _ ->
                    // 初始化结果无需处理
                });

            appId = UTSAndroid.getAppId();
            // GYAppId is read with the key GY_APP_ID and the package name, then checked together
            // with appId.
            GYAppId = getMetaValue(appContext, currentPackageName, "GY_APP_ID");

            checkPermission(appId, GYAppId); // 检查基本配置
        }

        override fun preLogin(options: PreLoginOptions) {
            checkPermission(appId, GYAppId); // 检查基本配置
            // The check is rerun on every call and its result is read right after. A failing check
            // reports its own code and desc without reaching the SDK.
            val permissionCheck = getPermissionCheckResult();
            if (permissionCheck.valid) {
                // UserCallback sends both SDK success and failure here, so res.isSuccess decides
                // the branch.
                GYManager
                    .getInstance()
                    .ePreLogin(TIMEOUT, UserCallback { res ->
                        if (res.isSuccess) {
                            options.success?.invoke()
                            // complete gets an empty JSON object because a preLogin success
                            // carries no data.
                            options.complete?.invoke(UTSJSONObject())
                        } else {
                            val responseData = InternalResponse(res.gyuid, res.code, res.msg, res.operator, res.isSuccess)
                            val code: Number = res.code
                            // errMsg stays null, so PreLoginFailImpl takes the UniErrors message
                            // for res.code, or an empty string.
                            val errMsg: String? = null
                            val dcloudCause = object : UTSJSONObject() {
                                var cause: SourceError = SourceError(res.msg)
                            }
                            // The outer SourceError message is the full response as JSON. Its
                            // cause object holds a SourceError with just res.msg.
                            val cause = SourceError(JSON.stringify(responseData), dcloudCause)

                            val error = PreLoginFailImpl(code, errMsg, cause)
                            options.fail?.invoke(error)
                            options.complete?.invoke(error)
                        }
                    })
            } else {
                val error = PreLoginFailImpl(permissionCheck.code, permissionCheck.desc)
                options.fail?.invoke(error)
                options.complete?.invoke(error)
            }
        }

        override fun login(options: LoginOptions) {
            checkPermission(appId, GYAppId); // 检查基本配置
            val permissionCheck = getPermissionCheckResult();
            if (permissionCheck.valid) {
                // Only the style fields that are set override the LoginStyle defaults; a null
                // univerifyStyle keeps them all.
                val univerifyStyle = options.univerifyStyle
                val loginStyle = LoginStyle();
                if (univerifyStyle != null) {
                    univerifyStyle.backgroundColor?.let {
                        loginStyle.backgroundColor = it
                    }
                    univerifyStyle.fullScreen?.let {
                        loginStyle.fullScreen = it
                    }
                    univerifyStyle.loginBtnText?.let {
                        loginStyle.loginBtnText = it
                    }
                    univerifyStyle.logoPath?.let {
                        // logoPath is turned into an absolute path before LoginActivity receives
                        // it.
                        loginStyle.logoPath = UTSAndroid.convert2AbsFullPath(it)
                    }
                }

                // The UI callback logs the message it gets and shows a bottom toast asking the
                // user to agree to the terms. Login results still arrive through the last
                // UserCallback.
                LoginActivity.start(UTSAndroid.getUniActivity(), loginStyle, UserUICallback { msg ->
                    console.warn(msg, " at uni_modules/uni-verify/utssdk/app-android/index.uts:125")
                    val toastOption = ShowToastOptions(
                        title = "请同意服务条款",
                        icon = "none",
                        position = "bottom",
                    )
                    showToast(toastOption)
                }, TIMEOUT, UserCallback { res ->
                    if (res.isSuccess) {
                        // openId is baseFlag, then "00", then the SDK's gyuid, joined as text.
                        val openId = baseFlag + "00" + res.gyuid
                        // res.msg is parsed as JSON and the token is read from data.token. A msg
                        // of {"data":{"token":"t1"}} gives accessToken t1, and a missing data
                        // object or token leaves it empty.
                        val resMsgJson = JSON.parseObject(res.msg)
                        val dataJson = resMsgJson?.getJSON("data")
                        var accessToken = ""
                        if (dataJson != null) {
                            accessToken = dataJson.getString("token") ?: ""
                        }
                        val successResult = LoginSuccess(
                            openId = openId,
                            accessToken = accessToken
                        )
                        options.success?.invoke(successResult)
                        options.complete?.invoke(successResult)
                    } else {
                        val responseData = InternalResponse(res.gyuid, res.code, res.msg, res.operator, res.isSuccess)
                        val code: Number = res.code
                        val errMsg: String? = null
                        val dcloudCause = object : UTSJSONObject() {
                            var cause: SourceError = SourceError(res.msg)
                        }
                        val cause = SourceError(JSON.stringify(responseData), dcloudCause)

                        // The error has the same shape as in preLogin, but is built with
                        // LoginFailImpl.
                        val error = LoginFailImpl(code, errMsg, cause)
                        options.fail?.invoke(error)
                        options.complete?.invoke(error)
                    }
                })
            } else {
                val error = LoginFailImpl(permissionCheck.code, permissionCheck.desc)
                options.fail?.invoke(error)
                options.complete?.invoke(error)
            }
        }

        override fun close() {
            // Closes the page opened by LoginActivity.start.
            LoginActivity.closeAuthPage()
        }

        override fun isPreLoginValid(): Boolean {
            // Reads the SDK's own flag for whether a preLogin result is still valid; no
            // configuration check runs here.
            return GYManager.getInstance().isPreLoginResultValid
        }
    }
