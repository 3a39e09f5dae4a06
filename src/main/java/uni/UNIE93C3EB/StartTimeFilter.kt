/*
 * Matches values less than the current time, taken at construction.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.Date
import io.dcloud.uts.UTSJSONObject

open class StartTimeFilter : UTSJSONObject() {
    var `$lt`: Number = Date().getTime()
}
