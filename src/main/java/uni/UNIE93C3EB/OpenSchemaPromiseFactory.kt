/*
 * Wraps OpenSchemaExecutor so each call returns a new promise for opening url.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSPromise

object OpenSchemaPromiseFactory : ((String) -> UTSPromise<Boolean>) {
	override fun invoke(url: String): UTSPromise<Boolean> {
		return UTSPromise(OpenSchemaExecutor(url));
	}
}
