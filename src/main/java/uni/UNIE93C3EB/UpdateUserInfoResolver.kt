/*
 * When logged out it returns without calling resolve, leaving the promise pending; otherwise it
 * fetches the push cid first.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSJSONObject
import kotlin.jvm.internal.Ref

object UpdateUserInfoResolver : ((((UTSJSONObject) -> Unit)) -> Unit) {
	override fun invoke(resolve: (UTSJSONObject) -> Unit) {
		if (!state.isLogin) {
			return;
		}
		val pushCid = Ref.ObjectRef<String>();
		pushCid.element = "";
		gPushCid().then(PushCidResponse(pushCid, resolve));
	}
}
