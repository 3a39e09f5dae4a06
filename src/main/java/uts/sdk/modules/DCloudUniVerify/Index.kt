/*
 * Holds module-level state for verification: error codes and messages, a shared permission result,
 * and app ids. checkPermission posts the app id and gyid to a remote check service. When a
 * response arrives, it overwrites the shared result that getPermissionCheckResult returns, so
 * callers see the last completed check. Until then, or when the request fails, the result keeps
 * its current state, which starts as valid. getMetaValue reads a string entry from an app's
 * manifest metadata.
 */
package uts.sdk.modules.DCloudUniVerify

import android.content.Context
import android.content.pm.PackageManager
import io.dcloud.uts.Map
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.gson.reflect.TypeToken
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess

val UniErrorSubject = "uni-verify"

/**
 * LoginFailImpl looks up its message here before using any message passed in.
 */
val UniErrors = Map<Number, String>(
	utsArrayOf(
		utsArrayOf(30004, "other error"),
		utsArrayOf(30005, "prelogin error"),
		utsArrayOf(30006, "login error")
	)
)

val result : PermissionCheckResult = PermissionCheckResult(
	valid = true,
	code = 0,
	desc = ""
)

inline fun getPermissionCheckResult() : PermissionCheckResult {
	return result
}

val TIMEOUT = 5000

var baseFlag :Number = 0
var GYAppId: String = ""

var appId :String = ""

val getUniverifyManager: () -> UniverifyManager = { UniverifyManager.getInstance() }

fun checkPermission(appid: String, gyid: String) {
	val options = RequestOptions(
		url = "https://api.verify-service.example/unilogin/check-permission",
		method = "POST",
		data = object : UTSJSONObject() {
			var gyid= gyid
			var appid= appid
		},
		success= fun(res: RequestSuccess<Any>){
			val data = res.data as UTSJSONObject
			val json = data.getJSON("data")
			var result_ret_tmp = json?.get("ret")
			// A data object whose ret is not 0 marks the app invalid and copies ret and desc; ret
			// 0 or a missing data object resets the result to valid with code 0.
			if (json != null && result_ret_tmp != 0) {
				result.valid = false
				result.code = json?.get("ret") as Number
				result.desc = json["desc"] as String
			} else {
				result.valid = true
				result.code = 0
				result.desc = ""
			}
		},
		fail = { _ -> },
	)
	NetworkManager.getInstance().request(
		options,
		RequestNetworkListener<Any>(
			options,
			object : TypeToken<Any>() {}.type,
			object : TypeToken<Any>() {}.rawType.name
		)
	)
}

fun getMetaValue(ctx: Context?,pkgName: String?,key: String): String {
	if (ctx == null || pkgName == null) {
		return ""
	}
	val info = ctx.packageManager.getApplicationInfo(pkgName, PackageManager.GET_META_DATA)
	// Both a missing metadata bundle and a missing key produce an empty string.
	val aK = info.metaData?.getString(key, "") ?: ""
	if (!aK.isNullOrEmpty()) {
		return aK
	}
	return ""
}
