// Stand-in for the framework's UTS runtime: the UTSAndroid host helper object.
package io.dcloud.uts

import android.app.Activity
import android.content.Context
import kotlinx.coroutines.CoroutineDispatcher
import java.io.File
import java.lang.reflect.Type

object UTSAndroid {
    /** The value getAppId() reports. */
    @get:JvmName("appIdValue")
    var appId: String = "__UNI__YOUR_APPID"

    /** Directory that app-relative paths ("/static/x.png") are resolved against. */
    var baseDir: String = System.getProperty("user.dir")

    fun consoleDebugError(vararg args: Any?) = println(console.line(args))

    /** Dispatcher running coroutines as tasks of [UTSEventLoop]. */
    @get:JvmName("domDispatcher")
    val domCoroutineDispatcher: CoroutineDispatcher get() = UTSEventLoop.dispatcher

    fun getDomCoroutineDispatcher(): CoroutineDispatcher = UTSEventLoop.dispatcher

    /** The Robolectric application when running under Robolectric, else null. */
    fun getAppContext(): Context? = try {
        Class.forName("org.robolectric.RuntimeEnvironment").getMethod("getApplication").invoke(null) as Context?
    } catch (e: Throwable) {
        null
    }

    /**
     * Always null in this stub; the app runtime returns its current activity.
     */
    fun getUniActivity(): Activity? = null

    fun getAppId(): String = appId

    fun convert2AbsFullPath(path: String): String {
        if (path.startsWith("/") && File(path).exists()) return path
        return File(baseDir, path.removePrefix("/")).absolutePath
    }

    /** JS typeof. */
    fun `typeof`(v: Any?): String = when (v) {
        null -> "object"
        is String, is Char -> "string"
        is Number -> "number"
        is Boolean -> "boolean"
        is Function<*> -> "function"
        else -> "object"
    }

    inline fun <reified T> getGenericType(): Type = object : io.dcloud.uts.gson.reflect.TypeToken<T>() {}.type

    inline fun <reified T> getGenericClassName(): String = T::class.java.name
}
