// Stand-in for the framework's UTS runtime: JSON.stringify / JSON.parse.
package io.dcloud.uts

import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import java.io.StringReader
import java.util.IdentityHashMap

object JSON {
    /** JS JSON.stringify; objects are read through their declared fields, functions are left out. */
    fun stringify(value: Any?): String {
        val sb = StringBuilder()
        write(sb, value, IdentityHashMap())
        return sb.toString()
    }

    /** JS JSON.parse: objects become UTSJSONObject, arrays UTSArray, integral numbers Int/Long. Null if the text is not JSON. */
    fun parse(text: String): Any? = try {
        val r = JsonReader(StringReader(text))
        val v = read(r)
        if (r.peek() != JsonToken.END_DOCUMENT) null else v
    } catch (e: Exception) {
        null
    }

    fun parseObject(text: String): UTSJSONObject? = parse(text) as? UTSJSONObject

    @Suppress("UNCHECKED_CAST")
    fun parseArray(text: String): UTSArray<Any?>? = parse(text) as? UTSArray<Any?>

    private fun read(r: JsonReader): Any? = when (r.peek()) {
        JsonToken.BEGIN_OBJECT -> {
            val o = UTSJSONObject()
            r.beginObject()
            while (r.hasNext()) { val k = r.nextName(); o[k] = read(r) }
            r.endObject()
            o
        }
        JsonToken.BEGIN_ARRAY -> {
            val a = UTSArray<Any?>()
            r.beginArray()
            while (r.hasNext()) a.add(read(r))
            r.endArray()
            a
        }
        JsonToken.STRING -> r.nextString()
        JsonToken.NUMBER -> {
            val s = r.nextString()
            // A "-0" token becomes Int 0 in this stub, while JS JSON.parse gives -0.
            val l = if (s.contains('.') || s.contains('e') || s.contains('E')) null else s.toLongOrNull()
            if (l != null) integral(l) else s.toDouble()
        }
        JsonToken.BOOLEAN -> r.nextBoolean()
        JsonToken.NULL -> { r.nextNull(); null }
        else -> throw IllegalStateException("bad JSON at ${r.path}")
    }

    private fun quote(sb: StringBuilder, s: String) {
        sb.append('"')
        for (c in s) when (c) {
            '"' -> sb.append("\\\"")
            '\\' -> sb.append("\\\\")
            '\n' -> sb.append("\\n")
            '\r' -> sb.append("\\r")
            '\t' -> sb.append("\\t")
            '\b' -> sb.append("\\b")
            '\u000C' -> sb.append("\\f")
            else -> if (c < ' ') sb.append(String.format("\\u%04x", c.code)) else sb.append(c)
        }
        sb.append('"')
    }

    private fun skipped(v: Any?) = v is Function<*>

    private fun writeObject(sb: StringBuilder, entries: Iterable<kotlin.collections.Map.Entry<Any?, Any?>>, seen: IdentityHashMap<Any, Boolean>) {
        sb.append('{')
        var first = true
        for ((k, v) in entries) {
            if (skipped(v)) continue
            if (!first) sb.append(',')
            first = false
            quote(sb, k.toString())
            sb.append(':')
            write(sb, v, seen)
        }
        sb.append('}')
    }

    @Suppress("UNCHECKED_CAST")
    private fun write(sb: StringBuilder, v: Any?, seen: IdentityHashMap<Any, Boolean>) {
        when (v) {
            null -> sb.append("null")
            is String -> quote(sb, v)
            is Char -> quote(sb, v.toString())
            is Boolean -> sb.append(v)
            is Double, is Float -> { val d = v.toDouble(); sb.append(if (d.isNaN() || d.isInfinite()) "null" else formatDouble(d)) }
            is Number -> sb.append(v.toString())
            is Enum<*> -> quote(sb, v.name)
            is Date -> quote(sb, v.toISOString())
            is UTSRegExp -> sb.append("{}")
            else -> {
                if (seen.containsKey(v)) throw IllegalArgumentException("Converting circular structure to JSON")
                seen[v] = true
                when (v) {
                    is UTSJSONObject -> writeObject(sb, v.toMap().entries as Iterable<kotlin.collections.Map.Entry<Any?, Any?>>, seen)
                    is kotlin.collections.Map<*, *> -> writeObject(sb, v.entries as Iterable<kotlin.collections.Map.Entry<Any?, Any?>>, seen)
                    is Iterable<*> -> writeArray(sb, v, seen)
                    is Array<*> -> writeArray(sb, v.asList(), seen)
                    else -> writeObject(sb, FieldAccess.values(v).entries as Iterable<kotlin.collections.Map.Entry<Any?, Any?>>, seen)
                }
                seen.remove(v)
            }
        }
    }

    private fun writeArray(sb: StringBuilder, items: Iterable<*>, seen: IdentityHashMap<Any, Boolean>) {
        sb.append('[')
        var first = true
        for (x in items) {
            if (!first) sb.append(',')
            first = false
            write(sb, if (skipped(x)) null else x, seen)
        }
        sb.append(']')
    }
}
