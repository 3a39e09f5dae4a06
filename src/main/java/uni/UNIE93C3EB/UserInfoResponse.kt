package uni.UNIE93C3EB

import io.dcloud.uts.UTSJSONObject

class UserInfoResponse(private val resolve: (UTSJSONObject) -> Unit) : ((UTSJSONObject) -> Unit) {
	override fun invoke(sres: UTSJSONObject) {
		// data is read only on success; on any other errCode the stored profile is resolved unchanged.
		val data = sres["data"] as UTSJSONObject?;
		if (sres["errCode"] == 0) {
			data!!.toMap().forEach(UserInfoFieldSetter);
		}
		resolve(state.userInfo);
	}
}
