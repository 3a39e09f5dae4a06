// Stand-in for the framework's network module (request, uploadFile): real HTTP, callbacks delivered on the event loop.
package uts.sdk.modules.DCloudUniNetwork

import io.dcloud.uniapp.UniError
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSEventLoop
import io.dcloud.uts.UTSJSONObject
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.lang.reflect.Type
import java.net.HttpURLConnection
import java.net.URI
import java.net.URLEncoder
import java.util.UUID

open class RequestOptions<T>(
    open var url: String,
    open var data: Any? = null,
    open var header: UTSJSONObject? = null,
    open var method: String? = "GET",
    open var timeout: Number? = null,
    open var dataType: String? = null,
    open var responseType: String? = null,
    open var sslVerify: Boolean? = null,
    open var withCredentials: Boolean? = null,
    open var firstIpv4: Boolean? = null,
    open var success: ((RequestSuccess<T>) -> Unit)? = null,
    open var fail: ((RequestFail) -> Unit)? = null,
    open var complete: ((Any) -> Unit)? = null,
)

open class RequestSuccess<T>(val data: T?, val statusCode: Number, val header: Any, val cookies: UTSArray<String> = UTSArray())

/** A request that got no HTTP answer (connection refused, timeout, bad URL). */
open class RequestFail(errCode: Number, errMsg: String) : UniError("uni-request", errCode, errMsg)

interface RequestTask {
    fun abort()
}

/** Says what type the response data should have; here only String (raw text) differs from parsed JSON. */
open class RequestNetworkListener<T>(val options: RequestOptions<T>, val type: Type, val clzName: String?)

class NetworkManager private constructor() {
    companion object {
        private val instance = NetworkManager()
        fun getInstance(): NetworkManager = instance
    }

    fun request(options: RequestOptions<*>, listener: RequestNetworkListener<*>): RequestTask? {
        @Suppress("UNCHECKED_CAST")
        perform(options as RequestOptions<Any?>, listener.type == String::class.java)
        // Always returns null, whereas the framework's request hands back a RequestTask that can
        // abort the call. The exchange has also finished by now, since perform blocks until the
        // answer arrives.
        return null
    }
}

/** uni.request. */
fun <T> request(options: RequestOptions<T>): RequestTask? {
    @Suppress("UNCHECKED_CAST")
    perform(options as RequestOptions<Any?>, false)
    return null
}

private fun perform(o: RequestOptions<Any?>, rawText: Boolean) {
    val method = (o.method ?: "GET").uppercase()
    val headers = LinkedHashMap<String, String>()
    o.header?.toMap()?.forEach { (k, v) -> if (v != null) headers[k] = v.toString() }
    val contentType = headers.entries.firstOrNull { it.key.equals("Content-Type", true) }?.value ?: "application/json"
    var url = o.url
    var body: ByteArray? = null
    val data = o.data
    if (method == "GET" || method == "HEAD") {
        if (data is UTSJSONObject) url += (if (url.contains('?')) "&" else "?") + Http.query(data)
    } else if (data != null) {
        body = when {
            data is ByteArray -> data
            data is String -> data.toByteArray()
            data is UTSJSONObject && contentType.contains("x-www-form-urlencoded") -> Http.query(data).toByteArray()
            else -> JSON.stringify(data).toByteArray()
        }
        if (headers.keys.none { it.equals("Content-Type", true) }) headers["Content-Type"] = contentType
    }
    try {
        // Runs on the calling thread and blocks until the server answers or the timeout passes.
        // Only success, fail and complete are deferred, posted to the event loop.
        val r = Http.exchange(url, method, headers, body, o.timeout?.toInt() ?: 60000)
        val text = String(r.body, Charsets.UTF_8)
        val value: Any? = when {
            o.responseType == "arraybuffer" -> r.body
            rawText || (o.dataType != null && o.dataType != "json") -> text
            else -> JSON.parse(text) ?: text
        }
        // Cookies always stay an empty array here, whereas the framework fills them from the
        // response's Set-Cookie headers.
        val res = RequestSuccess<Any?>(value, r.status, r.headers)
        UTSEventLoop.post { o.success?.invoke(res); o.complete?.invoke(res) }
    } catch (e: IOException) {
        val err = RequestFail(600003, "request:fail " + e.message)
        UTSEventLoop.post { o.fail?.invoke(err); o.complete?.invoke(err) }
    }
}

// ---- uploadFile (multipart/form-data)

open class UploadFileOptions(
    open var url: String,
    open var filePath: String? = null,
    open var name: String? = "file",
    open var header: UTSJSONObject? = null,
    open var formData: UTSJSONObject? = null,
    open var timeout: Number? = null,
    open var success: ((UploadFileSuccess) -> Unit)? = null,
    open var fail: ((UploadFileFail) -> Unit)? = null,
    open var complete: ((Any) -> Unit)? = null,
)

open class UploadFileSuccess(val data: String, val statusCode: Number) : UTSJSONObject()

open class UploadFileFail(errCode: Number, errMsg: String) : UniError("uni-uploadFile", errCode, errMsg)

open class OnProgressUpdateResult(val progress: Number, val totalBytesSent: Number, val totalBytesExpectedToSend: Number) : UTSJSONObject()

open class UploadTask {
    internal val listeners = ArrayList<(OnProgressUpdateResult) -> Unit>()
    internal var aborted = false
    fun abort() { aborted = true }
    fun onProgressUpdate(callback: (OnProgressUpdateResult) -> Unit) { listeners.add(callback) }
}

/** uni.uploadFile: the upload runs as a later event-loop task, so progress listeners added to the returned task are heard. */
fun uploadFile(options: UploadFileOptions): UploadTask {
    val task = UploadTask()
    UTSEventLoop.post {
        // Abort only counts if it is called before this event-loop task runs. Once the upload
        // starts, it goes to the end, unlike the framework's UploadTask, which can cancel a
        // transfer in flight.
        if (task.aborted) return@post
        try {
            val path = (options.filePath ?: "").removePrefix("file://")
            val file = File(path).takeIf { it.isFile } ?: File(UTSAndroid.convert2AbsFullPath(path))
            val bytes = file.readBytes()
            val boundary = "----uni" + UUID.randomUUID().toString().replace("-", "")
            val out = ByteArrayOutputStream()
            fun w(s: String) = out.write(s.toByteArray(Charsets.UTF_8))
            options.formData?.toMap()?.forEach { (k, v) ->
                if (v != null) { w("--$boundary\r\nContent-Disposition: form-data; name=\"$k\"\r\n\r\n"); w(v.toString()); w("\r\n") }
            }
            w("--$boundary\r\nContent-Disposition: form-data; name=\"${options.name ?: "file"}\"; filename=\"${file.name}\"\r\n")
            w("Content-Type: application/octet-stream\r\n\r\n"); out.write(bytes); w("\r\n--$boundary--\r\n")
            val headers = LinkedHashMap<String, String>()
            options.header?.toMap()?.forEach { (k, v) -> if (v != null) headers[k] = v.toString() }
            headers["Content-Type"] = "multipart/form-data; boundary=$boundary"
            val r = Http.exchange(options.url, "POST", headers, out.toByteArray(), options.timeout?.toInt() ?: 60000)
            val total = out.size()
            // Listeners get one report, 100 percent of the full multipart body size, and only
            // after the server has answered. The framework reports progress while bytes are being
            // sent. A failed upload reports no progress at all.
            task.listeners.forEach { it(OnProgressUpdateResult(100, total, total)) }
            val res = UploadFileSuccess(String(r.body, Charsets.UTF_8), r.status)
            options.success?.invoke(res); options.complete?.invoke(res)
        } catch (e: IOException) {
            val err = UploadFileFail(600003, "uploadFile:fail " + e.message)
            options.fail?.invoke(err); options.complete?.invoke(err)
        }
    }
    return task
}

/** Blocking HTTP exchange shared by request and uploadFile. */
object Http {
    class Response(val status: Int, val headers: UTSJSONObject, val body: ByteArray)

    fun query(data: UTSJSONObject): String = data.toMap().entries.filter { it.value != null }.joinToString("&") { (k, v) ->
        URLEncoder.encode(k, "UTF-8") + "=" + URLEncoder.encode(if (v is String) v else JSON.stringify(v), "UTF-8")
    }

    /** The one-click-login service's origin; the setting univerify.endpoint (env UNIVERIFY_ENDPOINT) replaces it, e.g. by the local backend. */
    const val VERIFY_ORIGIN = "https://api.verify-service.example"

    fun exchange(url: String, method: String, headers: Map<String, String>, body: ByteArray?, timeoutMs: Int): Response {
        val verify = System.getProperty("univerify.endpoint") ?: System.getenv("UNIVERIFY_ENDPOINT")
        var uri = URI(if (verify != null && url.startsWith("$VERIFY_ORIGIN/")) verify + url.removePrefix(VERIFY_ORIGIN) else url)
        // The local backend has no TLS: https to a loopback host goes over plain http (the client hard-codes https for uploads).
        if (uri.scheme == "https" && (uri.host == "127.0.0.1" || uri.host == "localhost")) uri = URI("http" + url.substring(5))
        val c = uri.toURL().openConnection() as HttpURLConnection
        try {
            c.requestMethod = method
            c.connectTimeout = timeoutMs
            c.readTimeout = timeoutMs
            headers.forEach { (k, v) -> c.setRequestProperty(k, v) }
            if (body != null) { c.doOutput = true; c.outputStream.use { it.write(body) } }
            val status = c.responseCode
            val stream = if (status >= 400) c.errorStream else c.inputStream
            val bytes = stream?.use { it.readBytes() } ?: ByteArray(0)
            val h = UTSJSONObject()
            c.headerFields.forEach { (k, v) -> if (k != null) h[k.lowercase()] = v.joinToString(",") }
            return Response(status, h, bytes)
        } finally {
            c.disconnect()
        }
    }
}
