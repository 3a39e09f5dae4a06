/*
 * Map forEach callback that copies one value into state.userInfo under key.
 */
package uni.UNIE93C3EB

object UserInfoFieldSetter : ((Any?, String) -> Unit) {
	override fun invoke(value: Any?, key: String) {
		state.userInfo[key] = value;
	}
}
