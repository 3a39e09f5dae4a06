/*
 * Client for a cloud backend, reached by JSON POST requests to the configured endpoint at
 * /web?env=spaceId. Requests go through two layers. _requestL0 wraps the payload in the common
 * envelope and turns HTTP or service errors into rejections. _requestL1 first attaches an access
 * token. When that token is missing or expired, it fetches a new one from the stored refresh
 * token, and _getAccessToken falls back to anonymous sign-in when no usable refresh token exists.
 * Tokens, refresh token, anonymous uuid and trace value all live in the per-space Store, which the
 * public callFunction, uploadFile and getTempFileURL operations share.
 */
package uts.sdk.modules.DCloudUniCloudClient

import io.dcloud.uts.Date
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.plus
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniNetwork.request

open class UniCloudTencent : BaseUniCloud {
    constructor(options: UniCloudInitOptions) : super() {
        // Only provider, spaceId and endpoint are kept; a null endpoint falls back to the default
        // URL.
        this.config = UniCloudInitOptions(
            provider = options.provider,
            spaceId = options.spaceId,
            endpoint = options.endpoint ?: "https://tcb-api.tencentcloudapi.com"
        )
        this._store = Store(options.spaceId)
        // Token fetches from _requestL1 go through this hub rather than calling _getAccessToken
        // directly.
        this._getAccessTokenHub = PromiseHub({ _getAccessToken() }, PROMISE_RETRY_RULE.NOT_PENDING)
    }

    final override var config: UniCloudInitOptions

    private var _store: Store

    private var _getAccessTokenHub: PromiseHub<GetAccessTokenResult>

    private fun _requestL0(action: String, data: UTSJSONObject): UTSPromise<UTSJSONObject> {
        // An optional trace value from the store is echoed back as the X-TCB-Trace header when it
        // is non-empty.
        val tcbTrace = _store.getTcbTrace()
        // The same random seqId goes into both the header and the body, so the two can be matched.
        val seqId = generateRandomString()
        val header = RequestHeader(seqId)
        // These sets mutate the caller's object, so every caller passes a freshly built payload.
        data.set(key = "action", value = action)
        data.set(key = "seqId", value = seqId)
        data.set(key = "dataVersion", value = "2019-08-16")
        data.set(key = "env", value = config.spaceId)
        if (tcbTrace != null && tcbTrace != "") {
            header.set(key = "X-TCB-Trace", value = tcbTrace)
        }
        val url = config.endpoint + "/web?env=" + config.spaceId
        return UTSPromise({ resolve: (UTSJSONObject) -> Unit, reject: (Any?) -> Unit ->
            request(RequestOptions(
                url = url,
                data = data,
                header = header,
                method = "POST",
                dataType = "json",
                success = fun(res: RequestSuccess<Any>) {
                    // With dataType json, the body arrives as a parsed object; requestId defaults
                    // to an empty string when absent.
                    val dataRaw = res.data as UTSJSONObject
                    var requestIdStr: String = ""
                    if (dataRaw.get("requestId") != null) {
                        requestIdStr = dataRaw.get("requestId") as String
                    }
                    // HTTP status 400 or above rejects with the whole body as the message and
                    // NETWORK_ERROR as the code. A 2xx body carrying a code field is a service
                    // error, using the body's message and code. Any other body resolves unchanged.
                    if (res.statusCode >= 400) {
                        reject(createUniCloudError(
                            JSON.stringify(dataRaw),
                            ERROR_CODE["NETWORK_ERROR"] as String,
                            object : UTSJSONObject() {
                                var requestId = requestIdStr
                            }
                        ))
                    } else if (dataRaw.get("code") != null) {
                        reject(createUniCloudError(
                            dataRaw.get("message") as String,
                            dataRaw.get("code") as String,
                            object : UTSJSONObject() {
                                var requestId = requestIdStr
                            }
                        ))
                    } else {
                        resolve(dataRaw)
                    }
                },
                fail = fun(err: RequestFail) {
                    // Transport failures reject with the raw RequestFail, not a UniCloudError; the
                    // catch in _getAccessToken depends on this distinction.
                    reject(err)
                }
            ))
        })
    }

    fun _signInAnonymously(): UTSPromise<Unit> {
        val anonymousUuid: String? = _store.getAnonymousUuid()
        val refreshToken: String? = _store.getRefreshToken()
        val data = UTSJSONObject()
        // Both fields are optional. The very first sign-in sends an empty body, and later ones
        // reuse the stored identity.
        if (anonymousUuid != null && anonymousUuid != "") {
            data.set(key = "anonymous_uuid", value = anonymousUuid)
        }
        if (refreshToken != null && refreshToken != "") {
            data.set(key = "refresh_token", value = refreshToken)
        }
        return _requestL0("auth.signInAnonymously", data).then({ res: UTSJSONObject ->
            if (res.get("uuid") != null && res.get("refresh_token") != null) {
                val anonymousUuid = res.get("uuid") as String
                val refreshToken = res.get("refresh_token") as String
                _store.setAnonymousUuid(anonymousUuid)
                _store.setRefreshToken(refreshToken)
                _store.setLoginType("ANONYMOUS")
            } else {
                throw createUniCloudError(errMsg = "Tencent signInAnonymously failed", errCode = ERROR_CODE["SYSTEM_ERROR"] as String)
            }
        })
    }

    fun _getAccessToken(retried: Boolean = false): UTSPromise<GetAccessTokenResult> {
        val refreshToken = _store.getRefreshToken()
        if (refreshToken == null || refreshToken == "") {
            // The retried flag limits anonymous sign-in to the first attempt, so a sign-in that
            // stores nothing cannot loop forever.
            if (!retried) {
                return _signInAnonymously().then(fun(_: Unit): UTSPromise<GetAccessTokenResult> = _getAccessToken(true))
            }
        }
        return _requestL0("auth.fetchAccessTokenWithRefreshToken", FetchTokenPayload(refresh_token = refreshToken)).then(fun(res: UTSJSONObject): GetAccessTokenResult {
            val accessToken: String = res.get("access_token") as String
            // The relative expiry is added to the current time, so 7200 returned at a now of
            // 1,000,000 gives an absolute expiry of 1,007,200. _requestL1 compares against this
            // value.
            val accessTokenExpire: Number = res.get("access_token_expire") as Number + Date.now()
            _store.setAccessToken(accessToken)
            _store.setAccessTokenExpire(accessTokenExpire)
            return GetAccessTokenResult(
                accessToken = accessToken,
                accessTokenExpire = accessTokenExpire
            )
        }).catch2({ error: Any? ->
            if (error !is UniCloudError) {
                throw error as UTSError
            }
            val errCode = error.errCode
            // A rejected refresh token is replaced by a new anonymous sign-in, retried once
            if (!retried && (errCode == "SIGN_PARAM_INVALID" || errCode == "REFRESH_TOKEN_EXPIRED" || errCode == "INVALID_REFRESH_TOKEN")) {
                _signInAnonymously().then(fun(_: Unit): UTSPromise<GetAccessTokenResult> = this._getAccessToken(true))
            } else {
                throw error
            }
        })
    }

    private fun _requestL1(action: String, data: UTSJSONObject = UTSJSONObject(), retried: Boolean = false): UTSPromise<UTSJSONObject> {
        val accessToken: String? = _store.getAccessToken()
        val accessTokenExpire: Number? = _store.getAccessTokenExpire()
        // A token whose stored expiry is 1,007,200 is treated as expired once Date.now() reaches
        // 1,007,201.
        if (accessToken == null || accessToken == "" || accessTokenExpire == null || accessTokenExpire < Date.now()) {
            // On the second pass, the request is sent with whatever is in the store instead of
            // fetching again, which bounds recursion to one refresh.
            if (retried) {
                data.set(key = "access_token", value = accessToken)
                return _requestL0(action, data)
            }
            // After the hub resolves, the store holds the new token, so re-entering with
            // retried=true reads it from there.
            return _getAccessTokenHub.exec().then(fun(_: GetAccessTokenResult): UTSPromise<UTSJSONObject> = _requestL1(action, data, true))
        }
        data.set(key = "access_token", value = accessToken)
        return _requestL0(action, data)
    }

    override fun callFunction(options: UniCloudCallFunctionOptions): UTSPromise<UniCloudCallFunctionResult<UTSJSONObject>> {
        return _requestL1("functions.invokeFunction", object : UTSJSONObject() {
            
            // The function name and its JSON-serialized arguments form the invoke payload; a null
            // data sends "{}".
            var function_name = options.name
            
            var request_data = JSON.stringify(options.data ?: UTSJSONObject())
        }).then(CallFunctionResultMapper)
    }

    private fun _getUploadMetadata(cloudPath: String): UTSPromise<UTSJSONObject> {
        return _requestL1("storage.getUploadMetadata", UploadMetadataPayload(path = cloudPath)).then(UploadMetadataResultMapper)
    }

    override fun uploadFile(options: UniCloudUploadFileOptions): UTSPromise<UniCloudUploadFileResult> {
        val filePath = options.filePath
        val cloudPath = options.cloudPath
        val onUploadProgress = options.onUploadProgress
        // Upload metadata for the cloud path must be fetched before the file transfer step runs.
        return _getUploadMetadata(cloudPath).then2(
            UploadFileStep(
                options = options,
                filePath = filePath,
                onUploadProgress = onUploadProgress
            )
        )
    }

    override fun getTempFileURL(options: UniCloudGetTempFileURLOptions): UTSPromise<UniCloudGetTempFileURLResult> {
        val fileList: UTSArray<UTSJSONObject> = UTSArray()
        var i: Number = 0
        // One request entry is built for each input file, in input order.
        while(i < options.fileList.length){
            fileList.push(GetTempFileURLItem(options,i))
            i=i+1
        }
        return _requestL1("storage.batchGetDownloadUrl", GetTempFileURLPayload(fileList = fileList)).then(fun(res: UTSJSONObject): UniCloudGetTempFileURLResult {
            // One error, carrying the full response text, is prepared up front and thrown if
            // either data or download_list is missing.
            val errorMsg = createUniCloudError(
                errMsg = JSON.stringify(res),
                errCode = ERROR_CODE["SYSTEM_ERROR"] as String
            )
            val data = res.get("data") ?: throw errorMsg
            var downloadList: UTSArray<Any?> = ((data as UTSJSONObject).get("download_list") ?: throw errorMsg) as UTSArray<Any?>
            var result = UniCloudGetTempFileURLResult(
                UTSArray()
            )
            var index: Number = 0
            // Each download_list entry maps to a result item, and fileID and tempFileURL must be
            // strings or the cast fails. Output order follows the response list, not the request.
            while (index < downloadList.length) {
                val item = downloadList[index] as UTSJSONObject
                result.fileList.push(UniCloudGetTempFileURLResultItem(
                    fileID = item.get("fileID") as String,
                    tempFileURL = item.get("tempFileURL") as String
                ))
                index++
            }
            return result
        })
    }
}
