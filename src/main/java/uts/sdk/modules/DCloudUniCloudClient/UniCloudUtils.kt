package uts.sdk.modules.DCloudUniCloudClient

import io.dcloud.uts.Date
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import java.security.MessageDigest
import java.util.Base64
import java.util.UUID
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * Each byte becomes exactly two lower-case digits, negative bytes included, so a 16-byte MD5
 * digest gives 32 characters.
 */
private fun hex(bytes: ByteArray): String = bytes.joinToString("") { "%02x".format(it) }

/**
 * Both key and message are taken as UTF-8 bytes. A new Mac is made on every call, so concurrent
 * calls share no state.
 */
private fun hmac(alg: String, str: String, key: String): ByteArray =
    Mac.getInstance(alg).apply { init(SecretKeySpec(key.toByteArray(Charsets.UTF_8), alg)) }.doFinal(str.toByteArray(Charsets.UTF_8))

/** Lower-case hex HMAC-MD5. */
fun hmacMd5(str: String, key: String): String = hex(hmac("HmacMD5", str, key))

/** Lower-case hex HMAC-SHA256. */
fun hmacSha256(str: String, key: String): String = hex(hmac("HmacSHA256", str, key))

/** Lower-case hex SHA-256. */
fun sha256(str: String): String = hex(MessageDigest.getInstance("SHA-256").digest(str.toByteArray(Charsets.UTF_8)))

/** Base64 of the UTF-8 bytes. */
fun toBase64(str: String): String = Base64.getEncoder().encodeToString(str.toByteArray(Charsets.UTF_8))

/** 16 random characters from [a-z0-9]. */
fun generateRandomString(): String = (1..16).map { "abcdefghijklmnopqrstuvwxyz0123456789".random() }.joinToString("")

/**
 * A random (version 4) UUID in its 36-character hyphenated form.
 */
fun generateUUID(): String = UUID.randomUUID().toString()

enum class PROMISE_RETRY_RULE {
    /** Reuse the running call while it is pending; start a new one once it has settled. */
    NOT_PENDING,
    /** Start a new call every time. */
    ALWAYS,
}

/** Shares one run of [fn] among concurrent callers (e.g. one token fetch for many requests). */
open class PromiseHub<T>(private val fn: () -> UTSPromise<T>, private val rule: PROMISE_RETRY_RULE) {
    /**
     * Holds the last started call until it settles. Only NOT_PENDING reads it.
     */
    private var running: UTSPromise<T>? = null

    fun exec(): UTSPromise<T> {
        // Callers arriving while a call is pending get that same promise, so they share its result
        // or its rejection.
        if (rule == PROMISE_RETRY_RULE.NOT_PENDING) running?.let { return it }
        val p = fn()
        // Assigned before the settle handlers are attached, so a handler never clears a slot that
        // is then overwritten with a settled promise.
        running = p
        // Cleared on rejection as well as on success, so a failed call does not block the next
        // exec from starting a fresh one.
        p.then(fun(_: T) { running = null }, fun(_: Any?) { running = null })
        return p
    }
}

// ---- promise helpers the providers call (then2: chain a promise-returning step; catch2: recover, keeping the type)

fun <T, R> UTSPromise<T>.then2(onFulfilled: (T) -> UTSPromise<R>): UTSPromise<R> = then(onFulfilled)

/**
 * The cast lets the handler return any value while callers keep UTSPromise<T>. The recovered value
 * is not checked against T.
 */
@Suppress("UNCHECKED_CAST")
fun <T> UTSPromise<T>.catch2(onRejected: (Any?) -> Any?): UTSPromise<T> =
    (this as UTSPromise<Any?>).catch(fun(err: Any?): Any? = onRejected(err)) as UTSPromise<T>

// ---- choose-file helpers used by chooseAndUploadFile

open class CommonChooseFileItem(open var path: String, open var size: Number = 0)

open class CommonChooseResult(open var tempFiles: UTSArray<CommonChooseFileItem>)

/** Adds each chosen image path to the result. */
class ChooseImagePathCallback(private val result: CommonChooseResult) : (String) -> Unit {
    override fun invoke(path: String) {
        result.tempFiles.push(CommonChooseFileItem(path = path))
    }
}

/** Gives every chosen file a unique cloud path ("<ms>_<random><ext>") and lists the paths. */
fun normalizeChooseFileResult(res: CommonChooseResult): UniCloudChooseFileResult {
    val files = UTSArray<UniCloudChooseFileItem>()
    val paths = UTSArray<String>()
    for (f in res.tempFiles) {
        // Example: ".../DCIM/photo.jpg" gives the extension ".jpg" (dot included). A name without
        // a dot gets no extension.
        val name = f.path.substringAfterLast('/')
        val ext = if (name.contains('.')) name.substring(name.lastIndexOf('.')) else ""
        // The millisecond prefix plus 16 random characters keeps two files picked in the same
        // millisecond apart.
        files.push(UniCloudChooseFileItem(path = f.path, cloudPath = "" + Date.now() + "_" + generateRandomString() + ext, cloudPathAsRealPath = false))
        paths.push(f.path)
    }
    return UniCloudChooseFileResult(files, paths)
}

class RejectCallback(private val reject: (Any?) -> Unit) : (Any?) -> Unit {
    override fun invoke(err: Any?) {
        reject(err)
    }
}
