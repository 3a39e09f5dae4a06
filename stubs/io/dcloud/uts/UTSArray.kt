// Stand-in for the framework's UTS runtime: JS-style arrays (a java.util.ArrayList with JS members).
package io.dcloud.uts

open class UTSArray<E> : java.util.ArrayList<E> {
    constructor() : super()
    constructor(items: Collection<E>) : super(items)

    /** JS length; setting it truncates or pads with nulls. */
    var length: Number
        get() = size
        set(v) {
            val n = v.toInt()
            while (size > n) removeAt(size - 1)
            @Suppress("UNCHECKED_CAST")
            while (size < n) add(null as E)
        }

    /** Out-of-range reads give null (JS undefined) instead of throwing. */
    @Suppress("UNCHECKED_CAST")
    override fun get(index: Int): E = if (index < 0 || index >= size) null as E else super.get(index)

    operator fun get(index: Number): E = get(index.toInt())

    /** Writing past the end pads with nulls, as in JS. */
    @Suppress("UNCHECKED_CAST")
    operator fun set(index: Number, value: E) {
        val i = index.toInt()
        // A negative index throws IndexOutOfBoundsException here; in JS it adds a non-index
        // property.
        while (size <= i) add(null as E)
        super.set(i, value)
    }

    fun push(vararg items: E): Number {
        for (i in items) add(i)
        return size
    }

    fun pop(): E? = if (isEmpty()) null else removeAt(size - 1)

    fun forEach(action: (value: E) -> Unit) {
        for (i in 0 until size) action(super.get(i))
    }

    fun forEach(action: (value: E, index: Number) -> Unit) {
        for (i in 0 until size) action(super.get(i), i)
    }

    /** Returns a new array: this one followed by the elements of [items] (not type-checked, as in JS). */
    @Suppress("UNCHECKED_CAST")
    fun <T> concat(vararg items: UTSArray<out T>): UTSArray<E> {
        val res = UTSArray<E>(this)
        for (a in items) res.addAll(a as Collection<E>)
        return res
    }

    /**
     * NaN never matches here, so [NaN].includes(NaN) is false; JS includes finds NaN.
     */
    fun includes(searchElement: Any?, fromIndex: Number? = null): Boolean =
        indexOf(searchElement, fromIndex).toInt() >= 0

    /** Kotlin/Java indexOf with JS === semantics (2 matches 2.0). */
    override fun indexOf(element: E): Int = indexOf(element as Any?, null).toInt()

    fun indexOf(searchElement: Any?, fromIndex: Number? = null): Number {
        var from = fromIndex?.toInt() ?: 0
        if (from < 0) from = maxOf(0, size + from)
        for (i in from until size) if (jsStrictEquals(super.get(i), searchElement)) return i
        return -1
    }

    fun splice(start: Number, deleteCount: Number? = null, vararg items: E): UTSArray<E> {
        var s = start.toInt()
        if (s < 0) s = maxOf(0, size + s) else if (s > size) s = size
        val n = (deleteCount?.toInt() ?: (size - s)).coerceIn(0, size - s)
        val removed = UTSArray<E>()
        repeat(n) { removed.add(removeAt(s)) }
        addAll(s, items.asList())
        return removed
    }

    fun filter(predicate: (value: E) -> Boolean): UTSArray<E> {
        val res = UTSArray<E>()
        for (i in 0 until size) { val v = super.get(i); if (predicate(v)) res.add(v) }
        return res
    }

    fun <R> map(transform: (value: E) -> R): UTSArray<R> {
        val res = UTSArray<R>()
        for (i in 0 until size) res.add(transform(super.get(i)))
        return res
    }

    fun <R> reduce(callback: (previousValue: R, currentValue: E) -> R, initialValue: R): R {
        var acc = initialValue
        for (i in 0 until size) acc = callback(acc, super.get(i))
        return acc
    }

    fun join(separator: String = ","): String = joinToString(separator) { if (it == null) "" else toJSString(it) }

    /** JS sort: in place, by compareFn or by the JS string form of the elements; returns this array. */
    fun sort(compareFn: ((a: E, b: E) -> Number)? = null): UTSArray<E> {
        val cmp: Comparator<E> = if (compareFn != null) Comparator { a, b -> compareFn(a, b).toDouble().let { if (it < 0) -1 else if (it > 0) 1 else 0 } }
            else Comparator { a, b -> toJSString(a).compareTo(toJSString(b)) }
        super.sort(cmp)
        return this
    }

    fun reverse(): UTSArray<E> {
        java.util.Collections.reverse(this)
        return this
    }

    fun slice(start: Number = 0, end: Number? = null): UTSArray<E> {
        fun rel(i: Number): Int { val d = i.toInt(); return if (d < 0) maxOf(0, size + d) else minOf(d, size) }
        val a = rel(start); val b = if (end == null) size else rel(end)
        return if (a >= b) UTSArray() else UTSArray(subList(a, b))
    }

    override fun toString(): String = join(",")
}

/** JS === : numbers compare by value, everything else by equals. */
internal fun jsStrictEquals(a: Any?, b: Any?): Boolean = numberEquals(a, b)

fun <T> utsArrayOf(vararg elements: T): UTSArray<T> {
    val a = UTSArray<T>()
    for (e in elements) a.add(e)
    return a
}
