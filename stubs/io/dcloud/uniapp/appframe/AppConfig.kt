// Stand-in for the framework's app configuration base class (the app overrides its identity fields).
package io.dcloud.uniapp.appframe

open class AppConfig {
    open var name: String = ""
    open var appid: String = ""
    open var versionName: String = ""
    open var versionCode: String = ""
    open var uniCompilerVersion: String = ""
    /** Pages, DOM and app logic all run on the one event-loop thread. */
    open val singleThread: Boolean = true
    /** App theme used until the user picks one. */
    open val defaultAppTheme: String = "light"
}
