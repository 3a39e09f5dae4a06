// Stand-in for the framework's activity manager: one "activity" per shown page, transitions finish on the event loop.
package io.dcloud.uniapp.appframe.activity

import io.dcloud.uniapp.runtime.UniNativePage
import io.dcloud.uniapp.util.AppTimeTrace
import io.dcloud.uts.Map
import io.dcloud.uts.UTSEventLoop

/**
 * There is no screen, so starting a page's activity records the page as shown and closing it removes it;
 * the transition callback runs later on the event loop, like an activity animation ending.
 */
class UniActivityManager(val appid: String, val singleThread: Boolean) {
    private val shown = ArrayList<UniNativePage>()

    /** Pages whose activity is showing, oldest first. */
    val shownPages: List<UniNativePage> get() = ArrayList(shown)

    /** Pages whose activity was closed, in closing order. */
    val closedPages: MutableList<UniNativePage> = ArrayList()

    var finished: Boolean = false
        private set

    init {
        // The activity host starts here, so this is when the app's activity init begins.
        val info = AppTimeTrace.getAppTimeInfo(appid)
        if (info.appActivityInitStartTime == 0L) info.appActivityInitStartTime = AppTimeTrace.getTimeMillis()
    }

    fun startPageActivity(page: UniNativePage, params: Map<String, Any>?, callback: () -> Unit) {
        shown.remove(page)
        shown.add(page)
        UTSEventLoop.post(callback)
    }

    fun closePageActivity(page: UniNativePage, params: Map<String, Any>?, callback: () -> Unit) {
        if (shown.remove(page)) closedPages.add(page)
        UTSEventLoop.post(callback)
    }

    /** Closes every page activity at once, newest first, without transition callbacks. */
    fun finishAllActivity() {
        while (shown.isNotEmpty()) closedPages.add(shown.removeAt(shown.size - 1))
        finished = true
    }

    fun destroy() {
        shown.clear()
        finished = true
    }
}
