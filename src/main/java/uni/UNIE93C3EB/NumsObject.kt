/*
 * JSON object that wraps one quantity in a one-element nums array, e.g. 3 becomes [3].
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.utsArrayOf

internal class NumsObject (nums: Number): UTSJSONObject() {
	var nums: UTSArray<Number> = utsArrayOf<Number>(nums)
}
