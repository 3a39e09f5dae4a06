/*
 * Builds a $gte bound that lies limitTime 30-day periods before startTime; limitTime 1 subtracts
 * 2,592,000,000 ms.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.minus
import io.dcloud.uts.times

class GteByMonths(startTime: Number, item: UTSJSONObject) : UTSJSONObject() {
    var `$gte`: Number = (startTime - ((item["limitTime"] as Number) * 30 * 24 * 60 * 60 * 1000))
}
