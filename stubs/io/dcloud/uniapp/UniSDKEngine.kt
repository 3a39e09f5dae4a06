// Stand-in for the framework's SDK engine: holds the running app and hands out a host wrapper around it.
package io.dcloud.uniapp

import io.dcloud.uniapp.appframe.IUniNativeApp
import io.dcloud.uniapp.runtime.UniThemeChangeEvent
import io.dcloud.uts.UniCallbackWrapper

/** The framework's view of the running app: its theme and its event listeners. */
class AppHost(val app: IUniNativeApp) {
    val appTheme: String get() = app.appTheme

    fun setAppTheme(theme: String) {
        app.appTheme = theme
    }

    /** True while this app is the engine's running app. */
    fun isActivate(): Boolean = UniSDKEngine.app === app

    /** Listens for a theme event; payloads that are not a UniThemeChangeEvent are skipped. */
    fun addEventListener(event: String, callback: (UniThemeChangeEvent) -> Unit): UniCallbackWrapper =
        app.addEventListener(event) { data -> if (data is UniThemeChangeEvent) callback(data) }
}

object UniSDKEngine {
    /** The running app, set by whoever boots it (the launcher); null when none runs. */
    var app: IUniNativeApp? = null

    /** Set by uni.exit(): the app asked to end the run. */
    var exited: Boolean = false

    fun getAppHost(): AppHost? = app?.let { AppHost(it) }
}
