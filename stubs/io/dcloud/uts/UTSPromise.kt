// Stand-in for the framework's UTS runtime: JS promises settled through the event loop, and await.
package io.dcloud.uts

import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * A JS Promise. Callbacks given to then/catch always run later, as [UTSEventLoop] tasks.
 * Resolving with another promise adopts its outcome, so `then` callbacks may return promises.
 */
open class UTSPromise<T> {
    private var state = PENDING
    private var result: Any? = null
    private var handled = false
    private val waiting = ArrayList<() -> Unit>()

    /** A pending promise settled from inside this class. */
    private constructor(@Suppress("UNUSED_PARAMETER") marker: Unit?)

    /** `new Promise((resolve, reject) => ...)`; a throwing executor rejects the promise. */
    constructor(executor: (resolve: (T) -> Unit, reject: (Any?) -> Unit) -> Unit) {
        try { executor({ settleWith(it) }, { rejectWith(it) }) } catch (e: Throwable) { rejectWith(e) }
    }

    /** `new Promise((resolve) => ...)`. */
    constructor(executor: (resolve: (T) -> Unit) -> Unit) {
        try { executor { settleWith(it) } } catch (e: Throwable) { rejectWith(e) }
    }

    private fun settle(s: Int, v: Any?) {
        val cbs: List<() -> Unit>
        synchronized(this) {
            if (state != PENDING) return
            state = s; result = v
            cbs = ArrayList(waiting); waiting.clear()
        }
        for (cb in cbs) UTSEventLoop.post(cb)
        if (s == REJECTED) UTSEventLoop.post {
            if (!handled) System.err.println("Uncaught (in promise) " + console.format(v))
        }
    }

    internal fun settleWith(v: Any?) {
        if (v === this) { rejectWith(UTSError("Chaining cycle detected for promise")); return }
        // The promise stays pending while it follows v, so a later resolve or reject call still
        // settles it; JS ignores such calls after resolving with a promise.
        if (v is UTSPromise<*>) v.subscribe({ settleWith(it) }, { rejectWith(it) }) else settle(FULFILLED, v)
    }

    internal fun rejectWith(reason: Any?) = settle(REJECTED, reason)

    /** Calls [onOk] or [onErr] (as a later task) once settled. */
    internal fun subscribe(onOk: (Any?) -> Unit, onErr: (Any?) -> Unit) {
        handled = true
        val cb = { if (state == FULFILLED) onOk(result) else onErr(result) }
        synchronized(this) { if (state == PENDING) { waiting.add(cb); return } }
        UTSEventLoop.post(cb)
    }

    @Suppress("UNCHECKED_CAST")
    private fun <R> chain(onOk: ((T) -> Any?)?, onErr: ((Any?) -> Any?)?): UTSPromise<R> {
        val p = UTSPromise<R>(null)
        subscribe(
            { v -> if (onOk == null) p.settleWith(v) else try { p.settleWith(onOk(v as T)) } catch (e: Throwable) { p.rejectWith(e) } },
            { e -> if (onErr == null) p.rejectWith(e) else try { p.settleWith(onErr(e)) } catch (x: Throwable) { p.rejectWith(x) } })
        return p
    }

    // then/catch: a callback may return a value or a promise (whose outcome is adopted).
    // K2 picks an overload before it looks at a lambda's body, and it prefers the promise-returning one,
    // so a lambda ending in an assignment would fail. The non-generic (T) -> Unit overloads win for
    // lambdas instead: a lambda's result value is ignored. To chain a value or a promise, pass a typed
    // anonymous function (`fun(x: T): R { ... }`) or a function object.
    fun then(onFulfilled: (res: T) -> Unit): UTSPromise<Unit> = chain(onFulfilled, null)

    @JvmName("thenValue")
    fun <R> then(onFulfilled: (res: T) -> R): UTSPromise<R> = chain(onFulfilled, null)

    @JvmName("thenPromise")
    fun <R> then(onFulfilled: (res: T) -> UTSPromise<R>): UTSPromise<R> = chain(onFulfilled, null)

    @JvmName("then0Value")
    fun <R> then(onFulfilled: () -> R): UTSPromise<R> = chain({ onFulfilled() }, null)

    @JvmName("then0Promise")
    fun <R> then(onFulfilled: () -> UTSPromise<R>): UTSPromise<R> = chain({ onFulfilled() }, null)

    fun <R> then(onFulfilled: (res: T) -> R, onRejected: (err: Any?) -> R): UTSPromise<R> = chain(onFulfilled, onRejected)

    @JvmName("thenValueOrPromise")
    fun <R> then(onFulfilled: (res: T) -> R, onRejected: (err: Any?) -> UTSPromise<R>): UTSPromise<R> = chain(onFulfilled, onRejected)

    @JvmName("thenPromiseOrValue")
    fun <R> then(onFulfilled: (res: T) -> UTSPromise<R>, onRejected: (err: Any?) -> R): UTSPromise<R> = chain(onFulfilled, onRejected)

    @JvmName("thenPromiseOrPromise")
    fun <R> then(onFulfilled: (res: T) -> UTSPromise<R>, onRejected: (err: Any?) -> UTSPromise<R>): UTSPromise<R> = chain(onFulfilled, onRejected)

    fun catch(onRejected: (err: Any?) -> Unit): UTSPromise<Unit> = chain(null, onRejected)

    @JvmName("catchValue")
    fun <R> catch(onRejected: (err: Any?) -> R): UTSPromise<R> = chain(null, onRejected)

    @JvmName("catchPromise")
    fun <R> catch(onRejected: (err: Any?) -> UTSPromise<R>): UTSPromise<R> = chain(null, onRejected)

    companion object {
        private const val PENDING = 0
        private const val FULFILLED = 1
        private const val REJECTED = 2

        // Unlike JS, a promise argument is wrapped in a new adopting promise, not returned as it
        // is.
        fun <T> resolve(value: T): UTSPromise<T> = UTSPromise<T>(null).also { it.settleWith(value) }

        fun resolve(): UTSPromise<Unit> = resolve(Unit)

        fun <T> reject(reason: Any? = null): UTSPromise<T> = UTSPromise<T>(null).also { it.rejectWith(reason) }

        /** Fulfils with all results in order once every promise has; rejects with the first rejection. */
        fun <T> all(promises: UTSArray<UTSPromise<T>>): UTSPromise<UTSArray<T>> {
            val p = UTSPromise<UTSArray<T>>(null)
            val results = UTSArray<T>()
            results.length = promises.size
            if (promises.isEmpty()) { p.settleWith(results); return p }
            var left = promises.size
            promises.forEachIndexed { i, pr ->
                @Suppress("UNCHECKED_CAST")
                pr.subscribe({ v -> results[i] = v as T; if (--left == 0) p.settleWith(results) }, { e -> p.rejectWith(e) })
            }
            return p
        }
    }

    /** Suspends until settled; a rejection is thrown (non-Throwable reasons wrapped in [UTSPromiseRejection]). */
    @Suppress("UNCHECKED_CAST")
    internal suspend fun awaitResult(): T = suspendCancellableCoroutine { cont ->
        subscribe({ cont.resume(it as T) }, { cont.resumeWithException(it as? Throwable ?: UTSPromiseRejection(it)) })
    }
}

/** Thrown by [await] when a promise rejects with a value that is not a Throwable. */
class UTSPromiseRejection(val reason: Any?) : UTSError(console.format(reason))

/** JS `await promise`. */
suspend fun <T> await(promise: UTSPromise<out T>): T = promise.awaitResult()

/** JS `await value` for a value that may not be a promise: returns it (a promise is awaited). */
@Suppress("UNCHECKED_CAST")
suspend fun <T> await(value: T?): T =
    if (value is UTSPromise<*>) (value as UTSPromise<Any?>).awaitResult() as T else value as T
