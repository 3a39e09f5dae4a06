package uni.UNIE93C3EB

import io.dcloud.uniapp.extapi.GetPushClientIdOptions
import io.dcloud.uniapp.extapi.getPushClientId
import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.removeStorage
import io.dcloud.uniapp.vue.reactive
import io.dcloud.unicloud.uniCloud
import io.dcloud.uts.Date
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import uts.sdk.modules.DCloudUniCloudClient.UniCloudDBGetResult
import uts.sdk.modules.DCloudUniStorage.RemoveStorageOptions

/**
 * The sign-in store (uni-id-pages-x and uts/common/config.uts). It is restored from storage when the
 * app starts: a token that has not expired means signed in, and the user info is the one last stored.
 */
val state: State = reactive(State(isLogin = uniCloud.getCurrentUserInfo().tokenExpired > Date.now(), userInfo = getStorageSync("uni-id-pages-x-userInfo") as? UTSJSONObject ?: UTSJSONObject()))
/**
 * Refreshes state.userInfo from the server, with the push client id; stays pending when signed out.
 */
val updateUserInfo = UpdateUserInfoPromiseFactory
/**
 * Signs out: forgets the token and the stored user info.
 */
fun logout() {
    // The "uni_id_token" key is the one UniCloudUnified.token() reads. Once it is gone, function
    // calls stop carrying uniIdToken and getCurrentUserInfo() reports uid null.
    removeStorage(RemoveStorageOptions(key = "uni_id_token"))
    removeStorage(RemoveStorageOptions(key = "uni_id_token_expired"))
    removeStorage(RemoveStorageOptions(key = "uni-id-pages-x-userInfo"))
    // Both reactive fields are reset here, because the store is only restored from storage at
    // startup.
    state.userInfo = UTSJSONObject()
    state.isLogin = false
}
/**
 * The push client id as {cid}; an empty cid when push has none.
 */
fun gPushCid(): UTSPromise<UTSJSONObject> {
    return UTSPromise(fun(resolve: (UTSJSONObject) -> Unit) {
        getPushClientId(GetPushClientIdOptions(success = fun(res) {
            resolve(UTSJSONObject(io.dcloud.uts.utsMapOf("cid" to res.cid)))
        }, fail = fun(_) {
            // A failed lookup resolves instead of rejecting, so callers always get a {cid} object,
            // with an empty cid in that case.
            resolve(UTSJSONObject(io.dcloud.uts.utsMapOf("cid" to "")))
        }))
    })
}
/**
 * Merges the fetched uni-id-users record into state.userInfo and stores it.
 */
object UserInfoLoaded : (UniCloudDBGetResult) -> Unit {
    override fun invoke(res: UniCloudDBGetResult) {
        // An empty result leaves state.userInfo unchanged.
        if (res.data.length > 0) {
            UserInfoMutation(res.data[0])
        }
    }
}
object UserInfoLoadFailed : (Any?) -> Unit {
    override fun invoke(err: Any?) {
        // A failure is only logged, and state keeps its previous user info.
        console.error("updateUserInfo fail", err)
    }
}
