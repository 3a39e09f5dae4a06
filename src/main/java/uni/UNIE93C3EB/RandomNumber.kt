/*
 * Random integer in the range min to max inclusive for integer bounds, so min 1 and max 3 yields
 * 1, 2 or 3.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.Math
import io.dcloud.uts.minus
import io.dcloud.uts.plus
import io.dcloud.uts.times

object RandomNumber : ((Number, Number) -> Number) {
	override fun invoke(min: Number, max: Number): Number {
		return Math.floor(Math.random() * (max - min + 1) + min);
	}
}
