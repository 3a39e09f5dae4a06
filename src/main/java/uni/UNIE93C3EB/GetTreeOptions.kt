/*
 * Tree-query options that limit the returned hierarchy to three levels.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSJSONObject

class GetTreeOptions : UTSJSONObject() {
    var limitLevel: Number = 3
}
