/*
 * Runs the uniCloud client against the local CloudServer: a cloud-object search and a JQL join of
 * goods to merchant, a client built with the wrong secret, a query made after the server drops its
 * access tokens, and an upload read back by URL. Callbacks store results, and each test drains
 * UTSEventLoop before asserting.
 */
package launcher

import cloud.CloudServer
import io.dcloud.unicloud.uniCloud
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSEventLoop
import io.dcloud.uts.UTSJSONObject
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uts.sdk.modules.DCloudUniCloudClient.UniCloudAliyun
import uts.sdk.modules.DCloudUniCloudClient.UniCloudCallFunctionOptions
import uts.sdk.modules.DCloudUniCloudClient.UniCloudDBGetResult
import uts.sdk.modules.DCloudUniCloudClient.UniCloudInitOptions
import uts.sdk.modules.DCloudUniCloudClient.UniCloudUploadFileOptions
import uts.sdk.modules.DCloudUniCloudClient.UniCloudUploadFileResult
import java.io.File
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class CloudTest {
    @Test
    fun aCloudObjectCallAndAJoinedQueryReturnTheReplacementsDocuments() {
        Shop.start()
        var found: UTSJSONObject? = null
        uni.UNIE93C3EB.goods1.gGoods_gSearchGoodsList(UTSJSONObject(mapOf("keyword" to "T恤"))).then { res: UTSJSONObject -> found = res }
        val db = uniCloud.databaseForJQL()
        var joined: UniCloudDBGetResult? = null
        // Joins two temp queries: goods g1 with title and merchantId, and merchant with _id and
        // title. In the result, merchantId holds an array of matching merchant documents, which is
        // read at index 0 below.
        db.collection(db.collection("goods").where("_id == 'g1'").field("title,merchantId").getTemp(), db.collection("merchant").field("_id,title").getTemp())
            .get().then { res: UniCloudDBGetResult -> joined = res }
        UTSEventLoop.drain()
        val titles = (found!!["data"] as UTSArray<*>).map { (it as UTSJSONObject)["title"] }
        // The titles are compared after sorting, so the search may return them in either order.
        assertEquals(listOf("纯棉短袖T恤", "运动速干T恤"), titles.sortedBy { it.toString() })
        val merchant = (joined!!.data[0]["merchantId"] as UTSArray<*>)[0] as UTSJSONObject
        assertEquals("自营旗舰店", merchant["title"])
    }

    @Test
    fun aRequestWithAWrongSignatureIsRefused() {
        Shop.start()
        // This client uses the same space and endpoint as the app but a wrong clientSecret, so the
        // server refuses the signed request.
        val client = UniCloudAliyun(UniCloudInitOptions(provider = "aliyun", spaceId = CloudServer.spaceId, clientSecret = "not-the-secret", endpoint = CloudServer.endpoint))
        var error: Any? = null
        client.callFunction(UniCloudCallFunctionOptions("uni-clientDB", UTSJSONObject())).`catch` { e: Any? -> error = e }
        UTSEventLoop.drain()
        assertTrue(error.toString(), error.toString().contains("SIGN_PARAM_INVALID"))
    }

    @Test
    fun aCallWhoseTokenTheServerDroppedFetchesANewOne() {
        Shop.start()
        // Clearing the server's tokens makes any token the client already holds unknown. The query
        // still returns g1, so the client must have fetched a new token.
        CloudServer.accessTokens.clear()
        var found: UniCloudDBGetResult? = null
        uniCloud.databaseForJQL().collection("goods").where("_id == 'g1'").field("title").get().then { res: UniCloudDBGetResult -> found = res }
        UTSEventLoop.drain()
        assertEquals("X1智能手机", found!!.data[0]["title"])
    }

    @Test
    fun anUploadReturnsAUrlThatServesTheFile() {
        Shop.start()
        val file = File.createTempFile("upload", ".txt").apply { writeText("hello cloud"); deleteOnExit() }
        var result: UniCloudUploadFileResult? = null
        uniCloud.uploadFile(UniCloudUploadFileOptions(file.path, "tests/hello.txt")).then { res: UniCloudUploadFileResult -> result = res }
        UTSEventLoop.drain()
        // The returned fileID is an https URL; it is read here over plain http from the local
        // server and must match the file's bytes.
        val url = result!!.fileID.replace("https://", "http://")
        assertArrayEquals(file.readBytes(), URL(url).readBytes())
    }
}
