// Stand-in for the framework's UTS runtime: JS Date (local time zone; "now" follows the event loop's virtual clock).
package io.dcloud.uts

import java.util.Calendar
import java.util.TimeZone

/**
 * Keeps one epoch-millisecond value and reads each field through a Calendar in the JVM's default
 * time zone.
 */
open class Date {
    private var ms: Long

    /** Now: wall clock plus the time the virtual clock has advanced. */
    constructor() { ms = nowMs() }

    constructor(value: Number) { ms = value.toLong() }

    /** Local date; month is zero-based. */
    constructor(year: Number, month: Number, date: Number = 1, hours: Number = 0, minutes: Number = 0, seconds: Number = 0, milliseconds: Number = 0) {
        val c = Calendar.getInstance()
        c.clear()
        // Years 0 to 99 are used as given in this stub, unlike JS, which maps them to 1900 to
        // 1999.
        c.set(year.toInt(), 0, 1, 0, 0, 0)
        c.add(Calendar.MONTH, month.toInt())
        c.add(Calendar.DAY_OF_MONTH, date.toInt() - 1)
        c.add(Calendar.HOUR_OF_DAY, hours.toInt())
        c.add(Calendar.MINUTE, minutes.toInt())
        c.add(Calendar.SECOND, seconds.toInt())
        c.add(Calendar.MILLISECOND, milliseconds.toInt())
        ms = c.timeInMillis
    }

    private fun field(f: Int): Number = Calendar.getInstance().also { it.timeInMillis = ms }.get(f)

    @get:JvmName("timeValue")
    val time: Number get() = ms
    fun getTime(): Number = ms
    fun getFullYear(): Number = field(Calendar.YEAR)
    fun getMonth(): Number = field(Calendar.MONTH)
    fun getDate(): Number = field(Calendar.DAY_OF_MONTH)
    fun getHours(): Number = field(Calendar.HOUR_OF_DAY)
    fun getMinutes(): Number = field(Calendar.MINUTE)
    fun getSeconds(): Number = field(Calendar.SECOND)

    fun toISOString(): String {
        val f = java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        f.timeZone = TimeZone.getTimeZone("UTC")
        return f.format(java.util.Date(ms))
    }

    /**
     * Gives java.util.Date's text in this stub, unlike JS's format with a GMT offset.
     */
    override fun toString(): String = java.util.Date(ms).toString()

    companion object {
        internal fun nowMs(): Long = System.currentTimeMillis() + UTSEventLoop.virtualNow
        fun now(): Number = nowMs()
    }
}
