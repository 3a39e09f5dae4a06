/*
 * Implements the native app object for one appid. Construction builds the DOM, page and popup
 * managers, the activity manager, resources and two event helpers, all sharing the
 * appConfig.singleThread flag. Listener calls are routed to either the key-event helper or the
 * app-event helper, and lifecycle callbacks are turned into named events dispatched through those
 * helpers. onClosed announces onExit before tearing every part down.
 */
package app.impl

import android.app.Application
import android.content.Context
import android.text.TextUtils
import android.view.KeyEvent
import io.dcloud.uniapp.appframe.AppConfig
import io.dcloud.uniapp.appframe.IUniNativeApp
import io.dcloud.uniapp.appframe.IUniNativePageManager
import io.dcloud.uniapp.appframe.NativeLoadFontFaceOptions
import io.dcloud.uniapp.appframe.UniAppResource
import io.dcloud.uniapp.appframe.activity.UniActivityManager
import io.dcloud.uniapp.interfaces.IDomManager
import io.dcloud.uniapp.runtime.IPopupManager
import io.dcloud.uniapp.util.AppTimeTrace
import io.dcloud.uniapp.util.EventDataHelper
import io.dcloud.uniapp.util.SPUtil
import io.dcloud.uniapp.util.TypeFaceUtil
import io.dcloud.uts.UniCallbackWrapper
import app.event.AppEventHelper
import app.event.KeyEventHelper
import app.popup.PopupManagerImpl
import app.dom.DomManagerImpl

class AppImpl(context: Application, override val appid: String, override val appConfig: AppConfig, private val url: String?) :
  IUniNativeApp {
  override val domManager: IDomManager = DomManagerImpl(this, appConfig.singleThread)
  /**
   * NativePageManager only stores this reference when constructed and reads activityManager later,
   * while processing its queue, so it never touches activityManager before the init block assigns
   * it.
   */
  override val pageManager: IUniNativePageManager = NativePageManager(this)
  override val popupManager: IPopupManager = PopupManagerImpl(this)
  override val context: Context
  override val appResource: UniAppResource

  private var firstShow = true
  override var osTheme: String = ""
    set(value) {
      // The first non-empty assignment stores the OS theme silently. After that, only a differing
      // value dispatches onThemeChange: "dark" then "light" dispatches once with "light", while a
      // second "light" does nothing. Assigning "" also dispatches, and it makes the next
      // assignment silent again.
      if (TextUtils.isEmpty(field)) {
        field = value
      } else if (field != value) {
        field = value
        val uniThemeChangeEventData =
          EventDataHelper.getUniThemeChangeEventData("onThemeChange", value)
        appEventHelper.dispatch(uniThemeChangeEventData.type, uniThemeChangeEventData)
      }
    }
  val activityManager: UniActivityManager

  override val appEventHelper: AppEventHelper
  override val keyEventHelper: KeyEventHelper

  override fun addAppEventListener(event: String, function: Function1<Any?, Unit>): UniCallbackWrapper {
    return appEventHelper.addListener(event, function)
  }

  override fun addEventListener(event: String, function: Function1<Any?, Unit>): UniCallbackWrapper {
    // Names that keyEventHelper recognises go to the key helper and all others go to the app
    // helper; the returned wrapper comes from whichever helper stored the listener.
    if (!keyEventHelper.belongToEvent(event)) {
      return appEventHelper.addListener(event, function)
    }
    return keyEventHelper.addListener(event, function)
  }

  /**
   * 移除事件信息
   */
  override fun removeEventListener(callbackWrapper: UniCallbackWrapper) {
    // Removal here only consults appEventHelper; key listeners are removed through
    // removeKeyEventListener.
    appEventHelper.removeEventListener(callbackWrapper)
  }

  /**
   * 移除事件信息
   */
  override fun removeEventListener(event: String, callbackWrapper: UniCallbackWrapper) {
    appEventHelper.removeEventListener(event, callbackWrapper)
  }

  override fun addKeyEventListener(keyEvent: String, function: Function1<Any?, Unit>) {
    keyEventHelper.addListener(keyEvent, function)
  }

  /**
   * 移除事件信息
   */
  override fun removeKeyEventListener(keyEventCallbackWrapper: UniCallbackWrapper) {
    keyEventHelper.removeEventListener(keyEventCallbackWrapper)
  }

  /**
   * 移除事件信息
   */
  override fun removeKeyEventListener(
    keyEvent: String,
    keyEventCallbackWrapper: UniCallbackWrapper
  ) {
    keyEventHelper.removeEventListener(keyEvent, keyEventCallbackWrapper)
  }

  /**
   * Persisted per app under appid plus "__appTheme", falling back to appConfig.defaultAppTheme
   * when nothing is stored. The setter stores only "light", "dark" or "auto", silently ignores any
   * other string and dispatches no event.
   */
  override var appTheme: String
    get() = SPUtil.get(appid + "__appTheme") ?: appConfig.defaultAppTheme
    set(value) {
      when (value) {
        "light" -> {
          SPUtil.put(appid + "__appTheme", value)
        }

        "dark" -> {
          SPUtil.put(appid + "__appTheme", value)
        }

        "auto" -> {
          SPUtil.put(appid + "__appTheme", value)
        }
      }
    }

  /**
   * Font table filled by TypeFaceUtil in loadFontFace; it is created on first access and cleared
   * in onClosed.
   */
  override val fonts: MutableMap<Any?, Any?> by lazy {
    mutableMapOf<Any?, Any?>()
  }

  override fun getAppStartDuration(): Long {
    // Time between the APK start recorded by AppTimeTrace and this app's activity init start.
    return AppTimeTrace.getAppTimeInfo(appid).appActivityInitStartTime - AppTimeTrace.getApkStartTime()
  }

  init {
    activityManager = UniActivityManager(appid, appConfig.singleThread)
    this.context = context
    appResource = UniAppResource(context, appid, appVersion = 1, appConfig = appConfig)
    this.keyEventHelper = KeyEventHelper(appid, appConfig.singleThread)
    this.appEventHelper = AppEventHelper(appid, appConfig.singleThread)
  }

  /**
   * Yields {"debug": {"url": url}}, where url may be null.
   */
  override fun getRedirectInfo() = mapOf("debug" to mapOf("url" to this.url))

  override fun loadFontFace(options: NativeLoadFontFaceOptions) {

    TypeFaceUtil.loadFontFaceImpl(options, fonts)
  }

  override fun onBackPressed(): Boolean {
    val keyEventData = EventDataHelper.getKeyEventData("onBackButton", KeyEvent.KEYCODE_BACK)
    // The key helper's dispatch result is returned as-is to the back-press caller.
    val keyEventDispatch = keyEventHelper.dispatch(keyEventData.type, keyEventData)
    return keyEventDispatch
  }

  override fun onClosed() {
    // onExit goes out first so that listeners run while everything is intact; the timing data for
    // the appid is cleared last.
    val appEventData = EventDataHelper.getAppEventData("onExit")
    appEventHelper.dispatch(appEventData.type, appEventData)
    pageManager.destroy()
    domManager.onDestroy()
    keyEventHelper.destroy()
    activityManager.destroy()
    popupManager.destroy()
    fonts.clear()
    AppTimeTrace.clearTimeInfo(appid)
  }

  override fun onEvent(event: String) {
    when (event) {
      "onLaunch" -> {
        // Zero means not yet recorded, so only the first onLaunch stamps the time and later ones
        // keep it; any other event is ignored.
        if (AppTimeTrace.getAppTimeInfo(appid).uniAppOnLaunchStartTime == 0L) {
          AppTimeTrace.getAppTimeInfo(appid).uniAppOnLaunchStartTime = AppTimeTrace.getTimeMillis()
        }
      }

      else -> {}
    }
  }

  override fun onHide() {
    val appEventData = EventDataHelper.getAppEventData("onHide")
    appEventHelper.dispatch(appEventData.type, appEventData)
  }

  override fun onShow() {
    // The first call only clears firstShow, so onShow is dispatched from the second call onward.
    if (!this.firstShow) {
      val appEventData = EventDataHelper.getAppEventData("onShow")
      appEventHelper.dispatch(appEventData.type, appEventData)
    } else {
      this.firstShow = false
    }
  }

  override fun quit() {
    activityManager.finishAllActivity()
  }

  override fun restartApp() {
  }
}
