/*
 * Takes the gPushCid result, stores a non-empty cid in the shared ref (otherwise keeping its
 * earlier value), then sends it through gUser_userInfo and passes the response to
 * UserInfoResponse.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.console
import kotlin.jvm.internal.Ref

class PushCidResponse(private val pushCid: Ref.ObjectRef<String>, private val resolve: (UTSJSONObject) -> Unit) : ((UTSJSONObject) -> Unit) {
	override fun invoke(fres: UTSJSONObject) {
		console.log("pushCid", fres, " at uts/common/config.uts:76");
		if (fres["cid"] != null && fres["cid"] != "") {
			pushCid.element = fres["cid"] as String;
		}
		apiNoLoadding.gUser_userInfo(PushCidJsonObject(pushCid)).then(UserInfoResponse(resolve));
	}
}
