/*
 * Talks to one cloud space over HTTP for three client operations: calling a cloud function,
 * uploading a file, and getting temporary download URLs. Each operation describes a request as
 * method, pathname, search, headers and body, and passes it through _requestL1 to _requestL0.
 * _requestL0 adds fixed identity headers, signs the request with HMAC-SHA256 using the configured
 * access and secret keys, and sends it with uni_request. An upload takes two steps: a signed
 * request fetches an OSS policy and signature, then the file is posted as a form to OSS. The
 * config built in the constructor is the state every method reads.
 */
package uts.sdk.modules.DCloudUniCloudClient

import io.dcloud.uts.Date
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.UTSRegExp
import io.dcloud.uts.compareTo
import io.dcloud.uts.indexOf
import io.dcloud.uts.plus
import io.dcloud.uts.replace
import io.dcloud.uts.substring
import io.dcloud.uts.toUpperCase
import io.dcloud.uts.utsArrayOf
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess

/**
 * Implements BaseUniCloud for a single space; config is the only instance state, and it is set
 * once in the constructor.
 */
open class UniCloudAlipay : BaseUniCloud {
    override lateinit var config: UniCloudInitOptions;
    /**
     * Keeps only provider, spaceId, endpoint, spaceAppId and the key pair from options; appId,
     * clientSecret and locale become null, and timeout is fixed at 10 whatever the caller passed.
     */
    constructor(options: UniCloudInitOptions) {
        this.config = UniCloudInitOptions(
            provider = options.provider,
            appId = null,
            spaceId = options.spaceId,
            clientSecret = null,
            endpoint = when (options.endpoint == null) {
                // With no endpoint, the host is a fixed domain prefixed by spaceId. An explicit
                // endpoint is used as given, and _requestL0 appends pathname to it directly.
                true -> "https://" + options.spaceId + ".api-hz.cloudbasefunction.cn"
                false -> options.endpoint!!
            },
            spaceAppId = options.spaceAppId,
            accessKey = options.accessKey,
            secretKey = options.secretKey,
            timeout = 10,
            locale = null
        );
    }
    /**
     * 请求签名
     *
     * @param method 请求方法: GET / POST 等
     * @param pathname 请求路径: /xxx/
     * @param search 查询字符串: ?xxx=xxx&yyy=yyy
     * @param headers 请求头
     * @param body 请求体
     * @param timestamp 时间戳
     */
    private fun _getAuthorization(
        method: String,
        pathname: String,
        search: String,
        headers: UTSJSONObject,
        body: String,
        timestamp: Number
    ): String {
        // Only these five headers and Authorization can enter the signature; any other header,
        // such as Content-Type or the x-from-* headers, is sent unsigned.
        val CANONICAL_HEADER_KEYS = utsArrayOf(
            "x-alipay-cloud-mode",
            "x-alipay-source",
            "x-request-id",
            "x-alipay-callid",
            "x-trace-id"
        )
        val headersMap: Map<String, Any?> = headers.toMap()
        val canonicalHeaders: UTSArray<String> = utsArrayOf()
        val signedHeaderKeys: UTSArray<String> = utsArrayOf()
        // Collects the signable header names that are present. At signing time Authorization is
        // not yet set, unless a caller header supplied it.
        headersMap.forEach(fun(value: Any?, key: String){
            if (!CANONICAL_HEADER_KEYS.includes(key) && key !== "Authorization") {
                return
            }
            signedHeaderKeys.push((key as String).lowercase())
        }
        )
        // Sorting fixes the order whatever the header insertion order was. With the default
        // headers the order is x-alipay-callid, x-alipay-source, x-request-id, x-trace-id.
        signedHeaderKeys.sort()
        signedHeaderKeys.forEach(fun(key: String){
            canonicalHeaders.push("" + key + ":" + headers.get(key))
        }
        )
        val signedHeaders = signedHeaderKeys.join(";")
        // The canonical request has these parts, each ending in a newline: the upper-case method,
        // the pathname, the query without its leading "?", one "name:value" line per signed
        // header, a blank line, the names joined by ";", and the body hash. For getTempFileURL the
        // query line is "download_url"; for callFunction it is empty.
        val canonicalRequest = method.toUpperCase() + "\n" +
            pathname + "\n" +
            search.replace(UTSRegExp("^\\?", ""), "") + "\n" +
            canonicalHeaders.join("\n") + "\n\n" + signedHeaders + "\n" + sha256(body) + "\n"
        // Binds the algorithm name, the same timestamp sent as x-client-timestamp, and the
        // canonical-request hash. The result is then keyed with secretKey, so a null secretKey
        // throws at the !!.
        val stringToSign = "HMAC-SHA256\n" + timestamp + "\n" + sha256(canonicalRequest) + "\n"
        val signature = hmacSha256(stringToSign, this.config.secretKey!!)
        // The header value carries accessKey as the credential, the signed header list and the
        // signature; a null accessKey throws here.
        return "HMAC-SHA256 Credential=" + this.config.accessKey!! + ", SignedHeaders=" + signedHeaders + ", Signature=" + signature
    }
    private fun _requestL0(options: UTSJSONObject): UTSPromise<UTSJSONObject> {
        // The casts require method, pathname, search, headers and body with exactly these types; a
        // missing or mistyped key throws before any request is made.
        val method = options.get("method") as String
        val pathname = options.get("pathname") as String
        val search = options.get("search") as String
        val headers = options.get("headers") as UTSJSONObject
        val body = options.get("body") as String
        // One timestamp and one UUID are reused. The timestamp fills both timestamp-style headers
        // and the signature; the UUID fills the request, call and trace ids.
        val now = Date.now()
        val UUID = generateUUID()
        val baseHeaders = object : UTSJSONObject() {
            var `x-from-app-id` = this@UniCloudAlipay.config.spaceAppId
            var `x-from-env-id` = this@UniCloudAlipay.config.spaceId
            var `x-to-env-id` = this@UniCloudAlipay.config.spaceId
            var `x-from-instance-id` = now + ""
            var `x-client-timestamp` = now + ""
            // Copies the caller's x-to-function-name here, or uses an empty string for requests
            // without one, such as file operations.
            var `x-from-function-name`: Any? = when (headers.get("x-to-function-name") != null) {
                true -> headers.get("x-to-function-name")
                false -> ""
            }
            var `x-alipay-source` = "client"
            var `x-request-id` = UUID
            var `x-alipay-callid` = UUID
            var `x-trace-id` = UUID
        }
        // Caller headers are written over the defaults, so a caller can replace any base header,
        // and the replaced value is the one that gets signed.
        headers.toMap().forEach(fun(value: Any?, key: String){
            baseHeaders.set(key, value)
        }
        )
        // Authorization is set last because signing reads the finished header set; a header
        // changed after this line would not match the signature.
        baseHeaders.set("Authorization", this._getAuthorization(method, pathname, search, baseHeaders, body, now))
        // The URL is plain concatenation, so search must keep its leading "?" here even though
        // signing strips it.
        val url = this.config.endpoint + pathname + search
        return UTSPromise(fun(resolve, reject){
            uni_request<Any>(
                UniNetworkRequestOptions(
                    header = baseHeaders,
                    body = body,
                    method = method as UniNetworkRequestMethodType,
                    url = url,
                    data = null,
                    responseType = "json",
                    success = fun(res: RequestSuccess<Any>){
                        // These casts assume the body was parsed into a JSON object, as requested
                        // by responseType "json", and that the headers are an object.
                        val responseBody = res.data as UTSJSONObject
                        val responseHeader = res.header as UTSJSONObject
                        val statusCode = res.statusCode
                        val requestId = when (responseHeader.get("x-request-id") != null) {
                            true -> responseHeader.get("x-request-id") as String
                            false -> ""
                        }
                        val networkError = createUniCloudError(ERROR_MESSAGE.get("NETWORK_ERROR") as String, ERROR_CODE.get("NETWORK_ERROR") as String, object : UTSJSONObject() {
                            var requestId = requestId
                        }
                        )
                        val errorData = responseBody
                        // A missing status code is reported as NETWORK_ERROR, with the response's
                        // x-request-id attached.
                        if (statusCode == null) {
                            reject(networkError)
                            return
                        }
                        // The error code is taken from code, else errCode, else SYSTEM_ERROR; the
                        // message comes from message, else errMsg, else the SYSTEM_ERROR text. For
                        // example, a body {"errCode":"X","errMsg":"m"} gives code X and message m.
                        if (statusCode as Number >= 400) {
                            val errCode: Any? = when (errorData.get("code") == null) {
                                true -> errorData.get("errCode")
                                false -> errorData.get("code")
                            } ?: ERROR_CODE.get("SYSTEM_ERROR")
                            val errMsg: Any? = when (errorData.get("message") == null) {
                                true -> errorData.get("errMsg")
                                false -> errorData.get("message")
                            } ?: ERROR_MESSAGE.get("SYSTEM_ERROR")
                            reject(createUniCloudError(errMsg as String, errCode as Any, object : UTSJSONObject() {
                                var requestId = requestId
                            }
                            ))
                        }
                        // Wraps the raw response body as result, with success true and the request
                        // id from the x-request-id response header, or an empty string if that
                        // header is absent.
                        resolve(object : UTSJSONObject() {
                            var success = true
                            var result = errorData
                            var requestId = requestId
                        })
                    }
                    ,
                    fail = fun(uniError) {
                        // Transport failures are passed on unchanged rather than wrapped in a
                        // cloud error.
                        reject(uniError)
                    }
                )
            )
        }
        )
    }
    /**
     * Every public operation goes through this single pass-through into the signed transport.
     */
    private fun _requestL1(options: UTSJSONObject): UTSPromise<UTSJSONObject> {
        return this._requestL0(options)
    }
    override fun callFunction(options: UniCloudCallFunctionOptions): UTSPromise<UniCloudCallFunctionResult<UTSJSONObject>> {
        val name = options.name
        // Null data is sent as an empty JSON object rather than as an empty body.
        val data: UTSJSONObject = when (options.data) {
            null -> UTSJSONObject()
            else -> options.data!!
        }
        // Posts to the function-invoke path and names the target function in x-to-function-name;
        // _requestL0 also copies that name into x-from-function-name.
        return this._requestL1(
            object : UTSJSONObject() {
                var method: String = "POST"
                var pathname: String = "/functions/invokeFunction"
                var search: String = ""
                var headers = object : UTSJSONObject() {
                    var `x-to-function-name` = name
                }
                var body: String = JSON.stringify(data)
            }
        ).then(fun(res: UTSJSONObject): UniCloudCallFunctionResult<UTSJSONObject> {
            // The result must be a JSON object and requestId a string, both read from the wrapper
            // that _requestL0 resolves with.
            return UniCloudCallFunctionResult<UTSJSONObject>(result = res.get("result") as UTSJSONObject, requestId = res.get("requestId") as String)
        }
        )
    }
    private fun _getOSSUploadOptionsFromPath(options: UTSJSONObject): UTSPromise<UTSJSONObject> {
        // Renames the fields of the signed response to the oss* keys that uploadFile reads. Each
        // field is cast to String, so a missing field throws inside the promise chain; envId is
        // always empty.
        return this._requestL1(
            UniCloudAlipayOSSUploadOptions(
                options
            )
        ).then(fun(response: UTSJSONObject): UTSJSONObject {
            val res = response.get("result") as UTSJSONObject
            return object : UTSJSONObject() {
                var ossPath = res.get("path") as String
                var ossBucket = res.get("bucket") as String
                var ossER = res.get("endpoint") as String
                var ossId = res.get("id") as String
                var ossDir = res.get("fileTokenDir") as String
                var ossPolicy64 = res.get("policyBase64") as String
                var ossSignature = res.get("signature") as String
                var fileId = res.get("fileId") as String
                var envId = ""
                var fileToken = res.get("fileToken") as String
            }
        }
        )
    }
    private fun _uploadFileToOSS(options: UploadToOssOptions1): UTSPromise<UTSJSONObject> {
        val url = options.url
        val formData = options.formData
        val filePath = options.filePath
        val onUploadProgress = options.onUploadProgress
        return UTSPromise(fun(resolve, reject){
            // Sends a multipart upload with the file part named "file". Only status 204 counts as
            // success, matching the success_action_status that uploadFile puts in the form; any
            // other status rejects with SYS_ERR.
            uni_uploadFile(
                UniUploadFileOptions(
                    url = url,
                    filePath = filePath,
                    name = "file",
                    formData = formData,
                    success = fun(uploadFileRes){
                        if (uploadFileRes.statusCode == 204) {
                            resolve(object : UTSJSONObject() {
                                var success = true
                            }
                            )
                        } else {
                            reject(createUniCloudError("Upload file failed", "SYS_ERR"))
                        }
                    }
                    ,
                    fail = fun(uniError) {
                        reject(uniError)
                    }
                    ,
                    complete = null,
                    header = null,
                    onProgressUpdate = fun(param: UploadFileOnProgressUpdateCallbackResultType){
                        // Passes only the progress value on to the caller's callback.
                        onUploadProgress(param.progress)
                    }
                )
            )
        }
        )
    }
    override fun uploadFile(
        options: UniCloudUploadFileOptions
    ): UTSPromise<UniCloudUploadFileResult> {
        // filePath is required, because !! throws on null; cloudPath is trimmed before the upload
        // options are requested.
        val filePath = options.filePath!!
        val cloudPath = options.cloudPath.trim()
        val onUploadProgress = options.onUploadProgress
        val getUploadOptionsParam = object : UTSJSONObject() {
            var cloudPath = cloudPath
        }
        // The first step sets fileID and the last step reads it, because the OSS upload result
        // carries only success.
        var fileID = ""
        // ? 获取文件 ID
        return this._getOSSUploadOptionsFromPath(
            getUploadOptionsParam
        ).then2(fun(res: UTSJSONObject): UTSPromise<UTSJSONObject> {
            fileID = res.get("fileId") as String
            return this._uploadFileToOSS(
                UploadToOssOptions1(
                    url = res.get("ossPath") as String,
                    filePath = filePath,
                    formData = object : UTSJSONObject() {
                        var key = res.get("ossDir") as String
                        var name = "file"
                        var policy = res.get("ossPolicy64") as String
                        var OSSAccessKeyId = res.get("ossId") as String
                        var signature = res.get("ossSignature") as String
                        var success_action_status = 204
                    },
                    onUploadProgress = onUploadProgress
                )
            )
        }
        ).then(fun(): UniCloudUploadFileResult {
            return UniCloudUploadFileResult(fileID = fileID, requestId = "test111")
        }
        )
    }
    private fun _fileIDToCloudPath(fileID: String): String {
        val fileIDPath = fileID.trim().replace(UTSRegExp("^cloud:\\/\\/", ""), "")
        val spaceIdPos = fileIDPath.indexOf("/")
        // A fileID with no "/" (position -1), or one that starts with "/" (position 0), has no
        // space segment and is rejected with INVALID_PARAM.
        if (spaceIdPos <= 0) {
            throw createUniCloudError("Invalid fileID: " + fileID, ERROR_CODE.get("INVALID_PARAM") as String)
        }
        val space = fileIDPath.substring(0, spaceIdPos)
        val cloudPath = fileIDPath.substring(spaceIdPos + 1)
        // A fileID that belongs to a different space is rejected with the same error.
        if (space != this.config.spaceId) {
            throw createUniCloudError("Invalid fileID: " + fileID, ERROR_CODE.get("INVALID_PARAM") as String)
        }
        return cloudPath
    }
    override fun getTempFileURL(
        options: UniCloudGetTempFileURLOptions
    ): UTSPromise<UniCloudGetTempFileURLResult> {
        // Every fileID is converted before the request is built, so one invalid entry throws from
        // getTempFileURL itself instead of rejecting the promise. Each entry asks for valid_time
        // 3600 and an attachment content disposition.
        val cloudPathList = options.fileList.map(fun(item: String): UTSJSONObject {
            return object : UTSJSONObject() {
                var fileId = this@UniCloudAlipay._fileIDToCloudPath(item)
                var valid_time = 3600
                var response_header = object : UTSJSONObject() {
                    var content_disposition = "attachment"
                }
            }
        }
        )
        // Posts to "/" with the query "?download_url". Content-Type is sent but not signed,
        // because it is not one of the signable header names.
        return this._requestL1(
            object : UTSJSONObject() {
                var method: String = "POST"
                var pathname: String = "/"
                var search: String = "?download_url"
                var headers = object : UTSJSONObject() {
                    var `Content-Type`: String = "application/json"
                }
                var body: String = JSON.stringify(
                    object : UTSJSONObject() {
                        var file_list = cloudPathList
                    }
                )
            }
        ).then(fun(res: UTSJSONObject): UniCloudGetTempFileURLResult {
            // Returns result.FileList exactly as the server sent it, with requestId left empty.
            return UniCloudGetTempFileURLResult(
                requestId = "",
                fileList = (res.get("result") as UTSJSONObject).get("FileList") as UTSArray<UTSJSONObject>
            )
        }
        )
    }
}
