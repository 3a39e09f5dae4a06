/*
 * Third rowListTop entry (type=3); on each result, gOrderNums sets its badge to the status 3
 * count.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSJSONObject

class gshopHomeIndexData4 : UTSJSONObject {
    var title: String = "待收货";
    var image: String = ossUrl + "/static/shop/home/4.png";
    var url: String = "/shop/home/order?use=shopHomeIndex_moneyOrder&type=3";
    constructor() : super()
}
