// Stand-in for the framework's system-info module: describes the stand-in device the app runs on.
package uts.sdk.modules.DCloudUniGetSystemInfo

import io.dcloud.uniapp.UniSDKEngine
import io.dcloud.uts.UTSJSONObject

/** Facts about the device and the running app; also readable by key (`res["appId"]`). */
open class GetSystemInfoResult(
    val appId: String,
    val appName: String,
    val appVersion: String,
    val appVersionCode: String,
    val appLanguage: String,
    val appTheme: String,
    val brand: String,
    val deviceBrand: String,
    val deviceId: String,
    val deviceModel: String,
    val model: String,
    val deviceType: String,
    val deviceOrientation: String,
    val devicePixelRatio: Number,
    val pixelRatio: Number,
    val language: String,
    val osName: String,
    val osVersion: String,
    val osLanguage: String,
    val osTheme: String,
    val platform: String,
    val uniPlatform: String,
    val uniCompilerVersion: String,
    val screenWidth: Number,
    val screenHeight: Number,
    val statusBarHeight: Number,
    val windowWidth: Number,
    val windowHeight: Number,
    val windowTop: Number,
    val windowBottom: Number,
    val safeArea: UTSJSONObject,
    val safeAreaInsets: UTSJSONObject
) : UTSJSONObject()

/** The stand-in phone: 375 x 812 logical pixels, a 24px status bar, no bottom inset, Android 15. */
fun getSystemInfoSync(): GetSystemInfoResult {
    /**
     * Every value here is a constant or comes from the running app and its config, never from the
     * Robolectric device. The framework instead reports the actual phone. appVersion and
     * appVersionCode fall back to fixed strings when the config leaves them empty.
     */
    val app = UniSDKEngine.app
    val width = 375
    val height = 812
    val statusBar = 24
    val osTheme = app?.osTheme?.takeIf { it.isNotEmpty() } ?: "light"
    return GetSystemInfoResult(
        appId = app?.appid ?: "",
        appName = app?.appConfig?.name ?: "",
        appVersion = app?.appConfig?.versionName?.takeIf { it.isNotEmpty() } ?: "1.4.2",
        appVersionCode = app?.appConfig?.versionCode?.takeIf { it.isNotEmpty() } ?: "142",
        appLanguage = "zh-Hans",
        appTheme = app?.appTheme ?: "light",
        brand = "standin",
        deviceBrand = "standin",
        deviceId = "standin-0001",
        deviceModel = "StandIn Phone",
        model = "StandIn Phone",
        deviceType = "phone",
        deviceOrientation = "portrait",
        devicePixelRatio = 3,
        pixelRatio = 3,
        language = "zh-CN",
        osName = "android",
        osVersion = "15",
        osLanguage = "zh-CN",
        osTheme = osTheme,
        platform = "android",
        uniPlatform = "app",
        uniCompilerVersion = app?.appConfig?.uniCompilerVersion ?: "",
        screenWidth = width,
        screenHeight = height,
        statusBarHeight = statusBar,
        windowWidth = width,
        windowHeight = height,
        windowTop = 0,
        windowBottom = 0,
        safeArea = UTSJSONObject(mapOf("left" to 0, "right" to width, "top" to statusBar, "bottom" to height,
            "width" to width, "height" to height - statusBar)),
        safeAreaInsets = UTSJSONObject(mapOf("left" to 0, "right" to 0, "top" to statusBar, "bottom" to 0))
    )
}
