// Stand-in for the cloud backend's Tencent (tcb) and Alipay protocols: the same functions, documents and files as the Aliyun space.
package cloud

import cloud.CloudObjects.j
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import java.security.MessageDigest
import java.util.Base64
import java.util.UUID

/**
 * Tencent: `POST /web?env=<spaceId>` with JSON `{action, env, seqId, access_token?, ...}`, answered with the action's fields
 * or `{code, message}`. Anonymous sign-in issues a refresh token, which buys access tokens; the other actions need one.
 * Alipay: `POST /functions/invokeFunction` (function named by header x-to-function-name), `POST /?upload_url`,
 * `POST /?download_url`, each signed (see [alipaySignature]) with the seed space's accessKey/secretKey; errors are HTTP 400
 * with `{code, message}`. Both upload by multipart POST to /storage (form key and signature from the upload step) and get
 * fileID `cloud://<spaceId>/<path>`, served back by GET at `/<spaceId>/<path>`.
 */
object CloudProviders {
    private val refreshTokens = HashMap<String, String>()   // refresh token -> anonymous uuid
    private val accessTokens = HashSet<String>()
    private val storageKey = UUID.randomUUID().toString().toByteArray()

    fun handles(ex: HttpExchange): Boolean = ex.requestURI.path in setOf("/web", "/storage", "/functions/invokeFunction") ||
        ex.requestURI.path == "/" && ex.requestURI.rawQuery in setOf("upload_url", "download_url")

    fun handle(ex: HttpExchange) = when (ex.requestURI.path) {
        "/web" -> tencent(ex)
        "/storage" -> storage(ex)
        else -> alipay(ex)
    }

    private fun JsonObject.str(k: String): String = get(k)?.takeIf { it.isJsonPrimitive }?.asString ?: ""

    private fun space(): String = CloudServer.spaceId

    /**
     * The storage signature is an HMAC-SHA1 over the object path alone, keyed by storageKey, which
     * is made fresh for each process, so an upload signature only works with the running server
     * that issued it.
     */
    private fun sign(path: String) = Base64.getEncoder().encodeToString(CloudServer.hmac("HmacSHA1", path, storageKey))

    private fun fileUrl(fileId: String) = CloudServer.endpoint + "/" + space() + "/" + fileId.removePrefix("cloud://").substringAfter('/')

    private fun send(ex: HttpExchange, status: Int, o: JsonObject?) {
        val bytes = o?.let { CloudServer.gson.toJson(it).toByteArray() } ?: ByteArray(0)
        ex.responseHeaders.add("Content-Type", "application/json")
        ex.responseHeaders.add("x-request-id", ex.requestHeaders.getFirst("x-request-id") ?: UUID.randomUUID().toString())
        ex.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) ex.responseBody.write(bytes)
    }

    private fun tencent(ex: HttpExchange) {
        val body = JsonParser.parseString(String(ex.requestBody.readBytes(), Charsets.UTF_8)).asJsonObject
        val out = try {
            if (body.str("env") != space()) throw CloudError("INVALID_ENV", "环境不存在")
            val action = body.str("action")
            // Access tokens issued below stay valid for as long as the process runs, although each
            // is reported with an access_token_expire; Tencent CloudBase stops accepting an access
            // token once that lifetime has passed.
            if (!action.startsWith("auth.") && body.str("access_token") !in accessTokens) throw CloudError("ACCESS_TOKEN_EXPIRED", "access_token 无效")
            when (action) {
                "auth.signInAnonymously" -> UUID.randomUUID().toString().let { t ->
                    refreshTokens[t] = body.str("anonymous_uuid").ifEmpty { UUID.randomUUID().toString() }
                    j("uuid" to refreshTokens[t], "refresh_token" to t)
                }
                "auth.fetchAccessTokenWithRefreshToken" -> {
                    if (body.str("refresh_token") !in refreshTokens) throw CloudError("INVALID_REFRESH_TOKEN", "refresh_token 无效")
                    // The expiry given here is only reported and is never checked, because nothing
                    // is ever removed from accessTokens.
                    UUID.randomUUID().toString().let { t -> accessTokens.add(t); j("access_token" to t, "access_token_expire" to 7200000) }
                }
                "functions.invokeFunction" -> {
                    val result = CloudServer.invoke(body.str("function_name"), JsonParser.parseString(body.str("request_data")).asJsonObject)
                    j("data" to j("response_data" to CloudServer.gson.toJson(result)))
                }
                "storage.getUploadMetadata" -> body.str("path").trimStart('/').let { p ->
                    j("data" to j("url" to CloudServer.endpoint + "/storage", "authorization" to sign(p), "token" to UUID.randomUUID().toString(),
                        "fileId" to "cloud://${space()}/$p", "cosFileId" to UUID.randomUUID().toString()))
                }
                "storage.batchGetDownloadUrl" -> j("data" to j("download_list" to body.getAsJsonArray("file_list").map {
                    val id = it.asJsonObject.str("fileid")
                    j("fileID" to id, "tempFileURL" to fileUrl(id), "code" to "SUCCESS")
                }))
                else -> throw CloudError("INVALID_ACTION", "unknown action $action")
            }
        } catch (e: CloudError) {
            j("code" to e.code, "message" to e.message)
        }
        out.addProperty("requestId", body.str("seqId"))
        send(ex, 200, out)
    }

    /** Hex HMAC-SHA256 (secretKey) of "HMAC-SHA256\n<x-client-timestamp>\n<sha256(canonical request)>\n", as the client builds it. */
    fun alipaySignature(ex: HttpExchange, signedHeaders: String, body: String, secretKey: String): String {
        val lines = signedHeaders.split(';').filter { it != "" }.joinToString("\n") { it + ":" + ex.requestHeaders.getFirst(it) }
        val canonical = ex.requestMethod.uppercase() + "\n" + ex.requestURI.path + "\n" + (ex.requestURI.rawQuery ?: "") + "\n" +
            lines + "\n\n" + signedHeaders + "\n" + sha256(body) + "\n"
        val toSign = "HMAC-SHA256\n" + ex.requestHeaders.getFirst("x-client-timestamp") + "\n" + sha256(canonical) + "\n"
        return CloudServer.hex(CloudServer.hmac("HmacSHA256", toSign, secretKey.toByteArray()))
    }

    private fun sha256(s: String) = CloudServer.hex(MessageDigest.getInstance("SHA-256").digest(s.toByteArray(Charsets.UTF_8)))

    private fun alipay(ex: HttpExchange) {
        val body = String(ex.requestBody.readBytes(), Charsets.UTF_8)
        val keys = CloudServer.space
        val out = try {
            val auth = Regex("HMAC-SHA256 Credential=(.*), SignedHeaders=(.*), Signature=(.*)").matchEntire(ex.requestHeaders.getFirst("Authorization") ?: "")
                ?.groupValues ?: throw CloudError("INVALID_SIGNATURE", "缺少签名")
            if (auth[1] != keys.str("accessKey") || auth[3] != alipaySignature(ex, auth[2], body, keys.str("secretKey")))
                throw CloudError("INVALID_SIGNATURE", "签名校验失败")
            if (ex.requestHeaders.getFirst("x-to-env-id") != space()) throw CloudError("INVALID_ENV", "环境不存在")
            val params = JsonParser.parseString(body.ifEmpty { "{}" }).asJsonObject
            when (ex.requestURI.rawQuery) {
                "upload_url" -> params.str("file_path").trimStart('/').let { p ->
                    val policy = Base64.getEncoder().encodeToString(CloudServer.gson.toJson(mapOf("key" to p)).toByteArray())
                    j("path" to CloudServer.endpoint + "/storage", "bucket" to space(), "endpoint" to CloudServer.endpoint, "id" to keys.str("accessKey"),
                        "fileTokenDir" to p, "policyBase64" to policy, "signature" to sign(p), "fileId" to "cloud://${space()}/$p", "fileToken" to UUID.randomUUID().toString())
                }
                "download_url" -> j("FileList" to params.getAsJsonArray("file_list").map {
                    val id = "cloud://${space()}/" + it.asJsonObject.str("fileId")
                    j("fileID" to id, "tempFileURL" to fileUrl(id))
                })
                else -> CloudServer.invoke(ex.requestHeaders.getFirst("x-to-function-name") ?: "", params)
            }
        } catch (e: CloudError) {
            return send(ex, 400, j("code" to e.code, "message" to e.message))
        }
        send(ex, 200, out)
    }

    /** The multipart upload of both: form `key` (the path), `signature` from the upload step, and the `file` part. */
    private fun storage(ex: HttpExchange) {
        val boundary = ex.requestHeaders.getFirst("Content-Type")?.substringAfter("boundary=", "")?.trim('"') ?: ""
        val form = HashMap<String, String>()
        for (part in String(ex.requestBody.readBytes(), Charsets.ISO_8859_1).split("--$boundary")) {
            val headEnd = part.indexOf("\r\n\r\n").takeIf { it >= 0 } ?: continue
            val name = Regex("name=\"([^\"]*)\"").find(part.substring(0, headEnd))?.groupValues?.get(1) ?: continue
            form[name] = part.substring(headEnd + 4).removeSuffix("\r\n")
        }
        val path = (form["key"] ?: "").trimStart('/')
        if (boundary == "" || form["signature"] != sign(path) || form["file"] == null) return send(ex, 403, j("code" to "SignatureDoesNotMatch"))
        CloudServer.files[space() + "/" + path] = form["file"]!!.toByteArray(Charsets.ISO_8859_1)
        send(ex, form["success_action_status"]?.toIntOrNull() ?: 204, null)
    }
}
