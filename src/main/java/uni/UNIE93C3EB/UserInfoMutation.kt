/*
 * Updates the cached profile: given data, copies its fields into state.userInfo and persists it to
 * storage; given null, reloads selected fields of the current user's uni-id-users record.
 */
package uni.UNIE93C3EB

import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.unicloud.uniCloud
import io.dcloud.uts.UTSJSONObject

object UserInfoMutation : ((UTSJSONObject?) -> Unit) {
	private fun afterUpdateUserInfo() {
		setStorageSync("uni-id-pages-x-userInfo", state.userInfo);
	};
	override fun invoke(data: UTSJSONObject?) {
		if (data == null) {
			val database = uniCloud.databaseForJQL();
			val uid = uniCloud.getCurrentUserInfo().uid;
			// Without a uid, nothing is queried or saved.
			if (uid != null) {
				database.collection("uni-id-users").doc(uid).field("_id,nickname,avatar,mobile,money,frozenMoney,point,gender").get()
					.then(UserInfoLoaded)
					.`catch`(UserInfoLoadFailed);
			}
			return;
		}
		data.toMap().forEach(UserInfoFieldSetter);
		afterUpdateUserInfo();
	}
}
