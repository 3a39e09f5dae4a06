// Stand-in for the framework's UTS runtime: the single-threaded event loop, virtual clock and timers.
package io.dcloud.uts

import kotlinx.coroutines.CoroutineDispatcher
import kotlin.coroutines.CoroutineContext

object UTSEventLoop {
    private class Timer(val id: Int, val due: Long, val task: () -> Unit)

    private val queue = ArrayDeque<() -> Unit>()
    private val timers = ArrayList<Timer>()
    private var nextId = 1
    private var draining = false

    /** Milliseconds the virtual clock has advanced. */
    @Volatile
    var virtualNow: Long = 0L
        private set

    /** Errors thrown by tasks; they are printed and the loop goes on, as in JS. */
    val uncaught: MutableList<Throwable> = ArrayList()

    /** Runs [task] later, FIFO. */
    fun post(task: () -> Unit) {
        synchronized(this) { queue.addLast(task) }
    }

    /** Runs [task] once the virtual clock has advanced [delayMs]; returns the timer id. */
    fun postDelayed(delayMs: Long, task: () -> Unit): Int = synchronized(this) {
        val id = nextId++
        timers.add(Timer(id, virtualNow + maxOf(0L, delayMs), task))
        id
    }

    fun cancel(id: Int) {
        synchronized(this) { timers.removeAll { it.id == id } }
    }

    /** Number of queued tasks plus pending timers. */
    fun pending(): Int = synchronized(this) { queue.size + timers.size }

    /** Drops all queued tasks and timers and resets the virtual clock. */
    fun reset() = synchronized(this) {
        queue.clear(); timers.clear(); virtualNow = 0L; uncaught.clear()
    }

    /**
     * Runs all queued tasks, then the timers due within [horizonMs] of virtual time from the moment
     * drain started (advancing the virtual clock to each), repeatedly, until nothing is due.
     */
    fun drain(horizonMs: Long = 5000) {
        if (draining) return
        draining = true
        try {
            val limit = virtualNow + horizonMs
            while (true) {
                val task: () -> Unit = synchronized(this) {
                    queue.removeFirstOrNull() ?: run {
                        val t = timers.filter { it.due <= limit }.minWithOrNull(compareBy<Timer>({ it.due }, { it.id }))
                            ?: return
                        timers.remove(t)
                        if (t.due > virtualNow) virtualNow = t.due
                        t.task
                    }
                }
                try {
                    task()
                } catch (e: Throwable) {
                    uncaught.add(e)
                    System.err.println("Uncaught error in event loop: $e")
                    e.printStackTrace()
                }
            }
        } finally {
            draining = false
        }
    }

    /** Coroutine dispatcher that runs continuations as event-loop tasks. */
    val dispatcher: CoroutineDispatcher = object : CoroutineDispatcher() {
        override fun dispatch(context: CoroutineContext, block: Runnable) = post { block.run() }
        override fun toString() = "UTSEventLoop"
    }
}

/**
 * Unlike JS setTimeout, the callback never fires by itself: only UTSEventLoop.drain runs it, once
 * virtual time reaches the delay.
 */
fun setTimeout(callback: () -> Unit, timeout: Number? = null): Number =
    UTSEventLoop.postDelayed(timeout?.toLong() ?: 0L, callback)

fun clearTimeout(timeoutId: Number?) {
    if (timeoutId != null) UTSEventLoop.cancel(timeoutId.toInt())
}
