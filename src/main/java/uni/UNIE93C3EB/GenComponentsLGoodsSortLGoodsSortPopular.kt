/*
 * Title-only sort option; it holds index 1 in the list.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSJSONObject

class GenComponentsLGoodsSortLGoodsSortPopular() : UTSJSONObject() {
    var title: String = "热门"
}
