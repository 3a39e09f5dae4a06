/*
 * Sort option with only a title, so it shows no arrows.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSJSONObject

class GenComponentsLGoodsSortLGoodsSortComprehensive() : UTSJSONObject() {
    var title: String = "综合"
}
