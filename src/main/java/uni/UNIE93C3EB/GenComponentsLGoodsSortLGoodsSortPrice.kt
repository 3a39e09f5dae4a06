/*
 * Only option that declares `sort`; it starts at desc and is toggled by `tapItem`.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSJSONObject

class GenComponentsLGoodsSortLGoodsSortPrice() : UTSJSONObject() {
    var title: String = "价格"
    var sort: String = "desc"
}
