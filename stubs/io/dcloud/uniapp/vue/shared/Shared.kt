// Stand-in for the framework's Vue shared helpers: truthiness, class and style normalization.
package io.dcloud.uniapp.vue.shared

import io.dcloud.uts.Map
import io.dcloud.uts.UTSJSONObject

/** JS truthiness: null, false, 0, NaN and "" are false. */
fun isTrue(value: Any?): Boolean = when (value) {
    null, Unit -> false
    is Boolean -> value
    is String -> value.isNotEmpty()
    is Double -> value != 0.0 && !value.isNaN()
    is Float -> value != 0f && !value.isNaN()
    is Number -> value.toLong() != 0L
    else -> true
}

/** "a b", ["a", cond ? "b" : ""], {a: true} -> "a b". */
fun normalizeClass(value: Any?): String = when (value) {
    // Other values, such as numbers, become their toString text here; Vue's normalizeClass gives
    // an empty string.
    null -> ""
    is String -> value.trim()
    is List<*> -> value.map { normalizeClass(it) }.filter { it.isNotEmpty() }.joinToString(" ")
    is kotlin.collections.Map<*, *> -> value.filter { isTrue(it.value) }.keys.joinToString(" ")
    is UTSJSONObject -> normalizeClass(value.toMap())
    else -> value.toString()
}

/** Style objects, "a: b; c: d" strings and lists of both -> one property map (strings alone pass through). */
fun normalizeStyle(value: Any?): Any = when (value) {
    null -> Map<String, Any?>()
    is String -> value
    is List<*> -> Map<String, Any?>().also { m -> for (v in value) m.putAll(styleMap(normalizeStyle(v))) }
    is UTSJSONObject -> Map<String, Any?>().also { it.putAll(value.toMap()) }
    else -> value
}

private fun styleMap(v: Any?): kotlin.collections.Map<String, Any?> = when (v) {
    is String -> v.split(';').mapNotNull {
        val i = it.indexOf(':')
        if (i <= 0) null else it.substring(0, i).trim() to it.substring(i + 1).trim()
    }.toMap()
    is kotlin.collections.Map<*, *> -> v.entries.associate { it.key.toString() to it.value }
    else -> emptyMap()
}
