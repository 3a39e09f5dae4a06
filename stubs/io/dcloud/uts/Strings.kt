// Stand-in for the framework's UTS runtime: JS-style string methods, regular expressions and JS String(v) formatting.
package io.dcloud.uts

import java.math.BigDecimal
import java.util.regex.Matcher
import java.util.regex.Pattern

/** Formats a value like JS `String(v)`: 3.0 -> "3", null -> "null", arrays joined by ",", objects "[object Object]". */
fun toJSString(v: Any?): String = when (v) {
    null -> "null"
    is String -> v
    is Double -> formatDouble(v)
    is Float -> formatDouble(v.toDouble())
    is Number -> v.toString()
    is Collection<*> -> v.joinToString(",") { if (it == null) "" else toJSString(it) }
    is Array<*> -> v.joinToString(",") { if (it == null) "" else toJSString(it) }
    is UTSJSONObject, is UTSObject, is kotlin.collections.Map<*, *> -> "[object Object]"
    else -> v.toString()
}

internal fun formatDouble(d: Double): String {
    if (d.isNaN()) return "NaN"
    if (d.isInfinite()) return if (d > 0) "Infinity" else "-Infinity"
    if (d == 0.0) return "0"
    val a = kotlin.math.abs(d)
    if (a >= 1e-6 && a < 1e21) return BigDecimal(d.toString()).stripTrailingZeros().toPlainString()
    // exponent form like JS: 1e+21, 1.5e-7
    val s = d.toString() // e.g. 1.5E-7
    val mant = s.substringBefore('E').removeSuffix(".0")
    val exp = s.substringAfter('E', "0").toInt()
    return mant + "e" + (if (exp >= 0) "+" else "-") + kotlin.math.abs(exp)
}

private fun String.clampIndex(i: Number?, def: Int): Int {
    if (i == null) return def
    val d = i.toDouble()
    if (d.isNaN()) return 0
    return d.coerceIn(0.0, length.toDouble()).toInt()
}

/** Resolves a possibly negative (from the end) JS index. */
private fun String.relIndex(i: Number?, def: Int): Int {
    if (i == null) return def
    val d = i.toDouble()
    if (d.isNaN()) return 0
    val r = if (d < 0) (length + d).coerceAtLeast(0.0) else d.coerceAtMost(length.toDouble())
    return r.toInt()
}

operator fun String.get(index: Number): String {
    val i = index.toInt()
    return if (i < 0 || i >= length) "" else this[i].toString()
}

fun String.charAt(pos: Number): String = this.get(pos)

/** JS `encodeURIComponent`: UTF-8 percent-encoding of all but A-Z a-z 0-9 - _ . ! ~ * ' ( ). */
fun encodeURIComponent(str: String): String =
    java.net.URLEncoder.encode(str, "UTF-8").replace("+", "%20").replace("%21", "!").replace("%27", "'")
        .replace("%28", "(").replace("%29", ")").replace("%7E", "~")

fun String.indexOf(searchString: String, position: Number? = null): Number =
    (this as java.lang.String).indexOf(searchString, clampIndex(position, 0))

fun String.lastIndexOf(searchString: String, position: Number? = null): Number =
    (this as java.lang.String).lastIndexOf(searchString, clampIndex(position, length))

fun String.substring(start: Number, end: Number? = null): String {
    var a = clampIndex(start, 0)
    var b = clampIndex(end, length)
    if (a > b) { val t = a; a = b; b = t }
    return (this as java.lang.String).substring(a, b)
}

fun String.slice(start: Number = 0, end: Number? = null): String {
    val a = relIndex(start, 0)
    val b = relIndex(end, length)
    return if (a >= b) "" else (this as java.lang.String).substring(a, b)
}

fun String.toUpperCase(): String = (this as java.lang.String).toUpperCase()

/** JS split: "" splits into characters; limit caps the number of parts. */
fun String.split(separator: String, limit: Number? = null): UTSArray<String> {
    val parts: List<String> = if (separator.isEmpty()) this.map { it.toString() }
        else (this as java.lang.String).split(Pattern.quote(separator), -1).toList()
    val res = UTSArray<String>()
    val max = limit?.toInt() ?: Int.MAX_VALUE
    for (p in parts) { if (res.size >= max) break; res.add(p) }
    return res
}

/** JS replace with a string pattern: replaces the first occurrence only. */
fun String.replace(searchValue: String, replaceValue: String): String {
    val i = (this as java.lang.String).indexOf(searchValue)
    if (i < 0) return this
    val m = Pattern.compile(Pattern.quote(searchValue)).matcher(this)
    m.find()
    val sb = StringBuffer()
    m.appendReplacement(sb, jsReplacement(replaceValue))
    m.appendTail(sb)
    return sb.toString()
}

/** JS replace with a RegExp: all matches with the g flag, else the first. */
fun String.replace(regexp: UTSRegExp, replaceValue: String): String {
    val m = regexp.pattern.matcher(this)
    val r = jsReplacement(replaceValue)
    return if (regexp.global) m.replaceAll(r) else m.replaceFirst(r)
}

/** Turns a JS replacement string ($&, $1, $$) into a java.util.regex one. */
private fun jsReplacement(s: String): String {
    val sb = StringBuilder()
    var i = 0
    while (i < s.length) {
        val c = s[i]
        if (c == '$' && i + 1 < s.length) {
            val n = s[i + 1]
            when {
                n == '$' -> { sb.append("\\$"); i += 2; continue }
                n == '&' -> { sb.append("$0"); i += 2; continue }
                n.isDigit() -> { sb.append('$').append(n); i += 2; continue }
            }
        }
        if (c == '\\' || c == '$') sb.append('\\')
        sb.append(c)
        i++
    }
    return sb.toString()
}

/** A JS regular expression; flags g (global), i, m, s map to java.util.regex. */
open class UTSRegExp(val source: String, val flags: String = "") {
    val global: Boolean = 'g' in flags
    var lastIndex: Number = 0
    internal val pattern: Pattern = Pattern.compile(source,
        (if ('i' in flags) Pattern.CASE_INSENSITIVE or Pattern.UNICODE_CASE else 0) or
        (if ('m' in flags) Pattern.MULTILINE else 0) or
        (if ('s' in flags) Pattern.DOTALL else 0))

    fun test(s: String): Boolean {
        val m: Matcher = pattern.matcher(s)
        if (!global) return m.find()
        val from = lastIndex.toInt()
        if (from > s.length || !m.find(from)) { lastIndex = 0; return false }
        lastIndex = m.end()
        return true
    }

    override fun toString() = "/$source/$flags"
}
