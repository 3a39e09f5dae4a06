/*
 * Overrides the framework's AppConfig with this app's name, id, version name, version code and
 * compiler version.
 */
package uni.UNIE93C3EB

import io.dcloud.uniapp.appframe.AppConfig

open class UniAppConfig : AppConfig() {
    override var name: String = "快亿"
    override var appid: String = "__UNI__YOUR_APPID"
    override var versionName: String = "1.4.2"
    override var versionCode: String = "142"
    override var uniCompilerVersion: String = "4.18"
}
