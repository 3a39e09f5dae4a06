// Stand-in for the framework's start-up timing records.
package io.dcloud.uniapp.util

import io.dcloud.uts.UTSEventLoop
import java.lang.management.ManagementFactory

/** Start-up timestamps (ms since the epoch, on the app's clock) for one app; 0 = not recorded yet. */
class AppTimeInfo {
    var appActivityInitStartTime: Long = 0L
    var uniAppOnLaunchStartTime: Long = 0L
}

object AppTimeTrace {
    private val infos = HashMap<String, AppTimeInfo>()

    /** The JVM process start stands for the APK start. */
    private val apkStartTime: Long = ManagementFactory.getRuntimeMXBean().startTime

    fun getApkStartTime(): Long = apkStartTime

    /** The app's clock: wall time plus the event loop's virtual advance, the same clock as Date.now(). */
    fun getTimeMillis(): Long = System.currentTimeMillis() + UTSEventLoop.virtualNow

    fun getAppTimeInfo(appid: String): AppTimeInfo = infos.getOrPut(appid) { AppTimeInfo() }

    fun clearTimeInfo(appid: String) {
        infos.remove(appid)
    }
}
