// Stand-in for the framework's error types: IUniError, UniError and SourceError.
package io.dcloud.uniapp

import io.dcloud.uts.UTSJSONObject

/** An API error: which module failed (errSubject), a numeric code and a message. */
interface IUniError {
    val errSubject: String
    var errCode: Number
    val errMsg: String
}

/** Base error the modules subclass; everything is settable after the no-arg constructor runs. */
open class UniError() : Exception(), IUniError {
    override var errSubject: String = ""
    override var errCode: Number = 0
    override var errMsg: String = ""
    override var cause: Throwable? = null
    override val message: String get() = errMsg

    constructor(errSubject: String, errCode: Number, errMsg: String) : this() {
        this.errSubject = errSubject
        this.errCode = errCode
        this.errMsg = errMsg
    }

    override fun toString(): String = "UniError(errSubject=$errSubject, errCode=$errCode, errMsg=$errMsg)"
}

/**
 * The underlying error attached as a cause. Like JS `new Error(message, options)`, the second argument
 * is either the cause itself or an object whose "cause" entry holds it.
 */
open class SourceError(message: String, cause: Throwable?) : Exception(message, cause) {
    constructor(message: String) : this(message, null as Throwable?)
    constructor(message: String, options: Any?) : this(message, causeOf(options))

    private companion object {
        fun causeOf(options: Any?): Throwable? = when (options) {
            null -> null
            is Throwable -> options
            is UTSJSONObject -> options["cause"] as? Throwable
            is Map<*, *> -> options["cause"] as? Throwable
            else -> null
        }
    }
}
