// Stand-in for the framework's UTS runtime: UTSJSONObject / UTSObject (map storage plus declared fields read by reflection).
package io.dcloud.uts

import java.lang.reflect.Field
import java.lang.reflect.Modifier
import java.util.concurrent.ConcurrentHashMap

/** Marks a property that must not be null in JSON; informational only here. */
@Target(AnnotationTarget.FIELD, AnnotationTarget.PROPERTY, AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.RUNTIME)
annotation class JsonNotNull

/** Reflection over the data fields that subclasses declare (`object : UTSJSONObject() { var a = 1 }`). */
internal object FieldAccess {
    private val cache = ConcurrentHashMap<Class<*>, LinkedHashMap<String, Field>>()

    private fun isLibraryClass(c: Class<*>): Boolean {
        val n = c.name
        return n.startsWith("java.") || n.startsWith("javax.") || n.startsWith("kotlin.") || n.startsWith("android.") ||
            c == UTSJSONObject::class.java || c == UTSObject::class.java
    }

    /** Data fields of [c] and its project superclasses, base class first; a subclass field replaces a base one. */
    fun fields(c: Class<*>): LinkedHashMap<String, Field> = cache.getOrPut(c) {
        val chain = ArrayList<Class<*>>()
        var k: Class<*>? = c
        while (k != null && !isLibraryClass(k)) { chain.add(k); k = k.superclass }
        val res = LinkedHashMap<String, Field>()
        for (cls in chain.asReversed()) for (f in cls.declaredFields) {
            if (Modifier.isStatic(f.modifiers) || f.isSynthetic || f.name.contains('$')) continue
            try { f.isAccessible = true } catch (e: RuntimeException) { continue }
            res[f.name] = f
        }
        res
    }

    fun has(obj: Any, key: String) = fields(obj.javaClass).containsKey(key)

    fun get(obj: Any, key: String): Any? = fields(obj.javaClass)[key]?.get(obj)

    /** Writes a field, converting numbers to the field's primitive type; false if it cannot hold the value. */
    fun set(obj: Any, key: String, value: Any?): Boolean {
        val f = fields(obj.javaClass)[key] ?: return false
        val t = f.type
        val v: Any? = if (value is Number) when (t) {
            Int::class.javaPrimitiveType, Int::class.javaObjectType -> value.toInt()
            Long::class.javaPrimitiveType, Long::class.javaObjectType -> value.toLong()
            Double::class.javaPrimitiveType, Double::class.javaObjectType -> value.toDouble()
            Float::class.javaPrimitiveType, Float::class.javaObjectType -> value.toFloat()
            else -> value
        } else value
        if (v == null && t.isPrimitive) return false
        if (v != null && !t.isPrimitive && !t.isInstance(v)) return false
        return try { f.set(obj, v); true } catch (e: IllegalArgumentException) { false }
    }

    /** name -> value of all data fields. */
    fun values(obj: Any): LinkedHashMap<String, Any?> {
        val res = LinkedHashMap<String, Any?>()
        for ((n, f) in fields(obj.javaClass)) res[n] = f.get(obj)
        return res
    }
}

open class UTSJSONObject() {
    /** Keys not backed by a declared field (or whose field could not hold the value). */
    private val extra = LinkedHashMap<String, Any?>()

    constructor(map: kotlin.collections.Map<String, Any?>) : this() {
        for ((k, v) in map) set(k, v)
    }

    operator fun get(key: String): Any? =
        if (extra.containsKey(key) || !FieldAccess.has(this, key)) extra[key] else FieldAccess.get(this, key)

    operator fun set(key: String, value: Any?) {
        if (FieldAccess.set(this, key, value)) extra.remove(key) else extra[key] = value
    }

    /** True if the key is present (as a field or a stored entry). */
    fun hasOwnProperty(key: String): Boolean = extra.containsKey(key) || FieldAccess.has(this, key)

    /** All entries: declared fields first, then stored entries. */
    fun toMap(): Map<String, Any?> {
        val m = Map<String, Any?>()
        m.putAll(FieldAccess.values(this))
        m.putAll(extra)
        return m
    }

    /** Looks [key] up directly, else as a dotted key path ("a.b.c", "list[0].x"). */
    private fun lookup(key: String): Any? {
        if (hasOwnProperty(key)) return get(key)
        if (!key.contains('.') && !key.contains('[')) return null
        var cur: Any? = this
        for (part in key.replace("[", ".").replace("]", "").split('.').filter { it.isNotEmpty() }) {
            cur = when (cur) {
                is UTSJSONObject -> cur[part]
                is UTSArray<*> -> part.toIntOrNull()?.let { cur[it] }
                is kotlin.collections.Map<*, *> -> cur[part]
                else -> return null
            }
        }
        return cur
    }

    fun getAny(key: String): Any? = lookup(key)
    fun getString(key: String): String? = lookup(key) as? String
    fun getBoolean(key: String): Boolean? = lookup(key) as? Boolean
    fun getNumber(key: String): Number? = (lookup(key) as? Number)?.let { if (it is Double) normalizeNumber(it) else it }
    fun getJSON(key: String): UTSJSONObject? = lookup(key) as? UTSJSONObject
    @Suppress("UNCHECKED_CAST")
    fun getArray(key: String): UTSArray<Any?>? = lookup(key) as? UTSArray<Any?>

    override fun toString(): String = JSON.stringify(this)
}

/** Base of typed UTS objects; members are reachable by name through reflection. */
open class UTSObject {
    operator fun get(key: String): Any? = FieldAccess.get(this, key)

    operator fun set(key: String, value: Any?) {
        if (!FieldAccess.set(this, key, value)) throw IllegalArgumentException("cannot set '$key' on ${javaClass.name}")
    }

    override fun toString(): String = JSON.stringify(this)
}
