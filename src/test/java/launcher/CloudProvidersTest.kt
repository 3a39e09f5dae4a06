/*
 * Exercises the unified uniCloud client against the local CloudServer. For a Tencent space and an
 * Alipay space it calls a cloud object, uploads a file and reads it back through a temporary URL.
 * With no space, each call rejects with the no-space error, and chooseAndUploadFile is driven by
 * picks queued in Media.pending. Promises settle only when UTSEventLoop.drain runs, so every test
 * drains before reading the values its then callbacks stored.
 */
package launcher

import cloud.CloudServer
import io.dcloud.uniapp.extapi.Media
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.unicloud.uniCloud
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSEventLoop
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.utsArrayOf
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uts.sdk.modules.DCloudUniCloudClient.InternalUniCloudConfig
import uts.sdk.modules.DCloudUniCloudClient.UniCloudCallFunctionOptions
import uts.sdk.modules.DCloudUniCloudClient.UniCloudCallFunctionResult
import uts.sdk.modules.DCloudUniCloudClient.UniCloudChooseAndUploadFileOptions
import uts.sdk.modules.DCloudUniCloudClient.UniCloudChooseAndUploadFileResult
import uts.sdk.modules.DCloudUniCloudClient.UniCloudError
import uts.sdk.modules.DCloudUniCloudClient.UniCloudGetTempFileURLOptions
import uts.sdk.modules.DCloudUniCloudClient.UniCloudGetTempFileURLResult
import uts.sdk.modules.DCloudUniCloudClient.UniCloudUnified
import uts.sdk.modules.DCloudUniCloudClient.UniCloudUploadFileOptions
import uts.sdk.modules.DCloudUniCloudClient.UniCloudUploadFileResult
import java.io.File
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class CloudProvidersTest {
    /**
     * Builds a client whose config holds a single space, given as JSON text wrapped in a list, and
     * uses uniCloud's endpoint setting.
     */
    private fun client(space: String) = UniCloudUnified(object : InternalUniCloudConfig() {
        override var spaceList = "[$space]"
    }, uniCloud::endpointSetting)

    /**
     * Creates a temporary .jpg holding the given text, deleted when the JVM exits. Distinct texts
     * let later byte comparisons tell the files apart.
     */
    private fun file(text: String) = File.createTempFile("pick", ".jpg").apply { writeText(text); deleteOnExit() }

    /** A cloud-object call, an upload and a temp URL that serves the uploaded bytes. */
    private fun callUploadAndFetch(client: UniCloudUnified) {
        // The call names the method and passes its arguments as the params array. The keyword T恤
        // matches two goods, which is the size checked after the first drain.
        val data = UTSJSONObject(mapOf("method" to "gGoods_gSearchGoodsList", "params" to utsArrayOf(UTSJSONObject(mapOf("keyword" to "T恤")))))
        var called: UniCloudCallFunctionResult<UTSJSONObject>? = null
        client.callFunction(UniCloudCallFunctionOptions("goods", data)).then { r: UniCloudCallFunctionResult<UTSJSONObject> -> called = r }
        val f = file("provider upload")
        var uploaded: UniCloudUploadFileResult? = null
        client.uploadFile(UniCloudUploadFileOptions(f.path, "/tests/" + f.name, true)).then { r: UniCloudUploadFileResult -> uploaded = r }
        // The call and the upload settle together in one drain. The temp URL request needs the
        // upload's fileID, so it waits for a second drain.
        UTSEventLoop.drain()
        assertEquals(2, (called!!.result["data"] as UTSArray<*>).size)
        var temp: UniCloudGetTempFileURLResult? = null
        client.getTempFileURL(UniCloudGetTempFileURLOptions(utsArrayOf(uploaded!!.fileID))).then { r: UniCloudGetTempFileURLResult -> temp = r }
        UTSEventLoop.drain()
        // Fetches the temp URL and compares its bytes with the local file, so the upload must have
        // stored exactly what was sent.
        assertArrayEquals(f.readBytes(), URL(temp!!.fileList[0]["tempFileURL"] as String).readBytes())
    }

    @Test
    fun aTencentSpaceCallsUploadsAndGetsTempUrls() {
        Shop.start()
        // A refresh token the backend does not know: the client signs in anonymously again and retries once.
        setStorageSync("tcb_${CloudServer.spaceId}_refresh_token", "stale")
        // For Tencent, the space JSON carries only the provider and the spaceId.
        callUploadAndFetch(client("""{"provider":"tencent","spaceId":"${CloudServer.spaceId}"}"""))
    }

    @Test
    fun anAlipaySpaceCallsUploadsAndGetsTempUrls() {
        Shop.start()
        // The Alipay space also needs the app id and key pair, which are read from CloudServer's
        // own space record.
        val s = CloudServer.space
        callUploadAndFetch(client("""{"provider":"alipay","spaceId":"${CloudServer.spaceId}","spaceAppId":"${s["spaceAppId"].asString}",
            "accessKey":"${s["accessKey"].asString}","secretKey":"${s["secretKey"].asString}"}"""))
    }

    @Test
    fun withNoSpaceEveryCallFailsWithTheNoSpaceError() {
        Shop.start()
        // The default config lists no space, and each of the three operations below rejects with a
        // UniCloudError.
        val client = UniCloudUnified(InternalUniCloudConfig())
        val errors = ArrayList<String>()
        client.callFunction(UniCloudCallFunctionOptions("goods")).catch { e: Any? -> errors.add((e as UniCloudError).errMsg) }
        client.uploadFile(UniCloudUploadFileOptions("a.jpg", "a.jpg")).catch { e: Any? -> errors.add((e as UniCloudError).errMsg) }
        client.getTempFileURL(UniCloudGetTempFileURLOptions(utsArrayOf("a"))).catch { e: Any? -> errors.add((e as UniCloudError).errMsg) }
        UTSEventLoop.drain()
        assertEquals(3, errors.size)
        // Only the message prefix is checked, so any detail appended after it is accepted.
        assertTrue(errors.all { it.startsWith("尚未关联uniCloud服务空间") })
    }

    @Test
    fun chooseAndUploadPicksTwoImagesAndReportsEachOnesProgress() {
        Shop.start()
        // Two paths are queued for the picker to hand back, one for each image.
        Media.pending.addAll(listOf(file("one").path, file("two").path))
        val progress = ArrayList<Number>()
        var result: UniCloudChooseAndUploadFileResult? = null
        uniCloud.chooseAndUploadFile(UniCloudChooseAndUploadFileOptions(onUploadProgress = { e -> progress.add(e.index) }))
            .then { r: UniCloudChooseAndUploadFileResult -> result = r }
        UTSEventLoop.drain()
        // The indices are sorted before comparing, so either upload may report first; each file
        // must report its own index.
        assertEquals(listOf(0, 1), progress.map { it.toInt() }.sorted())
        assertEquals(2, result!!.tempFiles.size)
        // Each file uploaded without an error, and its url ends with the cloud path chosen for it.
        assertTrue(result!!.tempFiles.all { it.errMsg == null && it.url!!.endsWith(it.cloudPath) })
    }

    @Test
    fun chooseAndUploadOfTypeVideoPicksOneVideo() {
        Shop.start()
        // Two paths are queued, but a video pick takes only one, leaving the second unused.
        Media.pending.addAll(listOf(file("video").path, file("left over").path))
        var result: UniCloudChooseAndUploadFileResult? = null
        uniCloud.chooseAndUploadFile(UniCloudChooseAndUploadFileOptions(type = "video")).then { r: UniCloudChooseAndUploadFileResult -> result = r }
        UTSEventLoop.drain()
        assertEquals(1, result!!.tempFiles.size)
        assertTrue(result!!.tempFiles[0].url!!.endsWith(result!!.tempFiles[0].cloudPath))
    }
}
