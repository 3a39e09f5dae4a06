package app.event

import io.dcloud.uts.UniCallbackWrapper

/**
 * Listeners grouped by event name, in registration order. Each add returns a new UniCallbackWrapper
 * that identifies that one registration for removal.
 */
open class ListenerRegistry {
    /**
     * Events keep the order of their first registration, and each list keeps its listeners in
     * registration order.
     */
    private val listeners = LinkedHashMap<String, MutableList<UniCallbackWrapper>>()

    fun addListener(event: String, function: (Any?) -> Unit): UniCallbackWrapper {
        val wrapper = UniCallbackWrapper(function)
        // Adding the same function twice makes two wrappers, so it is called twice per dispatch.
        listeners.getOrPut(event) { ArrayList() }.add(wrapper)
        return wrapper
    }

    /** Removes this registration from whichever event it was added to. */
    fun removeEventListener(callbackWrapper: UniCallbackWrapper) {
        // Each registration has its own wrapper, so this takes out at most that one entry per
        // list.
        for (list in listeners.values) list.remove(callbackWrapper)
        // Emptied events are dropped so hasListener reports false for them.
        listeners.values.removeAll { it.isEmpty() }
    }

    /** Removes this registration only if it was added for [event]. */
    fun removeEventListener(event: String, callbackWrapper: UniCallbackWrapper) {
        val list = listeners[event] ?: return
        list.remove(callbackWrapper)
        if (list.isEmpty()) listeners.remove(event)
    }

    fun hasListener(event: String): Boolean = !listeners[event].isNullOrEmpty()

    /**
     * Calls every listener of [type] with [data], in registration order, before returning. A snapshot is
     * taken first, so listeners added or removed during the dispatch only affect later dispatches.
     * Returns the number of listeners called.
     */
    @Suppress("UNCHECKED_CAST")
    fun callListeners(type: String, data: Any?): Int {
        val snapshot = listeners[type]?.toList() ?: return 0
        // The cast matches the type addListener stored. A listener that throws stops the ones
        // after it.
        for (wrapper in snapshot) (wrapper.callback as (Any?) -> Unit).invoke(data)
        return snapshot.size
    }

    fun clear() = listeners.clear()
}
