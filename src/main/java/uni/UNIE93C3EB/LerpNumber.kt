package uni.UNIE93C3EB

import io.dcloud.uts.minus
import io.dcloud.uts.plus
import io.dcloud.uts.times

/**
 * The value a ratio of the way from a to b (0 gives a, 1 gives b): where the tab indicator stands
 * while the swiper moves between two tabs.
 */
fun lerpNumber(a: Number, b: Number, ratio: Number): Number {
    // E.g. a 10, b 30, ratio 0.25 gives 10 + 20 × 0.25 = 15. Ratios outside 0..1 go past a or b.
    return a + (b - a) * ratio
}
