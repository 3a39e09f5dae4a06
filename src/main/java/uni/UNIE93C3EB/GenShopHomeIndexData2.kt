/*
 * First rowListTop entry (type=1); on each result, gOrderNums sets its badge to the status 1
 * count.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSJSONObject

class gshopHomeIndexData2 : UTSJSONObject {
    var title: String = "待付款";
    var image: String = ossUrl + "/static/shop/home/2.png";
    var url: String = "/shop/home/order?use=shopHomeIndex_moneyOrder&type=1";
    constructor() : super()
}
