/*
 * Promise executor: opens url via openSchema, resolves true, or rejects with false when openSchema
 * throws.
 */
package uni.UNIE93C3EB

class OpenSchemaExecutor(private val url: String) : (((Boolean) -> Unit), ((Any?) -> Unit)) -> Unit {
	override fun invoke(resolve: (Boolean) -> Unit, reject: (Any?) -> Unit) {
		try {
			uts.sdk.modules.utsOpenSchema.openSchema(url);
			resolve(true);
		}
		 catch (e: Throwable) {
			reject(false);
		}
	}
}
