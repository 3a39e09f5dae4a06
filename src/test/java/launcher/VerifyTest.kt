/*
 * Checks the one-tap verify module against the cloud server. preLogin followed by login signs in,
 * returning an openId built from the device's gyuid and a non-empty access token. With the
 * univerify-apps collection emptied, the permission check fails and preLogin reports code 40004.
 * The finally resets the server and reruns the check so later tests start with a passing result.
 */
package launcher

import cloud.CloudServer
import com.g.gysdk.GYManager
import io.dcloud.uts.UTSEventLoop
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uts.sdk.modules.DCloudUniVerify.LoginOptions
import uts.sdk.modules.DCloudUniVerify.LoginSuccess
import uts.sdk.modules.DCloudUniVerify.PreLoginOptions
import uts.sdk.modules.DCloudUniVerify.UniverifyManagerImpl
import uts.sdk.modules.DCloudUniVerify.getPermissionCheckResult
import uts.sdk.modules.DCloudUniVerify.getUniverifyManager

@RunWith(RobolectricTestRunner::class)
class VerifyTest {
    @Test
    fun preLoginThenLoginSignsInThroughTheService() {
        Shop.start()
        // The README's example.
        var signedIn: LoginSuccess? = null
        val manager = getUniverifyManager()
        manager.preLogin(PreLoginOptions(success = {
            manager.login(LoginOptions(success = { res -> signedIn = res }))
        }))
        // Both callbacks run from the event loop, so signedIn is set only once drain returns.
        UTSEventLoop.drain()
        assertEquals("000" + GYManager.getInstance().gyuid, signedIn!!.openId)
        assertTrue(signedIn!!.accessToken.isNotEmpty())
        assertTrue(getPermissionCheckResult().valid)  // the service knows this app and its GY_APP_ID
    }

    @Test
    fun aRefusedPermissionFailsWithItsCode() {
        Shop.start()
        // With no registered apps, the permission check the manager runs on creation fails.
        CloudServer.db.coll("univerify-apps").clear()
        try {
            val manager = UniverifyManagerImpl()  // checks the permission as it starts
            UTSEventLoop.drain()
            var code: Number? = null
            manager.preLogin(PreLoginOptions(fail = { err -> code = err.errCode }))
            UTSEventLoop.drain()
            assertEquals(40004, code)
        } finally {
            // The check's result is shared by the module: let a passing check restore it.
            CloudServer.reset()
            // A new manager reruns the check against the reset database, and drain lets it finish
            // before the next test.
            UniverifyManagerImpl()
            UTSEventLoop.drain()
        }
    }
}
