// Stand-in for the cloud backend (uniCloud Aliyun space): a loopback HTTP server speaking the client's protocol.
package cloud

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.Base64
import java.util.UUID
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * The backend: `POST /client` takes `{method, params (JSON text), spaceId, timestamp, token?}` signed with
 * `x-serverless-sign` = HMAC-MD5 of the sorted `k=v&...` body pairs under the space's client secret, and answers
 * `{success, data, header}` or `{success: false, error: {code, message}}`. Uploads are a multipart POST to `/`,
 * and uploaded files are served back by GET at their path. The Tencent and Alipay protocols are in [CloudProviders].
 */
object CloudServer {
    private var server: HttpServer? = null
    lateinit var db: CloudDb
        private set
    var endpoint = ""
        private set
    var spaceId = ""
        private set
    private var clientSecret = ""
    var appId = ""
        private set
    /** The seed's space: spaceId, clientSecret, appId, and spaceAppId/accessKey/secretKey for the Alipay protocol. */
    var space = JsonObject()
        private set
    internal val accessTokens = HashSet<String>()
    private val uploads = HashMap<String, String>()          // upload id -> object path
    internal val files = HashMap<String, ByteArray>()        // object path -> bytes, once reported
    private val pending = HashMap<String, ByteArray>()
    /**
     * Tokens are signed with a key made fresh for each process, so tokens from an earlier run
     * always fail in uidOf; uni-id signs with the tokenSecret from its configuration instead.
     */
    private val tokenKey = UUID.randomUUID().toString().toByteArray()
    val gson = Gson()

    /** Starts the server on a free loopback port (once), sets system property unicloud.endpoint and returns the endpoint. */
    @Synchronized
    fun start(): String {
        server?.let { return endpoint }
        reset()
        val s = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        s.createContext("/") { ex -> synchronized(this) { handle(ex) } }
        s.start()
        server = s
        endpoint = "http://127.0.0.1:${s.address.port}"
        System.setProperty("unicloud.endpoint", endpoint)
        System.setProperty("univerify.endpoint", endpoint)
        return endpoint
    }

    @Synchronized
    fun stop() {
        server?.stop(0)
        server = null
    }

    /** Reloads the documents from the seed file and forgets uploaded files. */
    @Synchronized
    fun reset() {
        val seed = JsonParser.parseString(seedText()).asJsonObject
        val space = seed.getAsJsonObject("space").also { this.space = it }
        spaceId = space["spaceId"].asString
        clientSecret = space["clientSecret"].asString
        appId = space["appId"].asString
        db = CloudDb(seed)
        uploads.clear(); files.clear(); pending.clear()
    }

    /** seed.json: system property unicloud.seed, else the class path (cloud/seed.json), else stubs/cloud/seed.json under the working directory. */
    private fun seedText(): String {
        System.getProperty("unicloud.seed")?.let { return File(it).readText() }
        CloudServer::class.java.getResource("/cloud/seed.json")?.let { return it.readText() }
        var dir: File? = File(System.getProperty("user.dir")).absoluteFile
        while (dir != null) {
            File(dir, "stubs/cloud/seed.json").takeIf { it.isFile }?.let { return it.readText() }
            dir = dir.parentFile
        }
        throw IllegalStateException("cloud seed.json not found")
    }

    // ---- users: uni-id style tokens "header.payload.signature" whose payload carries uid and exp (seconds).

    /** Issues a token for the seeded user with this username (or _id); the app keeps it in storage "uni_id_token". */
    @Synchronized
    fun signIn(username: String): String {
        val user = db.coll("uni-id-users").firstOrNull { CloudDb.str(it["username"]) == username || CloudDb.str(it["_id"]) == username }
            ?: throw IllegalArgumentException("no seeded user '$username'")
        val enc = Base64.getUrlEncoder().withoutPadding()
        val head = enc.encodeToString("""{"alg":"HS256","typ":"JWT"}""".toByteArray())
        val now = System.currentTimeMillis() / 1000
        // The payload always carries empty role and permission lists, whatever the seeded user's
        // record holds, whereas uni-id fills them from the user's roles.
        val body = enc.encodeToString(gson.toJson(mapOf("uid" to user["_id"].asString, "role" to listOf<String>(),
            "permission" to listOf<String>(), "iat" to now, "exp" to now + 7 * 24 * 3600)).toByteArray())
        return "$head.$body.${enc.encodeToString(hmac("HmacSHA256", "$head.$body", tokenKey))}"
    }

    /** The uid a token was issued for, or null if it is missing, forged or expired. */
    fun uidOf(token: String?): String? {
        val parts = token?.split('.') ?: return null
        if (parts.size != 3) return null
        val sig = Base64.getUrlEncoder().withoutPadding().encodeToString(hmac("HmacSHA256", parts[0] + "." + parts[1], tokenKey))
        if (sig != parts[2]) return null
        val payload = JsonParser.parseString(String(Base64.getUrlDecoder().decode(parts[1]))).asJsonObject
        if (payload["exp"].asLong < System.currentTimeMillis() / 1000) return null
        return payload["uid"].asString
    }

    // ---- HTTP

    private fun handle(ex: HttpExchange) {
        try {
            val path = ex.requestURI.path
            when {
                ex.requestMethod == "POST" && path == "/client" -> client(ex)
                ex.requestMethod == "POST" && path == "/unilogin/check-permission" -> checkVerifyPermission(ex)
                ex.requestMethod == "POST" && CloudProviders.handles(ex) -> CloudProviders.handle(ex)
                ex.requestMethod == "POST" -> ossUpload(ex)
                path == "/qrcode" -> {
                    // Not a scannable QR code: an image that carries the encoded text.
                    val text = URLDecoder.decode(ex.requestURI.rawQuery?.substringAfter("text=") ?: "", "UTF-8").replace("&", "&amp;").replace("<", "&lt;")
                    send(ex, 200, "<svg xmlns='http://www.w3.org/2000/svg' width='200' height='200'><text x='10' y='100'>$text</text></svg>".toByteArray(), "image/svg+xml")
                }
                else -> {
                    val bytes = files[URLDecoder.decode(path.removePrefix("/"), "UTF-8")]
                    if (bytes == null) send(ex, 404, "not found".toByteArray(), "text/plain")
                    else send(ex, 200, bytes, "application/octet-stream")
                }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            send(ex, 500, """{"success":false,"error":{"code":"SYS_ERR","message":"${e.message?.replace("\"", "'")}"}}""".toByteArray(), "application/json")
        } finally {
            ex.close()
        }
    }

    private fun send(ex: HttpExchange, status: Int, body: ByteArray, type: String) {
        ex.responseHeaders.add("Content-Type", type)
        ex.responseHeaders.add("request-id", UUID.randomUUID().toString())
        ex.sendResponseHeaders(status, if (body.isEmpty()) -1 else body.size.toLong())
        if (body.isNotEmpty()) ex.responseBody.write(body)
    }

    private fun reply(ex: HttpExchange, status: Int, o: JsonObject) = send(ex, status, gson.toJson(o).toByteArray(), "application/json")

    /** The one-click-login service's permission check: `{appid, gyid}` passes when seeded in "univerify-apps"; `{data: {ret, desc}}`. */
    private fun checkVerifyPermission(ex: HttpExchange) {
        val body = JsonParser.parseString(String(ex.requestBody.readBytes(), Charsets.UTF_8)).asJsonObject
        val ok = db.coll("univerify-apps").any { CloudDb.str(it["appid"]) == CloudDb.str(body["appid"]) && CloudDb.str(it["gyid"]) == CloudDb.str(body["gyid"]) }
        reply(ex, 200, JsonObject().apply { add("data", JsonObject().apply {
            addProperty("ret", if (ok) 0 else 40004)
            addProperty("desc", if (ok) "" else "one-click login is not enabled for this app")
        }) })
    }

    private fun error(ex: HttpExchange, status: Int, code: String, message: String) =
        reply(ex, status, JsonObject().apply {
            addProperty("success", false)
            add("error", JsonObject().apply { addProperty("code", code); addProperty("message", message) })
        })

    private fun client(ex: HttpExchange) {
        val body = JsonParser.parseString(String(ex.requestBody.readBytes(), Charsets.UTF_8)).asJsonObject
        val signText = body.keySet().sorted().joinToString("&") { k -> "$k=" + body[k].let { v -> if (v.isJsonPrimitive) v.asString else gson.toJson(v) } }
        val sign = hex(hmac("HmacMD5", signText, clientSecret.toByteArray()))
        if (ex.requestHeaders.getFirst("x-serverless-sign") != sign) return error(ex, 400, "SIGN_PARAM_INVALID", "签名校验失败")
        if (body["spaceId"]?.asString != spaceId) return error(ex, 400, "SPACE_NOT_EXIST", "服务空间不存在")
        val method = body["method"].asString
        val params = JsonParser.parseString(body["params"]?.asString ?: "{}").asJsonObject
        if (method != "serverless.auth.user.anonymousAuthorize" && body["token"]?.asString !in accessTokens)
            return error(ex, 400, "TOKEN_INVALID_ANONYMOUS_USER", "匿名身份无效")
        val data: JsonElement = try {
            when (method) {
                "serverless.auth.user.anonymousAuthorize" -> JsonObject().apply {
                    val t = UUID.randomUUID().toString()
                    // Anonymous access tokens are announced as lasting 86400 seconds, but this
                    // stub never removes them, so they stay valid until the process ends.
                    accessTokens.add(t)
                    addProperty("accessToken", t)
                    addProperty("expiresInSecond", 86400)
                }
                "serverless.function.runtime.invoke" -> invoke(params["functionTarget"].asString, params["functionArgs"]?.asJsonObject ?: JsonObject())
                "serverless.file.resource.generateProximalSign" -> uploadSign(params)
                "serverless.file.resource.report" -> JsonObject().also {
                    val id = params["id"].asString
                    val p = uploads[id] ?: throw CloudError("INVALID_PARAM", "unknown upload id")
                    files[p] = pending.remove(p) ?: throw CloudError("INVALID_PARAM", "file not uploaded")
                }
                else -> throw CloudError("INVALID_METHOD", "unknown method $method")
            }
        } catch (e: CloudError) {
            return error(ex, 400, e.code, e.message ?: e.code)
        }
        reply(ex, 200, JsonObject().apply {
            addProperty("success", true)
            add("data", data)
            add("header", JsonObject().apply { addProperty("x-serverless-request-id", UUID.randomUUID().toString()) })
        })
    }

    /** A function call: the client database (command chain) or a cloud-object method. */
    fun invoke(target: String, args: JsonObject): JsonObject {
        val ctx = Ctx(uidOf(args["uniIdToken"]?.takeIf { it.isJsonPrimitive }?.asString),
            args.getAsJsonObject("clientInfo")?.get("appId")?.asString ?: appId)
        if (target == "DCloud-clientDB") return db.execute(args.getAsJsonObject("command").getAsJsonArray("\$db"), ctx)
            .apply { addProperty("errCode", 0); addProperty("errMsg", "") }
        return CloudObjects.call(target, args["method"]?.asString ?: "", args.getAsJsonArray("params"), ctx)
    }

    // ---- file storage (the OSS replacement)

    private fun uploadSign(p: JsonObject): JsonObject {
        val fileId = p["fileId"]?.asString ?: ("/" + UUID.randomUUID().toString().take(8) + "_" + p["filename"].asString)
        val ossPath = spaceId + fileId
        val id = UUID.randomUUID().toString()
        uploads[id] = ossPath
        val host = endpoint.substringAfter("://")
        val policy = Base64.getEncoder().encodeToString(gson.toJson(mapOf("key" to ossPath, "id" to id)).toByteArray())
        return JsonObject().apply {
            addProperty("id", id); addProperty("cdnDomain", host); addProperty("host", host); addProperty("ossPath", ossPath)
            // The access key id is always the fixed value LOCAL, and the policy carries only key
            // and id, with no expiration or conditions. Real OSS requires an expiration in the
            // policy and enforces it.
            addProperty("accessKeyId", "LOCAL"); addProperty("policy", policy); addProperty("signature", ossSignature(policy))
        }
    }

    private fun ossSignature(policy: String) = Base64.getEncoder().encodeToString(hmac("HmacSHA1", policy, clientSecret.toByteArray()))

    /** Multipart POST with OSSAccessKeyId, Signature, policy, Key, id, success_action_status and file. */
    private fun ossUpload(ex: HttpExchange) {
        val boundary = ex.requestHeaders.getFirst("Content-Type")?.substringAfter("boundary=", "")?.trim('"')
        if (boundary.isNullOrEmpty()) return send(ex, 400, "multipart expected".toByteArray(), "text/plain")
        val text = String(ex.requestBody.readBytes(), Charsets.ISO_8859_1)
        val form = HashMap<String, String>()
        for (part in text.split("--$boundary")) {
            val headEnd = part.indexOf("\r\n\r\n")
            if (headEnd < 0) continue
            val name = Regex("name=\"([^\"]*)\"").find(part.substring(0, headEnd))?.groupValues?.get(1) ?: continue
            form[name] = part.substring(headEnd + 4).removeSuffix("\r\n")
        }
        val policy = form["policy"] ?: ""
        val key = form["Key"] ?: form["key"]
        // Only the signature of the policy text and the upload id's path are checked here; the
        // policy's own contents are never decoded or matched against the form.
        if (form["Signature"] != ossSignature(policy) || uploads[form["id"]] != key || form["file"] == null)
            return send(ex, 403, "<Error><Code>SignatureDoesNotMatch</Code></Error>".toByteArray(), "application/xml")
        pending[key!!] = form["file"]!!.toByteArray(Charsets.ISO_8859_1)
        send(ex, form["success_action_status"]?.toIntOrNull() ?: 204, ByteArray(0), "text/plain")
    }

    fun hmac(alg: String, text: String, key: ByteArray): ByteArray =
        Mac.getInstance(alg).apply { init(SecretKeySpec(key, alg)) }.doFinal(text.toByteArray(Charsets.UTF_8))

    fun hex(b: ByteArray) = b.joinToString("") { "%02x".format(it) }
}
