package app.event

/**
 * App-level event listeners (onShow, onHide, onExit, onThemeChange, ...) of one app.
 * The constructor only stores its arguments, so it is safe to run while the app is still initialising.
 */
class AppEventHelper(val appid: String, val singleThread: Boolean) : ListenerRegistry() {
    /** Calls every listener of [type] with [data] in registration order; returns how many were called. */
    fun dispatch(type: String, data: Any?): Int = callListeners(type, data)
}
