// Stand-in for the framework's UTS runtime: the JS Map (a java.util.LinkedHashMap with JS members).
package io.dcloud.uts

open class Map<K, V> : java.util.LinkedHashMap<K, V> {
    constructor() : super()

    /** `new Map([[k, v], ...])`. */
    @Suppress("UNCHECKED_CAST")
    constructor(entries: UTSArray<UTSArray<Any>>) : super() {
        for (e in entries) put(e[0] as K, e[1] as V)
    }

    operator fun set(key: K, value: V) {
        put(key, value)
    }

    fun has(key: K): Boolean = containsKey(key)

    fun delete(key: K): Boolean {
        if (!containsKey(key)) return false
        remove(key)
        return true
    }

    /** JS Map.forEach: the callback receives (value, key). */
    fun forEach(action: (value: V, key: K) -> Unit) {
        // Entries added during the callback are skipped, unlike JS.
        for (e in entries.toList()) action(e.value, e.key)
    }
}

fun <K, V> utsMapOf(vararg pairs: Pair<K, V>): Map<K, V> {
    val m = Map<K, V>()
    for ((k, v) in pairs) m.put(k, v)
    return m
}
