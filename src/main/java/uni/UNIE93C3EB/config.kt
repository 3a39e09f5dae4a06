package uni.UNIE93C3EB

import io.dcloud.uniapp.extapi.getSystemInfoSync
import io.dcloud.uts.UTSJSONObject

/**
 * App-wide settings (uts/common/config.uts): the device description, read once at start, and the
 * base of the static files the pages show.
 */
val systemInfo: UTSJSONObject = getSystemInfoSync()
/**
 * Static files ship with the app, so the base is the app's own root: "/static/..." paths.
 */
val ossUrl: String = ""
/**
 * Built from ossUrl, so changing the base moves every static path with it.
 */
val defaultFace: String = ossUrl + "/static/common/defaultFace.png"
/**
 * uni-push settings: the push server is addressed by the app's own id.
 */
val config: UTSJSONObject = UTSJSONObject(io.dcloud.uts.utsMapOf("serverAppId" to systemInfo["appId"]))
/**
 * uni-id-pages-x settings: the sign-in ways offered (the one-click login module) and the password rule.
 */
val loginTypes2: io.dcloud.uts.UTSArray<String>? = io.dcloud.uts.utsArrayOf("univerify")
val default: UTSJSONObject = UTSJSONObject(io.dcloud.uts.utsMapOf("passwordStrength" to "medium"))
