/*
 * Menu entry for the single columnListTop item: title, image under ossUrl, and the all-orders
 * route.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSJSONObject

class gshopHomeIndexData1 : UTSJSONObject {
    var title: String = "全部订单";
    var image: String = ossUrl + "/static/shop/home/1.png";
    var url: String = "/shop/home/order?use=shopHomeIndex_moneyOrder&type=all";
    constructor() : super()
}
