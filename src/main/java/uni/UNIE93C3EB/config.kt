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
val defaultFace: String = ossUrl + "/static/common/defaultFace.png"
