// Stand-in for the framework's UTS runtime: JS-style number arithmetic, parsing, formatting and Math.
package io.dcloud.uts

import java.math.BigDecimal
import java.math.RoundingMode

internal fun isIntegral(n: Number) = n is Int || n is Long || n is Short || n is Byte

/** Narrows an integral result to Int when it fits, else Long. */
internal fun integral(v: Long): Number = if (v in Int.MIN_VALUE..Int.MAX_VALUE) v.toInt() else v

/** Overflow-checked integral op; falls back to Double math when Long overflows. */
private inline fun arith(a: Number, b: Number, l: (Long, Long) -> Long, d: (Double, Double) -> Double): Number {
    if (isIntegral(a) && isIntegral(b)) {
        return try { integral(l(a.toLong(), b.toLong())) } catch (e: ArithmeticException) { d(a.toDouble(), b.toDouble()) }
    }
    return d(a.toDouble(), b.toDouble())
}

operator fun Number.plus(other: Number): Number = arith(this, other, java.lang.Math::addExact) { x, y -> x + y }
operator fun Number.minus(other: Number): Number = arith(this, other, java.lang.Math::subtractExact) { x, y -> x - y }
operator fun Number.times(other: Number): Number = arith(this, other, java.lang.Math::multiplyExact) { x, y -> x * y }
operator fun Number.div(other: Number): Number {
    if (isIntegral(this) && isIntegral(other)) {
        val a = this.toLong(); val b = other.toLong()
        if (b != 0L && a % b == 0L && !(a == Long.MIN_VALUE && b == -1L)) return integral(a / b)
    }
    return this.toDouble() / other.toDouble()
}
operator fun Number.rem(other: Number): Number {
    if (isIntegral(this) && isIntegral(other) && other.toLong() != 0L) return integral(this.toLong() % other.toLong())
    return this.toDouble() % other.toDouble()
}
operator fun Number.inc(): Number = this + 1
operator fun Number.dec(): Number = this - 1
/**
 * Negating integral 0 gives 0 here, not -0 as in JS.
 */
operator fun Number.unaryMinus(): Number = if (isIntegral(this)) integral(-this.toLong()) else -this.toDouble()

operator fun Number.compareTo(other: Number): Int =
    if (isIntegral(this) && isIntegral(other)) this.toLong().compareTo(other.toLong())
    else this.toDouble().compareTo(other.toDouble())

/** JS `number + string` concatenation. */
operator fun Number.plus(other: String): String = toJSString(this) + other

@JvmName("compareNumbers")
fun compareTo(a: Number, b: Number): Int = a.compareTo(b)
@JvmName("minusNumbers")
fun minus(a: Number, b: Number): Number = a.minus(b)

/** Numeric equality across Number types (1 == 1.0); non-numbers compare with ==. */
fun numberEquals(a: Any?, b: Any?): Boolean {
    if (a is Number && b is Number) {
        if (isIntegral(a) && isIntegral(b)) return a.toLong() == b.toLong()
        return a.toDouble() == b.toDouble()
    }
    return a == b
}

/** JS Number.prototype.toFixed (rounds the exact binary value half-up). */
fun Number.toFixed(digits: Number = 0): String {
    val d = this.toDouble()
    if (d.isNaN()) return "NaN"
    if (d.isInfinite()) return if (d > 0) "Infinity" else "-Infinity"
    if (kotlin.math.abs(d) >= 1e21) return toJSString(d)
    // Digits outside 0..100 are not rejected here; JS toFixed throws a RangeError for them.
    val s = BigDecimal(d).setScale(digits.toInt(), RoundingMode.HALF_UP).toPlainString()
    return if (d < 0 && !s.startsWith("-")) "-$s" else s
}

/** JS parseInt: leading whitespace, optional sign, digits of [radix]; NaN when none. */
fun parseInt(s: String?, radix: Number = 10): Number {
    var str = (s ?: "null").trim()
    var r = radix.toInt()
    var neg = false
    if (str.startsWith("-") || str.startsWith("+")) { neg = str[0] == '-'; str = str.substring(1) }
    if ((r == 16 || r == 0) && (str.startsWith("0x") || str.startsWith("0X"))) { str = str.substring(2); r = 16 }
    if (r == 0) r = 10
    if (r < 2 || r > 36) return Double.NaN
    val digits = str.takeWhile { Character.digit(it, r) >= 0 }
    if (digits.isEmpty()) return Double.NaN
    val v = java.math.BigInteger(digits, r).let { if (neg) it.negate() else it }
    // Results up to 2^63 stay exact Longs here, while JS rounds past 2^53 (9007199254740993 gives
    // 9007199254740992).
    return if (v.bitLength() < 63) integral(v.toLong()) else v.toDouble()
}

private val floatPrefix = Regex("^[+-]?(Infinity|(\\d+\\.?\\d*|\\.\\d+)([eE][+-]?\\d+)?)")

/** JS parseFloat: longest numeric prefix; NaN when none. */
fun parseFloat(s: String?): Number {
    val m = floatPrefix.find((s ?: "").trim()) ?: return Double.NaN
    val t = m.value
    val d = if (t.endsWith("Infinity")) (if (t.startsWith("-")) Double.NEGATIVE_INFINITY else Double.POSITIVE_INFINITY) else t.toDouble()
    return d
}

/** Turns a Double with an integral value into Int/Long, leaves everything else alone. */
internal fun normalizeNumber(d: Double): Number =
    if (d == kotlin.math.floor(d) && !d.isInfinite() && kotlin.math.abs(d) < 9.007199254740992E15) integral(d.toLong()) else d

object Math {
    /** Source of Math.random(); replace it (e.g. with a seeded Random) for reproducible runs. */
    var rng: java.util.Random = System.getProperty("uts.random.seed")?.toLongOrNull()?.let { java.util.Random(it) } ?: java.util.Random()

    fun random(): Number = rng.nextDouble()
    fun floor(x: Number): Number = if (isIntegral(x)) x else normalizeNumber(kotlin.math.floor(x.toDouble()))
    fun abs(x: Number): Number = if (isIntegral(x)) integral(kotlin.math.abs(x.toLong())) else kotlin.math.abs(x.toDouble())
    fun min(vararg values: Number): Number {
        var r: Number = Double.POSITIVE_INFINITY
        for (v in values) { if (v.toDouble().isNaN()) return Double.NaN; if (v < r) r = v }
        return r
    }
    fun max(vararg values: Number): Number {
        var r: Number = Double.NEGATIVE_INFINITY
        for (v in values) { if (v.toDouble().isNaN()) return Double.NaN; if (v > r) r = v }
        return r
    }
}
