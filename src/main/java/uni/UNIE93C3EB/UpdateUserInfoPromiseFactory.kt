/*
 * Returns a new promise run by UpdateUserInfoResolver, resolving with the refreshed
 * state.userInfo.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise

object UpdateUserInfoPromiseFactory : (() -> UTSPromise<UTSJSONObject>) {
	override fun invoke(): UTSPromise<UTSJSONObject> {
		return UTSPromise(UpdateUserInfoResolver);
	}
}
