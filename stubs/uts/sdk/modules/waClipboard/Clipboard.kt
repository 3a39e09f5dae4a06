// Stand-in for the waClipboard module: a clipboard held in memory.
package uts.sdk.modules.waClipboard

import io.dcloud.uts.UTSEventLoop
import io.dcloud.uts.UTSJSONObject

object Clipboard {
    /** The copied text, null until something is copied. */
    var text: String? = null
}

/**
 * Copies text. [options] is the text itself, or an object with "data" and optional "success"/"complete"
 * callbacks, which are called on the event loop after the copy.
 */
fun setClipboardData(options: Any?): Any? {
    if (options is UTSJSONObject) {
        Clipboard.text = options["data"]?.toString() ?: ""
        val result = UTSJSONObject(mapOf("errMsg" to "setClipboardData:ok"))
        UTSEventLoop.post {
            invokeCallback(options["success"], result)
            invokeCallback(options["complete"], result)
        }
    } else {
        Clipboard.text = options?.toString() ?: ""
    }
    return null
}

@Suppress("UNCHECKED_CAST")
private fun invokeCallback(cb: Any?, arg: Any?) {
    when (cb) {
        is Function1<*, *> -> (cb as (Any?) -> Any?)(arg)
        is Function0<*> -> cb()
    }
}
