/*
 * Fourth columnListCenter entry, whose url equals the columnListTop entry's all-orders route with
 * type=all.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSJSONObject

class gshopHomeIndexData14 : UTSJSONObject {
    var title: String = "购买记录";
    var image: String = ossUrl + "/static/shop/home/14.png";
    var url: String = "/shop/home/order?use=shopHomeIndex_moneyOrder&type=all";
    constructor() : super()
}
