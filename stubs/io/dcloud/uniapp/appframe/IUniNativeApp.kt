// Stand-in for the framework's native app host interface and the small types it hands around.
package io.dcloud.uniapp.appframe

import android.content.Context
import io.dcloud.uniapp.interfaces.IDomManager
import io.dcloud.uniapp.runtime.IPopupManager
import io.dcloud.uts.UniCallbackWrapper

/** One running app: its managers, theme, fonts, event listeners and lifecycle hooks. */
interface IUniNativeApp {
    val appid: String
    val appConfig: AppConfig
    val domManager: IDomManager
    val pageManager: IUniNativePageManager
    val popupManager: IPopupManager
    val context: Context
    val appResource: UniAppResource
    var osTheme: String
    val appEventHelper: Any
    val keyEventHelper: Any
    var appTheme: String
    val fonts: MutableMap<Any?, Any?>

    fun addAppEventListener(event: String, function: Function1<Any?, Unit>): UniCallbackWrapper
    fun addEventListener(event: String, function: Function1<Any?, Unit>): UniCallbackWrapper
    fun removeEventListener(callbackWrapper: UniCallbackWrapper)
    fun removeEventListener(event: String, callbackWrapper: UniCallbackWrapper)
    fun addKeyEventListener(keyEvent: String, function: Function1<Any?, Unit>)
    fun removeKeyEventListener(keyEventCallbackWrapper: UniCallbackWrapper)
    fun removeKeyEventListener(keyEvent: String, keyEventCallbackWrapper: UniCallbackWrapper)

    fun getAppStartDuration(): Long
    fun getRedirectInfo(): Map<String, Any?>
    fun loadFontFace(options: NativeLoadFontFaceOptions)
    fun onBackPressed(): Boolean
    fun onClosed()
    fun onEvent(event: String)
    fun onHide()
    fun onShow()
    fun quit()
    fun restartApp()
}

/** A font to register: the family name and where its file is (local path or URL, optionally url("...")). */
open class NativeLoadFontFaceOptions(open var family: String, open var source: String)

/** Where an app's resources come from: its context, id, version and config. */
open class UniAppResource(
    val context: Context,
    val appid: String,
    val appVersion: Number,
    val appConfig: AppConfig
)
