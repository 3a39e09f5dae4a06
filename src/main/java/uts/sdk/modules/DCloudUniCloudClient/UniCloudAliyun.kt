/*
 * A uniCloud client that sends each call as a signed JSON POST to the endpoint plus "/client" and
 * attaches an anonymous access token once one is held. Calls go through _requestL1, which fetches
 * a token through a PromiseHub when none is held and then calls _requestL0. _requestL0 builds the
 * payload, signs it with HMAC-MD5 and turns the reply into a result or a UniCloudError. On token
 * errors the token is cleared and the request is replayed once. Uploads ask the server for OSS
 * form fields, post the file to OSS, then report the upload unless an OSS callback URL was sent;
 * getTempFileURL makes no request.
 */
package uts.sdk.modules.DCloudUniCloudClient

import io.dcloud.uts.Date
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.compareTo
import io.dcloud.uts.split
import io.dcloud.uts.substring
import io.dcloud.uts.utsArrayOf

import java.lang.reflect.Type

import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess

open class UniCloudAliyun: BaseUniCloud {
    /**
     * An empty string means no token: hasAccessToken tests for it, and _setAccessToken("") clears
     * the token so that the next _requestL1 authorizes again.
     */
    private var _accessToken: String = ""
    final override var config: UniCloudInitOptions
    private var _getAccessTokenHub: PromiseHub<String>
    constructor(options: UniCloudInitOptions) : super(){
        // Only provider, spaceId, clientSecret and endpoint are carried over, and the endpoint
        // gets a default when none is given; _requestL0 appends "/client" to it.
        config = UniCloudInitOptions(options.provider, null, options.spaceId, options.clientSecret, options.endpoint ?: "https://api.next.bspapp.com")
        // Token fetches run through this hub, which wraps _getAccessToken; _requestL1 triggers it
        // with exec() whenever no token is held.
        _getAccessTokenHub = PromiseHub<String>(::_getAccessToken, PROMISE_RETRY_RULE.NOT_PENDING)
    }

    open val hasAccessToken: Boolean
        get() {
            return _accessToken != ""
        }

    /**
     * Signs every top-level payload entry: entries are sorted by key, joined as key=value with &,
     * then HMAC-MD5'd with clientSecret. For example, {method:"m", spaceId:"s", timestamp:5} signs
     * "method=m&spaceId=s&timestamp=5". params is already a JSON string, so it is joined as it is.
     */
    private fun _getSign(obj: UTSJSONObject): String {
        val map = obj.toMap()
        val kvPairs = UTSArray<UTSArray<Any?>>()
        map.forEach(fun(value: Any?, key: String) {
            kvPairs.push(utsArrayOf(key, value))
        })
        // 按 key 排序后拼接为 key=value&key=value
        val sortedKvPair = kvPairs.sort(fun(a: UTSArray<Any?>, b: UTSArray<Any?>): Number {
            // Keys compare as strings, so the signed text does not depend on the map's insertion
            // order.
            return (a[0] as String).compareTo(b[0] as String)
        })
        val signStr = sortedKvPair.map(fun(kv: UTSArray<Any?>): String {
            return kv.join("=")
        }).join("&")
        return hmacMd5(signStr, config.clientSecret!!)
    }

    /**
     * @param options 发起请求的配置
     */
    private fun _requestL0(options: UTSJSONObject): UTSPromise<UTSJSONObject> {
        // Holds the fields the server signs and reads; the token is added below before _getSign
        // runs, so the signature covers it too.
        val data: UTSJSONObject = object : UTSJSONObject() {
            var method = options.get("method")
            var params = options.get("params")
            var spaceId = config.spaceId
            var timestamp = Date.now()
        };
        val headers: UTSJSONObject = UTSJSONObject()
        headers.set("Content-Type", "application/json")
        if (this.hasAccessToken) {
            data.set("token", this._accessToken)
            headers.set("x-basement-token", this._accessToken!!)
        }
        headers.set("x-serverless-sign", this._getSign(data))
        return UTSPromise(fun(resolve, reject){
            // Server replies with 4xx/5xx status also arrive here, so this callback checks the
            // body error and the status code itself.
            val onSuccess = fun(obj_res: RequestSuccess<Any>){
                val res = obj_res.data as UTSJSONObject
                // 优先取返回数据 header 中的 x-serverless-request-id，取不到时使用响应头中的 request-id
                var serverRequestId: String = ""
                if (res["header"] != null) {
                    val resHeader = res["header"] as UTSJSONObject
                    serverRequestId = (resHeader["x-serverless-request-id"] ?: "") as String
                }
                if (serverRequestId == "") {
                    val responseHeader = obj_res.header as UTSJSONObject
                    serverRequestId = (responseHeader["request-id"] ?: "") as String
                }
                // Built up front but used only when the status is 400 or above and the body
                // carries no error.
                val unknownNetworkError: UniCloudError = createUniCloudError(ERROR_MESSAGE["NETWORK_ERROR"] as String, ERROR_CODE["NETWORK_ERROR"] as String, object : UTSJSONObject() {
                    var requestId = serverRequestId
                })
                // An error in the body takes precedence over the status code; its message falls
                // back to the generic network text.
                if (res["error"] != null) {
                    val error = res["error"] as UTSJSONObject
                    reject(createUniCloudError((error["message"] ?: ERROR_MESSAGE["NETWORK_ERROR"]) as String, error["code"] as String, object : UTSJSONObject() {
                        var requestId = serverRequestId
                    }))
                    return
                }
                // 服务器返回 4xx/5xx 的情况，触发reject
                if (obj_res.statusCode >= 400) {

                    reject(unknownNetworkError)
                    return
                }
                // A missing data field becomes an empty object, so callers always get a non-null
                // result.
                val resultData = (if (res["data"] == null) UTSJSONObject() else res["data"]) as UTSJSONObject
                resolve(object : UTSJSONObject() {
                    var success = true;
                    var result = resultData;
                    var requestId = serverRequestId;
                })
            }
            // Transport failures are rejected with the raw err value, not a UniCloudError, so
            // _requestL1 never retries them.
            val options = RequestOptions<Any>(this.config.endpoint + "/client", data, headers, "POST", null, "json", null, null, null, null, onSuccess, fun(err: Any?) {
                reject(err)
            });

            // The body is requested as untyped Any; onSuccess casts it to UTSJSONObject.
            val type: Type = UTSAndroid.getGenericType<Any>()
            val clzName: String = UTSAndroid.getGenericClassName<Any>()
            NetworkManager.getInstance().request(options, RequestNetworkListener<Any>(options, type, clzName))
        }
        )
    }

    /**
     * @param object options 发起请求的配置
     * @param Boolean retried 是否已经进行过重试
     */
    private fun _requestL1(options: UTSJSONObject, retried: Boolean = false): UTSPromise<UTSJSONObject> {
        // Already resolved when a token is held, so the chain goes straight to _requestL0.
        var p: UTSPromise<String> = UTSPromise.resolve("")
        // 刚获取的 accessToken 失败时不再重试
        var canRetry = !retried
        // A token fetched during this call is not retried if it fails, because fetching again
        // would repeat the same step.
        if (!this.hasAccessToken) {
            canRetry = false
            p = _getAccessTokenHub.exec()
        }
        return p.then(fun(): UTSPromise<UTSJSONObject> {
            return this._requestL0(options)
        }).then(fun(res: UTSJSONObject): UTSJSONObject {
            return res
        }, fun(error: Any?): UTSPromise<UTSJSONObject> {
            // Reached when the token was fetched in this call or a retry has already happened; the
            // error passes through unchanged.
            if (!canRetry) {
                return UTSPromise({ _, reject ->
                    reject(error)
                })
            }
            // Retries only for TOKEN_EXPIRED, any code starting with TOKEN_INVALID, or
            // SYS_PARAM_ERROR. Clearing the token makes the recursive call fetch a new one, and
            // retried=true stops any further retry, so one call makes at most two attempts.
            if (error is UniCloudError && (error.code == "TOKEN_EXPIRED" || error.code!!.startsWith("TOKEN_INVALID") || error.code == "SYS_PARAM_ERROR")) {
                this._setAccessToken("")
                return this._requestL1(options, true)
            }
            return UTSPromise({ _, reject ->
                reject(error)
            })
        })
    }

    /**
     * Calls _requestL0 directly, not _requestL1, so a token fetch never goes back through the hub.
     * It stores result.accessToken before resolving with it.
     */
    private fun _getAccessToken(): UTSPromise<String> {
        return this._requestL0(object : UTSJSONObject() {
            var method = "serverless.auth.user.anonymousAuthorize"
            var params = "{}"
        }).then(fun(res: UTSJSONObject): String {
            val accessToken = (res["result"] as UTSJSONObject)["accessToken"] as String
            this._setAccessToken(accessToken)
            return accessToken
        })
    }

    /**
     * functionArgs defaults to an empty object, and both fields are sent JSON-encoded in params.
     * Any rejection from _requestL1 passes through; a resolved call is always wrapped with success
     * true.
     */
    public override fun callFunction(options: UniCloudCallFunctionOptions): UTSPromise<UniCloudCallFunctionResult<UTSJSONObject>> {
        return this._requestL1(object : UTSJSONObject() {
            var method = "serverless.function.runtime.invoke"
            var params: String = JSON.stringify(object : UTSJSONObject() {
                var functionTarget = options.name
                var functionArgs =  options.data ?: UTSJSONObject()
            })
        }).then(fun(res: UTSJSONObject): UniCloudCallFunctionResult<UTSJSONObject> {
            return UniCloudCallFunctionResult<UTSJSONObject>(object : UTSJSONObject() {
                var requestId = res["requestId"]
                var result = res["result"]
                var success = true
            })
        })
    }

    /**
     * Asks the server for the OSS host, policy, signature and paths that uploadFile uses to build
     * the upload form.
     */
    private fun _getOSSUploadOptionsFromPath(options: UTSJSONObject): UTSPromise<UTSJSONObject> {
        return this._requestL1(object : UTSJSONObject() {
            var method = "serverless.file.resource.generateProximalSign"
            var params: String = JSON.stringify(options)
        })
    }

    /**
     * Tells the server that the upload with the given id finished; uploadFile uses it only when no
     * OSS callback URL was returned.
     */
    private fun _reportOSSUpload(options: UTSJSONObject): UTSPromise<UTSJSONObject> {
        return this._requestL1(object : UTSJSONObject() {
            var method = "serverless.file.resource.report"
            var params: String = JSON.stringify(options)
        })
    }

    /**
     * Wraps the UploadRequest callbacks in a promise. The form gets every formData entry as a
     * string plus a "file" part named after the last path segment; for example, "/a/b/c.png" is
     * named "c.png".
     */
    private fun _uploadFileToOSS(options: UploadToOssOptions): UTSPromise<UTSJSONObject> {
        val url = options.url
        val formData = options.formData
        val name = options.name
        val filePath = options.filePath
        val onUploadProgressCallback = options.onUploadProgress
        return UTSPromise(fun(resolve, reject){
            val fileName: String? = filePath.split("/").pop()
            val form = FormData();
            formData.forEach(fun(value: Any?, key: String){
                form.append(key, value as String)
            })
            form.append("file", filePath, fileName)
            val req = UploadRequest( null, url, form, null, "json",name, null, null, null, null, null, null, fun(res) {
                // 只有状态码为 200 或 204 时才认为上传成功
                if (res.statusCode.compareTo(200) != 0 && res.statusCode.compareTo(204) != 0) {
                    reject(UniCloudError("阿里云上传失败错误码" + res.statusCode, "REQUEST_ERROR", object: UTSJSONObject(){
                        var requestId = res.header.toMap()["request-id"] ?: ""
                    }))
                    return
                }
                val result = object : UTSJSONObject(){
                    var requestId = res.header.toMap()["request-id"] ?: ""
                    var fileName = filePath
                }
                resolve(result)
            }, fun(error) {
                reject(UniCloudError("上传失败", "REQUEST_ERROR", object : UTSJSONObject() {
                    var fileName = filePath
                    var requestId = ""
                }))
            })
            if (onUploadProgressCallback != null) {
                req.onProgressUpdate(onUploadProgressCallback)
            }
            req.start();

        })
    }

    /**
     * Runs in three steps: fetch OSS upload options, post the file to OSS, then report the upload
     * if needed. The closures fill uploadId, fileUrl and cloudUrl for the later steps.
     */
    public override fun uploadFile(options: UniCloudUploadFileOptions): UTSPromise<UniCloudUploadFileResult> {
        val cloudSpaceId = this.config.spaceId
        val filePath = options.filePath
        var cloudPath = options.cloudPath.trim()
        val cloudPathAsRealPath = options.cloudPathAsRealPath ?: false
        val onUploadProgress = options.onUploadProgress
        var cloudUrl = ""
        var fileUrl = ""
        var uploadId = ""
        // With cloudPathAsRealPath, "a/b.png" becomes "/a/b.png", which is sent as fileId, with
        // filename "b.png". Otherwise the whole trimmed cloudPath is the filename.
        if (cloudPathAsRealPath && cloudPath.substring(0 as Number, 1 as Number) != "/") {
            cloudPath = "/" + cloudPath
        }
        val getUploadOptionsParam: UTSJSONObject = object : UTSJSONObject() {}
        if (cloudPathAsRealPath) {
            getUploadOptionsParam.set("filename", cloudPath.split("/").pop())
            getUploadOptionsParam.set("fileId", cloudPath)
        } else {
            getUploadOptionsParam.set("filename", cloudPath)
        }
        return this._getOSSUploadOptionsFromPath(getUploadOptionsParam).then(fun(res: UTSJSONObject): UTSPromise<UTSJSONObject> {
            val result = res["result"] as UTSJSONObject
            uploadId = result["id"] as String
            fileUrl = "https://" + result["cdnDomain"] + "/" + result["ossPath"]
            val securityToken = result["securityToken"]
            val ossAccessKeyId = result["accessKeyId"]
            val signature = result["signature"]
            val ossHost = result["host"]
            val ossPath = result["ossPath"]
            val ossPolicy = result["policy"]
            // Empty means no OSS callback was given, so the last step must report the upload
            // itself.
            cloudUrl = (result["ossCallbackUrl"] ?: "") as String

            val formData = object: UTSJSONObject(){
                    // max-age is in seconds under HTTP caching rules, so 2592000 is 30 days.
                    var Cache_Control = "max-age=2592000"
                    var Content_Disposition = "attachment"
                    var OSSAccessKeyId = ossAccessKeyId
                    var Signature = signature
                    var host = ossHost
                    var id = uploadId
                    var Key = ossPath
                    var policy = ossPolicy
                    var success_action_status = "200"
                }
            // The security token is sent only when the server returned one.
            if (securityToken != null) {
                formData.set("x-oss-security-token", securityToken)
            }
            if (cloudUrl != "") {
                // The callback field is base64 of JSON holding the callback URL, a JSON body with
                // fileId and spaceId, and that body's content type.
                formData.set("callback", toBase64(JSON.stringify(object : UTSJSONObject() {
                    var callbackUrl = cloudUrl
                    var callbackBody = JSON.stringify(object : UTSJSONObject() {
                        var fileId = uploadId
                        var spaceId = cloudSpaceId
                    })
                    var callbackBodyType = "application/json"
                })))
            }
            val uploadFileToOssOptions = UploadToOssOptions("https://" + result["host"], formData, "file", filePath, null)
            if (onUploadProgress != null) {
                uploadFileToOssOptions.onUploadProgress = onUploadProgress
            }
            return this._uploadFileToOSS(uploadFileToOssOptions)
        }).then(fun(): UTSPromise<UniCloudUploadFileResult> {
            // When a callback URL was sent, no report request is made; otherwise uploadId is
            // reported before the result resolves. Both branches resolve with filePath and
            // fileUrl.
            return if (cloudUrl != "") {
                UTSPromise.resolve<UniCloudUploadFileResult>(UniCloudUploadFileResult(filePath, fileUrl))
            } else {
                this._reportOSSUpload(object : UTSJSONObject(){
                        var id = uploadId
                    }).then(fun(): UniCloudUploadFileResult {
                    return UniCloudUploadFileResult(filePath, fileUrl)
                })
            }
        })
    }

    /**
     * Makes no request: each fileID is returned unchanged as its own tempFileURL with status 0 and
     * code SUCCESS, and an empty list yields an empty result.
     */
    public override fun getTempFileURL(options: UniCloudGetTempFileURLOptions): UTSPromise<UniCloudGetTempFileURLResult> {
        val fileList = options.fileList
        return UTSPromise(fun(resolve){
            resolve(UniCloudGetTempFileURLResult(fileList.map(fun(item: String): UniCloudGetTempFileURLSuccess {
                return object : UTSJSONObject() {
                    var fileID = item
                    var tempFileURL = item
                    var status = 0
                    var code = "SUCCESS"
                }
            })))
        })
    }

    /**
     * The only writer of the token: it is set after anonymous authorization and set to "" before a
     * token retry.
     */
    private fun _setAccessToken(accessToken: String) {
        this._accessToken = accessToken
    }
}
