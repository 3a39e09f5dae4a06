/*
 * Keeps a list of listeners for each event name and calls them in registration order on emit; a
 * failure in one listener is logged instead of propagated.
 */
package uts.sdk.modules.DCloudUniCloudClient

import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.console

open class EventEmitter<T> {
    open var callbacks : Map<String, UTSArray<(T) -> Any>> = Map()

    open fun on(eventName: String, callback: (T) -> Any) {
        if (!callbacks.has(eventName)) {
            callbacks.set(eventName, UTSArray())
        }
        var eventCallbacks = callbacks.get(eventName)!!
        // A callback already in the list is not added again, so registering the same function
        // twice still calls it once per emit.
        if (eventCallbacks.includes(callback)) {
            return
        }
        eventCallbacks.push(callback)
    }
    open fun off(eventName: String, callback: (T) -> Any) {
        if (!callbacks.has(eventName)) {
            return
        }
        var eventCallbacks = callbacks.get(eventName)!!
        if (eventCallbacks.includes(callback)) {
            // Only the first match is removed; an unknown event or callback is ignored, and an
            // emptied list stays in the map.
            eventCallbacks.splice(eventCallbacks.indexOf(callback), 1)
        }
    }

    open fun emit(eventName: String, arg: T) {
        if (!callbacks.has(eventName)) {
            return
        }
        var eventCallbacks = callbacks.get(eventName)!!
        // Iterates over a copy, so a listener that calls on or off during emit changes only later
        // emits.
        for (callback in eventCallbacks.toList()) {
            try {
                // If this listener throws, the error is logged and the remaining listeners still
                // run.
                callback(arg)
            } catch (err:Throwable) {
                console.error(err, " at uni_modules/uni-cloud-client/utssdk/utils/utils.uts:123")
            }
        }
    }
}
