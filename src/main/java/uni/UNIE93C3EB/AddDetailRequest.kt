/*
 * Builds a JSON object holding the detail page's product id and quantity as matching one-element
 * arrays.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.utsArrayOf

class AddDetailRequest(detail: GenShopIndexDetail) : UTSJSONObject() {
    var goodsId: UTSArray<String>
    var nums: UTSArray<Number>

    init {
        this.goodsId = utsArrayOf<String>(detail.id)
        this.nums = utsArrayOf<Number>(detail.nums)
    }
}
