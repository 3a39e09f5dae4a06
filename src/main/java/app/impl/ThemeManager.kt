/*
 * Holds process-wide listener tables for OS theme and app theme changes, each keyed by a numeric
 * id from its own counter. OS changes arrive through a single onThemeChange listener that is added
 * lazily to the app host. App theme changes are pushed by applyAppTheme.
 */
package app.impl

import io.dcloud.uniapp.UniSDKEngine
import io.dcloud.uniapp.runtime.UniThemeChangeEvent
import io.dcloud.uts.UTSJSONObject
import java.util.concurrent.ConcurrentHashMap

object ThemeManager {
  /**
   * The first ids are 1001 for OS listeners and 3001 for app listeners; reset does not rewind
   * either counter.
   */
  private var osThemeIdCounter = 1000
  private var appThemeIdCounter = 3000
  private val osThemeListeners = ConcurrentHashMap<Number, (contents: UTSJSONObject) -> Unit>()
  private val appThemeListeners = ConcurrentHashMap<Number, (contents: UTSJSONObject) -> Unit>()
  private var registered = false

  /**
   * 添加操作系统主题监听器
   */
  fun addOsThemeListener(callback: ((contents: UTSJSONObject) -> Unit)): Number {
    // Each add retries host registration, which succeeds only once an active host exists.
    osThemeListeners[++osThemeIdCounter] = callback
    registerHostListener()
    return osThemeIdCounter
  }

  /**
   * 移除操作系统主题监听器
   */
  fun removeOsThemeListener(unRegisterId: Number) {
    osThemeListeners.remove(unRegisterId)
  }

  /**
   * 通知操作系统主题发生变化
   */
  fun notifyOsThemeChanged(event: UniThemeChangeEvent) {
    for (listener in osThemeListeners.values) {
      // A new object with the key "osTheme" is built for each listener.
      val data = UTSJSONObject(mapOf("osTheme" to event.theme))
      listener.invoke(data)
    }
  }

  /**
   * 添加应用主题监听器
   */
  fun addAppThemeListener(callback: ((contents: UTSJSONObject) -> Unit)): Number {
    appThemeListeners[++appThemeIdCounter] = callback
    return appThemeIdCounter
  }

  /**
   * 移除应用主题监听器
   */
  fun removeAppThemeListener(unRegisterId: Number) {
    appThemeListeners.remove(unRegisterId)
  }

  /**
   * 通知应用主题发生变化
   */
  fun notifyAppThemeChanged(appTheme: String) {
    for (listener in appThemeListeners.values) {
      val data = UTSJSONObject(mapOf("appTheme" to appTheme))
      listener.invoke(data)
    }
  }

  /**
   * 应用应用主题：设置主题并通知监听器
   */
  fun applyAppTheme(appTheme: String) {
    val currentTheme = UniSDKEngine.getAppHost()?.appTheme
    // An unchanged theme notifies no one. With no host, currentTheme is null and differs from the
    // argument, so listeners are still notified even though nothing is set.
    if (currentTheme == appTheme) {
      return
    }
    UniSDKEngine.getAppHost()?.setAppTheme(appTheme)
    notifyAppThemeChanged(appTheme)
  }

  /**
   * 注册宿主监听（惰性+只监听一次）
   */
  fun registerHostListener() {
    val host = UniSDKEngine.getAppHost()
    // Without an active host, registered stays false, so a later call can retry.
    if (host != null && host.isActivate()) {
      if (registered) {
        return
      }
      registered = true
      UniSDKEngine.getAppHost()?.addEventListener("onThemeChange") { event -> notifyOsThemeChanged(event) }
    }
  }

  /**
   * 仅在确有 osTheme 监听时再注册
   */
  fun registerIfListening() {
    if (osThemeListeners.size > 0) {
      registerHostListener()
    }
  }

  /**
   * 重置内部状态（单例清理）
   */
  fun reset() {
    osThemeListeners.clear()
    appThemeListeners.clear()
    registered = false
  }
}
