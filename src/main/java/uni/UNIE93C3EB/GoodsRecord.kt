/*
 * Copies the shown goods' id and its categoryId from detail; the cast throws if categoryId is not
 * a String.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSJSONObject

class GoodsRecord(detail: GenShopIndexDetail) : UTSJSONObject() {
    var goodsCategoryId: String = detail.detail["categoryId"] as String
    var goodsId: String = detail.id
}
