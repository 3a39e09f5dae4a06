// Stand-in for the framework's shared-preferences helper: an in-memory store that lasts for the run.
package io.dcloud.uniapp.util

object SPUtil {
    private val values = LinkedHashMap<String, String>()

    fun get(key: String): String? = values[key]

    fun put(key: String, value: String) {
        values[key] = value
    }

    fun remove(key: String) {
        values.remove(key)
    }

    /** For tests: forget everything. */
    fun clear() = values.clear()
}
