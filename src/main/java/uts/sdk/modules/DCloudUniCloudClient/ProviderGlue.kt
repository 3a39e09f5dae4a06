/*
 * Holds the provider-specific pieces of the cloud client: option and payload shapes for the
 * Aliyun, Alipay and Tencent spaces, and small adapters onto the network module's request and
 * uploadFile. Shapes built by callers are turned into UploadFileOptions or RequestOptions, and the
 * module's success, fail and progress callbacks are wrapped back into this client's result types.
 * Tencent login state lives in local storage through Store, keyed per space. The Tencent upload
 * path chains getUploadMetadata, then UploadMetadataResultMapper, then UploadFileStep, which posts
 * the file to the URL the metadata returns.
 */
package uts.sdk.modules.DCloudUniCloudClient

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniNetwork.UploadFileOptions
import uts.sdk.modules.DCloudUniNetwork.request
import uts.sdk.modules.DCloudUniNetwork.uploadFile

// ---- Aliyun: form upload to the storage host

open class UploadToOssOptions(
    open var url: String,
    formData: UTSJSONObject,
    open var name: String,
    open var filePath: String,
    open var onUploadProgress: ((UniCloudUploadProgress) -> Unit)?,
) {
    /**
     * The form fields are held as a map taken from the UTSJSONObject passed to the constructor.
     */
    open var formData: Map<String, Any?> = formData.toMap()
}

/** Form fields plus one file part. */
open class FormData {
    val fields = LinkedHashMap<String, String>()
    var fileField: String? = null
    var filePath: String? = null

    /**
     * With a fileName, the key becomes the file part's field name and the value its local path;
     * fileName itself is not kept, and a second file append replaces the first. Without one, the
     * pair is a text field, and a repeated key overwrites the earlier value but keeps its original
     * position.
     */
    fun append(key: String, value: String, fileName: String? = null) {
        if (fileName != null) { fileField = key; filePath = value } else fields[key] = value
    }
}

open class UploadResponse(open var statusCode: Number, open var header: UTSJSONObject, open var data: Any?)

/** A multipart upload of [form] to [url]; only the url, form, name and callbacks are used. */
open class UploadRequest(
    a: Any?, private val url: String, private val form: FormData, b: Any?, responseType: String, private val name: String,
    c: Any?, d: Any?, e: Any?, f: Any?, g: Any?, h: Any?,
    private val onSuccess: (UploadResponse) -> Unit, private val onFail: (Any?) -> Unit,
) {
    /**
     * Stays null until onProgressUpdate is called; progress events that arrive before then are
     * dropped.
     */
    private var progress: ((UniCloudUploadProgress) -> Unit)? = null

    fun onProgressUpdate(cb: (UniCloudUploadProgress) -> Unit) { progress = cb }

    /**
     * The file part's field name comes from the form when a file was appended, else from the
     * constructor's name. The response body goes through JSON.parse, and the raw text is used when
     * that yields null.
     */
    fun start() {
        uploadFile(UploadFileOptions(url = url, filePath = form.filePath, name = form.fileField ?: name,
            formData = UTSJSONObject(form.fields),
            success = { res -> onSuccess(UploadResponse(res.statusCode, UTSJSONObject(), JSON.parse(res.data) ?: res.data)) },
            fail = { err -> onFail(err) })).onProgressUpdate { p -> progress?.invoke(UniCloudUploadProgress(p.totalBytesSent, p.totalBytesExpectedToSend)) }
    }
}

// ---- Alipay: request and upload through the network module

typealias UniNetworkRequestMethodType = String

open class UniNetworkRequestOptions<T>(
    open var url: String,
    open var data: Any? = null,
    open var header: UTSJSONObject? = null,
    open var method: String? = "GET",
    open var body: String? = null,
    open var responseType: String? = null,
    open var success: ((RequestSuccess<T>) -> Unit)? = null,
    open var fail: ((Any?) -> Unit)? = null,
)

/**
 * A body string is sent instead of data whenever both are set, for example body "{}" with a data
 * object sends "{}". The fail wrapper lets options.fail be null.
 */
fun <T> uni_request(options: UniNetworkRequestOptions<T>): Any? =
    request(RequestOptions<T>(url = options.url, data = options.body ?: options.data, header = options.header, method = options.method,
        success = options.success, fail = { options.fail?.invoke(it) }))

open class UniUploadFileSuccess(open var statusCode: Number, open var data: String) : UTSJSONObject()

/** progress: percent done. */
open class UploadFileOnProgressUpdateCallbackResultType(open var progress: Number, open var totalBytesSent: Number, open var totalBytesExpectedToSend: Number) : UTSJSONObject()

open class UniUploadFileOptions(
    open var url: String,
    open var filePath: String,
    open var name: String,
    open var formData: UTSJSONObject? = null,
    open var header: UTSJSONObject? = null,
    open var success: ((UniUploadFileSuccess) -> Unit)? = null,
    open var fail: ((Any?) -> Unit)? = null,
    open var complete: ((Any?) -> Unit)? = null,
    open var onProgressUpdate: ((UploadFileOnProgressUpdateCallbackResultType) -> Unit)? = null,
)

/**
 * Returns the upload task after attaching the progress listener, so progress, success, fail and
 * complete each reach the caller's callback when it is set and are ignored when it is null.
 */
fun uni_uploadFile(options: UniUploadFileOptions): Any? =
    uploadFile(UploadFileOptions(url = options.url, filePath = options.filePath, name = options.name, header = options.header, formData = options.formData,
        success = { res -> options.success?.invoke(UniUploadFileSuccess(res.statusCode, res.data)) },
        fail = { err -> options.fail?.invoke(err) }, complete = { options.complete?.invoke(it) }))
        .also { task -> task.onProgressUpdate { p -> options.onProgressUpdate?.invoke(UploadFileOnProgressUpdateCallbackResultType(p.progress, p.totalBytesSent, p.totalBytesExpectedToSend)) } }

/** Turns the percent the upload reports into the caller's UniCloudUploadProgress (loaded of 100). */
class UploadProgressForwarder(private val target: ((UniCloudUploadProgress) -> Unit)?) {
    /**
     * A percent of 40 becomes loaded 40 of total 100; a null target makes this a no-op.
     */
    operator fun invoke(percent: Number) {
        target?.invoke(UniCloudUploadProgress(percent, 100))
    }
}

open class UploadToOssOptions1(
    open var url: String,
    open var formData: UTSJSONObject,
    open var filePath: String,
    onUploadProgress: ((UniCloudUploadProgress) -> Unit)?,
) {
    /**
     * The caller's callback is wrapped here, so this member is invoked with a percent and not with
     * a UniCloudUploadProgress.
     */
    val onUploadProgress = UploadProgressForwarder(onUploadProgress)
}

/** The request asking the Alipay space where to upload [options].cloudPath. */
class UniCloudAlipayOSSUploadOptions(options: UTSJSONObject) : UTSJSONObject() {
    var method = "POST"
    var pathname = "/"
    var search = "?upload_url"
    var headers = UTSJSONObject().also { it["Content-Type"] = "application/json" }
    /**
     * A cloudPath of "a/b.png" gives the body {"file_path":"a/b.png"}.
     */
    var body = JSON.stringify(UTSJSONObject().also { it["file_path"] = options["cloudPath"] })
}

// ---- Tencent: token store and payload shapes

/** Keeps a space's login state in storage under "tcb_<spaceId>_<name>". */
open class Store(private val spaceId: String) {
    /**
     * Keys combine the space id and the name, so two spaces never share tokens. An empty string
     * read from storage counts as absent, so each getter returns null then.
     */
    private fun get(name: String): Any? = getStorageSync("tcb_" + spaceId + "_" + name).takeIf { it != "" }
    private fun set(name: String, v: Any?) = setStorageSync("tcb_" + spaceId + "_" + name, v)
    fun getTcbTrace(): String? = get("trace") as String?
    fun getAnonymousUuid(): String? = get("anonymous_uuid") as String?
    fun setAnonymousUuid(v: String) = set("anonymous_uuid", v)
    fun getRefreshToken(): String? = get("refresh_token") as String?
    fun setRefreshToken(v: String) = set("refresh_token", v)
    fun setLoginType(v: String) = set("login_type", v)
    fun getAccessToken(): String? = get("access_token") as String?
    fun setAccessToken(v: String) = set("access_token", v)
    fun getAccessTokenExpire(): Number? = get("access_token_expire") as Number?
    fun setAccessTokenExpire(v: Number) = set("access_token_expire", v)
}

/**
 * Each request carries the caller's seqId in x-seqid, next to a JSON content type.
 */
class RequestHeader(seqId: String) : UTSJSONObject() {
    init {
        set("Content-Type", "application/json")
        set("x-seqid", seqId)
    }
}

class FetchTokenPayload(var refresh_token: String?) : UTSJSONObject()

open class GetAccessTokenResult(open var accessToken: String, open var accessTokenExpire: Number)

class UploadMetadataPayload(var path: String) : UTSJSONObject()

/** storage.getUploadMetadata answers {data: {url, authorization, token, fileId, cosFileId}}. */
object UploadMetadataResultMapper : (UTSJSONObject) -> UTSJSONObject {
    /**
     * Unwraps the data object so the next step reads url, authorization, token, fileId and
     * cosFileId directly.
     */
    override fun invoke(res: UTSJSONObject): UTSJSONObject = res["data"] as UTSJSONObject
}

/** functions.invokeFunction answers {data: {response_data: "<JSON>"}, requestId}. */
object CallFunctionResultMapper : (UTSJSONObject) -> UniCloudCallFunctionResult<UTSJSONObject> {
    override fun invoke(res: UTSJSONObject): UniCloudCallFunctionResult<UTSJSONObject> {
        // response_data is JSON text inside the data object, not an object, so it is parsed here.
        val text = (res["data"] as UTSJSONObject)["response_data"] as String
        // When the parsed text is not an object, for example an array or null, result becomes an
        // empty object, and the requestId is passed along as it was given.
        return UniCloudCallFunctionResult(result = (JSON.parse(text) as? UTSJSONObject) ?: UTSJSONObject(), requestId = res["requestId"] as String?)
    }
}

/** Uploads the file to the URL the metadata names; fileID is the metadata's fileId. */
class UploadFileStep(
    private val options: UniCloudUploadFileOptions,
    private val filePath: String,
    private val onUploadProgress: ((UniCloudUploadProgress) -> Unit)?,
) : (UTSJSONObject) -> UTSPromise<UniCloudUploadFileResult> {
    /**
     * Runs once the metadata is known and turns the callback-based uploadFile into a promise.
     */
    override fun invoke(meta: UTSJSONObject): UTSPromise<UniCloudUploadFileResult> = UTSPromise { resolve, reject ->
        val form = UTSJSONObject()
        // The cloud path becomes the object key; the next fields come from the metadata answer.
        form["key"] = options.cloudPath
        form["signature"] = meta["authorization"]
        form["x-cos-security-token"] = meta["token"]
        form["x-cos-meta-fileid"] = meta["cosFileId"]
        form["success_action_status"] = "201"
        uploadFile(UploadFileOptions(url = meta["url"] as String, filePath = filePath, name = "file", formData = form,
            success = { res ->
                if (res.statusCode.toInt() in 200..299) resolve(UniCloudUploadFileResult(filePath, meta["fileId"] as String))
                else reject(createUniCloudError("Tencent upload failed: " + res.statusCode, "UPLOAD_FAILED"))
            },
            fail = { reject(it) })).onProgressUpdate { p -> onUploadProgress?.invoke(UniCloudUploadProgress(p.totalBytesSent, p.totalBytesExpectedToSend)) }
    }
}

class GetTempFileURLItem(options: UniCloudGetTempFileURLOptions, i: Number) : UTSJSONObject() {
    /**
     * Takes entry i of the requested list, so index 0 gives the first file ID.
     */
    var fileid: String = options.fileList[i]
    var max_age: Number = 1200
}

class GetTempFileURLPayload(fileList: UTSArray<UTSJSONObject>) : UTSJSONObject() {
    /**
     * The list is sent under file_list, with one GetTempFileURLItem per requested file.
     */
    var file_list = fileList
}
