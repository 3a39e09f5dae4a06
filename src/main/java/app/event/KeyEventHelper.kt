package app.event

/**
 * Key event listeners (the back button) of one app.
 * The constructor only stores its arguments, so it is safe to run while the app is still initialising.
 */
class KeyEventHelper(val appid: String, val singleThread: Boolean) : ListenerRegistry() {
    /** Event names handled here rather than by the app event helper. */
    fun belongToEvent(event: String): Boolean = event in KEY_EVENTS

    /**
     * Calls every listener of [type] with [data] and reports whether the key press is consumed.
     * Listeners return Unit, so they cannot say "consumed" themselves; the chosen rule is that the press
     * is consumed (true) when at least one listener is registered for the event, and otherwise false so
     * the default back handling runs.
     */
    fun dispatch(type: String, data: Any?): Boolean = callListeners(type, data) > 0

    /**
     * Drops every listener of every event, so later dispatches return false and the default back
     * handling runs.
     */
    fun destroy() = clear()

    companion object {
        // Exact, case-sensitive names; an event outside this set is not handled here.
        val KEY_EVENTS = setOf("onBackButton")
    }
}
