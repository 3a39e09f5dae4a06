package uni.UNIE93C3EB

import io.dcloud.uts.UTSJSONObject

class UserInfoResponse(private val resolve: (UTSJSONObject) -> Unit) : ((UTSJSONObject) -> Unit) {
	override fun invoke(sres: UTSJSONObject) {
		// The cast runs before the errCode check, so a non-object data throws even on error.
		val data = sres["data"] as UTSJSONObject;
		// On any other errCode the promise is never resolved.
		if (sres["errCode"] == 0) {
			data.toMap().forEach(UserInfoFieldSetter);
			resolve(state.userInfo);
		}
	}
}
