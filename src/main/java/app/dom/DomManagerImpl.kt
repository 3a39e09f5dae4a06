package app.dom

import io.dcloud.uniapp.interfaces.IDomManager

/**
 * DOM manager of one app. The constructor only keeps its arguments and reads none of the app's
 * fields, since it is the first property initializer the app runs.
 */
class DomManagerImpl(private val app: Any, val singleThread: Boolean) : IDomManager {
    /** True once the app closed and its DOM was released. */
    var destroyed: Boolean = false
        private set

    /**
     * Only raises the flag, so calling it again changes nothing else.
     */
    override fun onDestroy() {
        destroyed = true
    }
}
