package uts.sdk.modules.DCloudUniCloudClient

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.utsMapOf

/** One service space: which provider serves it and the credentials and endpoint to reach it. */
open class UniCloudInitOptions(
    open var provider: String,
    open var appId: String? = null,
    open var spaceId: String,
    open var clientSecret: String? = null,
    open var endpoint: String? = null,
    open var spaceAppId: String? = null,
    open var accessKey: String? = null,
    open var secretKey: String? = null,
    open var timeout: Number? = null,
    open var locale: String? = null,
)

/** The app's uniCloud configuration; the generated UniCloudConfig overrides these. */
open class InternalUniCloudConfig {
    open var debuggerInfo: String? = null
    open var isDev: Boolean = false
    open var secureNetworkEnable: Boolean = false
    /** JSON array of spaces, each {provider, spaceName, spaceId, clientSecret, endpoint, ...}. */
    open var spaceList: String = "[]"
    open var secureNetworkConfig: String? = null
}

/**
 * A null data still sends an object, holding only clientInfo and, when signed in, uniIdToken.
 */
open class UniCloudCallFunctionOptions(open var name: String, open var data: UTSJSONObject? = null)

/**
 * The cast to T is unchecked, so a wrongly typed result fails where it is used, not here.
 */
open class UniCloudCallFunctionResult<T>(open var result: T, open var requestId: String? = null) {
    /** From the raw `{result, requestId, success}` wrapper a provider resolves with. */
    @Suppress("UNCHECKED_CAST")
    constructor(raw: UTSJSONObject) : this(raw["result"] as T, raw["requestId"] as String?)
}

/**
 * loaded and total share one unit. They are bytes when forwarded from an upload task, or a percent
 * of 100 when they come through UploadProgressForwarder.
 */
open class UniCloudUploadProgress(open var loaded: Number, open var total: Number) : UTSJSONObject()

open class UniCloudUploadFileOptions(
    open var filePath: String,
    open var cloudPath: String,
    open var cloudPathAsRealPath: Boolean? = null,
    open var onUploadProgress: ((UniCloudUploadProgress) -> Unit)? = null,
)

/** fileID is the uploaded file's URL; filePath the local file it came from. */
open class UniCloudUploadFileResult(open var filePath: String = "", open var fileID: String = "", open var requestId: String = "") : UTSJSONObject()

open class UniCloudGetTempFileURLOptions(open var fileList: UTSArray<String>)

typealias UniCloudGetTempFileURLSuccess = UTSJSONObject

open class UniCloudGetTempFileURLResultItem(open var fileID: String, open var tempFileURL: String) : UTSJSONObject()

open class UniCloudGetTempFileURLResult(open var fileList: UTSArray<UTSJSONObject>, open var requestId: String? = null)

open class UniCloudImportObjectOptions(
    /** true: no loading indicator and no error modal; the caller shows its own. */
    open var customUI: Boolean? = false,
    open var loadingTitle: String? = "加载中",
)

/** The signed-in user as read from the uni-id token (uid null when nobody is signed in). */
open class UniCloudUserInfo(open var uid: String?, open var role: UTSArray<String> = UTSArray(), open var permission: UTSArray<String> = UTSArray(), open var tokenExpired: Number = 0) : UTSJSONObject()

// ---- database results

open class UniCloudDBGetResult(open var data: UTSArray<UTSJSONObject> = UTSArray(), open var requestId: String? = null) : UTSJSONObject()
/**
 * These defaults stand when a result is built without reply values.
 */
open class UniCloudDBCountResult(open var total: Number = 0) : UTSJSONObject()
open class UniCloudDBAddResult(open var id: String = "") : UTSJSONObject()
open class UniCloudDBUpdateResult(open var updated: Number = 0) : UTSJSONObject()
open class UniCloudDBRemoveResult(open var deleted: Number = 0) : UTSJSONObject()

// ---- choose and upload

open class UniCloudChooseFileItem(
    open var path: String,
    open var cloudPath: String,
    open var cloudPathAsRealPath: Boolean? = null,
    open var url: String? = null,
    open var errMsg: String? = null,
) : UTSJSONObject()

open class UniCloudChooseFileResult(open var tempFiles: UTSArray<UniCloudChooseFileItem>, open var tempFilePaths: UTSArray<String>)

open class UniCloudChooseAndUploadFileResult(open var tempFiles: UTSArray<UniCloudChooseFileItem>, open var tempFilePaths: UTSArray<String>)

/**
 * count reaches chooseImage only; the video path picks a single file.
 */
open class UniCloudChooseAndUploadFileOptions(
    open var type: String = "image",
    open var count: Number? = 9,
    open var sourceType: UTSArray<String>? = null,
    open var onUploadProgress: ((UniCloudChooseAndUploadFileProgressEvent) -> Unit)? = null,
)

open class UniCloudChooseAndUploadFileProgressEvent(
    open var index: Number,
    open var loaded: Number,
    open var total: Number,
    open var tempFilePath: String,
    open var tempFile: UniCloudChooseFileItem,
) : UTSJSONObject()

// ---- errors

/** A failed uniCloud call: code is the service's error code ("SYSTEM_ERROR", "TOKEN_INVALID", ...). */
open class UniCloudError(message: String, code: String, detail: UTSJSONObject? = null) : UTSError(message) {
    // code and errCode start equal. code is nullable and open, so it can be changed apart from
    // errCode.
    open var code: String? = code
    open var errCode: String = code
    open var errMsg: String = message
    open var detail: UTSJSONObject? = detail
    // requestId is taken from detail only when detail holds it as a string.
    open var requestId: String? = detail?.get("requestId") as? String
    override fun toString(): String = "UniCloudError[$errCode]: $errMsg"
}

/**
 * Any errCode is stored as its toString(). For example, 403 becomes "403".
 */
fun createUniCloudError(errMsg: String, errCode: Any, detail: UTSJSONObject? = null): UniCloudError =
    UniCloudError(errMsg, errCode.toString(), detail)

/**
 * Each key equals its value, so a lookup gives the code itself.
 */
val ERROR_CODE = utsMapOf(
    "SYSTEM_ERROR" to "SYSTEM_ERROR",
    "NETWORK_ERROR" to "NETWORK_ERROR",
    "INVALID_PARAM" to "INVALID_PARAM",
)

/**
 * The keys match ERROR_CODE, so one code finds both its code and its message.
 */
val ERROR_MESSAGE = utsMapOf(
    "SYSTEM_ERROR" to "系统错误",
    "NETWORK_ERROR" to "网络错误",
    "INVALID_PARAM" to "参数错误",
)
