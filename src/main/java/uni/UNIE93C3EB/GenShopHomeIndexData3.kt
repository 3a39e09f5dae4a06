/*
 * Second rowListTop entry (type=2); on each result, gOrderNums sets its badge to the status 2
 * count.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSJSONObject

class gshopHomeIndexData3 : UTSJSONObject {
    var title: String = "待发货";
    var image: String = ossUrl + "/static/shop/home/3.png";
    var url: String = "/shop/home/order?use=shopHomeIndex_moneyOrder&type=2";
    constructor() : super()
}
