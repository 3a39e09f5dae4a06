// Stand-in for the framework's UTS runtime: console, UTSError and the listener-handle wrapper.
package io.dcloud.uts

object console {
    /** One console argument as text: strings as-is, numbers like JS, objects and arrays as JSON. */
    internal fun format(v: Any?): String = when (v) {
        null, is String, is Number, is Boolean, is Char -> toJSString(v)
        is Throwable -> v.toString()
        is UTSJSONObject, is UTSObject, is Iterable<*>, is Array<*>, is kotlin.collections.Map<*, *> ->
            try { JSON.stringify(v) } catch (e: Exception) { v.toString() }
        else -> v.toString()
    }

    internal fun line(args: Array<out Any?>) = args.joinToString(" ") { format(it) }

    fun log(vararg args: Any?) = println(line(args))
    fun info(vararg args: Any?) = println(line(args))
    /**
     * Unlike JS console, warn and error print like log, with no level.
     */
    fun warn(vararg args: Any?) = println(line(args))
    fun error(vararg args: Any?) = println(line(args))
}

/** JS Error. */
open class UTSError(message: String = "") : Exception(message) {
    open var name: String = "Error"
}

/** Handle returned when a listener is registered: an id and the callback it stands for. */
open class UniCallbackWrapper(val id: Number, val callback: Any?) {
    constructor(callback: Any?) : this(nextId++, callback)

    companion object {
        private var nextId = 1
    }
}
