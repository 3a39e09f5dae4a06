package uts.sdk.modules.DCloudUniCloudClient

import io.dcloud.uniapp.extapi.chooseImage
import io.dcloud.uniapp.extapi.chooseVideo
import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import uts.sdk.modules.DCloudUniMedia.ChooseImageOptions
import uts.sdk.modules.DCloudUniMedia.ChooseVideoOptions
import java.util.Base64

/**
 * The client for the app's service space: picks the provider (aliyun, tencent, alipay; none -> DummyUniCloud)
 * from the config's first space, with its endpoint replaced by [endpointOverride] when that gives one (read at each
 * call, so it may be set after start). Every function call carries clientInfo and the signed-in user's uniIdToken
 * (storage key "uni_id_token").
 */
open class UniCloudUnified(private val config: InternalUniCloudConfig, private val endpointOverride: () -> String? = { null }) {
    // built and builtFor change together. builtFor is the override endpoint built is bound to,
    // where null means the space's own endpoint.
    private var built: BaseUniCloud? = null
    private var builtFor: String? = null

    val provider: BaseUniCloud
        get() {
            val ep = endpointOverride()
            // The provider is rebuilt only when the override result differs from the last one, for
            // example going from null to a URL. Otherwise the cached instance is reused.
            if (built == null || ep != builtFor) { built = create(ep); builtFor = ep }
            return built!!
        }

    private fun create(endpoint: String?): BaseUniCloud {
        // Only the first space counts. An unparseable or empty spaceList gives DummyUniCloud.
        val s = (JSON.parse(config.spaceList) as? UTSArray<*>)?.firstOrNull() as? UTSJSONObject
            ?: return DummyUniCloud(UniCloudInitOptions(provider = "", spaceId = ""))
        // provider and spaceId must be strings, or the casts throw. An override endpoint takes
        // precedence over the space's own.
        val options = UniCloudInitOptions(
            provider = s["provider"] as String, appId = UTSAndroid.getAppId(), spaceId = s["spaceId"] as String,
            clientSecret = s["clientSecret"] as String?, endpoint = endpoint ?: s["endpoint"] as String?,
            spaceAppId = s["spaceAppId"] as String?, accessKey = s["accessKey"] as String?, secretKey = s["secretKey"] as String?,
        )
        return when (options.provider) {
            "aliyun" -> UniCloudAliyun(options)
            "tencent" -> UniCloudTencent(options)
            "alipay" -> UniCloudAlipay(options)
            else -> DummyUniCloud(options)
        }
    }

    /** The uni-id token of the signed-in user, or null. */
    fun token(): String? = (getStorageSync("uni_id_token") as? String)?.takeIf { it != "" }

    // Apart from the app id, these values are fixed and do not depend on the device.
    private fun clientInfo(): UTSJSONObject = UTSJSONObject(mapOf(
        "appId" to UTSAndroid.getAppId(), "APPID" to UTSAndroid.getAppId(), "PLATFORM" to "app", "uniPlatform" to "app",
        "OS" to "android", "osName" to "android", "LOCALE" to "zh-Hans", "locale" to "zh-Hans", "DEVICEID" to "local-device",
    ))

    fun callFunction(options: UniCloudCallFunctionOptions): UTSPromise<UniCloudCallFunctionResult<UTSJSONObject>> {
        // clientInfo and uniIdToken are set on a new object, not on options.data.
        val data = UTSJSONObject(options.data?.toMap() ?: mapOf())
        data["clientInfo"] = clientInfo()
        // When signed out, the uniIdToken key is left out entirely rather than set to null.
        token()?.let { data["uniIdToken"] = it }
        return provider.callFunction(UniCloudCallFunctionOptions(options.name, data))
    }

    fun uploadFile(options: UniCloudUploadFileOptions): UTSPromise<UniCloudUploadFileResult> = provider.uploadFile(options)

    fun getTempFileURL(options: UniCloudGetTempFileURLOptions): UTSPromise<UniCloudGetTempFileURLResult> = provider.getTempFileURL(options)

    fun databaseForJQL(): Database = Database(this)

    /** An instance of the generated caller [clazz] for the cloud object [name]. */
    fun <T> importObject(name: String, options: UniCloudImportObjectOptions?, clazz: Class<T>): T =
        clazz.getConstructor(InternalUniCloudCloudObject::class.java).newInstance(InternalUniCloudCloudObject(this, name, options))

    /** Reads uid, role, permission and expiry from the token's payload; uid is null with no valid, unexpired token. */
    fun getCurrentUserInfo(): UniCloudUserInfo {
        // The payload is the second dot-separated part, decoded as base64url. A missing part, bad
        // base64, or JSON that is not an object all give uid null.
        val payload = token()?.split('.')?.getOrNull(1)?.let {
            try { JSON.parse(String(Base64.getUrlDecoder().decode(it))) as? UTSJSONObject } catch (e: IllegalArgumentException) { null }
        } ?: return UniCloudUserInfo(uid = null)
        // exp is in seconds and is scaled to milliseconds, for example 1700000000 becomes
        // 1700000000000. A missing exp gives 0 and counts as expired.
        val expired = ((payload["exp"] as? Number)?.toLong() ?: 0L) * 1000
        // The returned tokenExpired is in milliseconds, which lets store.kt compare it with
        // Date.now().
        if (expired < System.currentTimeMillis()) return UniCloudUserInfo(uid = null)
        @Suppress("UNCHECKED_CAST")
        return UniCloudUserInfo(payload["uid"] as String?, (payload["role"] as? UTSArray<String>) ?: UTSArray(),
            (payload["permission"] as? UTSArray<String>) ?: UTSArray(), expired)
    }

    /** Lets the user choose images (or one video, type "video"), then uploads each to its generated cloud path (url set on success, errMsg on failure). */
    fun chooseAndUploadFile(options: UniCloudChooseAndUploadFileOptions): UTSPromise<UniCloudChooseAndUploadFileResult> =
        UTSPromise<UniCloudChooseFileResult> { resolve, reject ->
            if (options.type == "video") chooseVideo(ChooseVideoOptions(sourceType = options.sourceType, success = ChooseVideoCallback(resolve), fail = { reject(it) }))
            else chooseImage(ChooseImageOptions(count = options.count, sourceType = options.sourceType, success = ChooseImageCallback(resolve), fail = { reject(it) }))
        }.then(fun(chosen: UniCloudChooseFileResult): UTSPromise<UniCloudChooseAndUploadFileResult> = UTSPromise(UploadFilesCallback(chosen, this, options)))
}
