/*
 * Fifth columnListCenter entry: title, ossUrl-prefixed image 8.png, and the point-order list
 * route.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSJSONObject

class gshopHomeIndexData15 : UTSJSONObject {
    var title: String = "积分订单";
    var image: String = ossUrl + "/static/shop/home/8.png";
    var url: String = "/shop/home/order?use=shopHomeIndex_pointOrder";
    constructor() : super()
}
