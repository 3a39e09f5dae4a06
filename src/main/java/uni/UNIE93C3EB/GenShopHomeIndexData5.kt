/*
 * Fourth rowListTop entry (type=4); on each result, gOrderNums sets its badge to the status 4
 * count.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSJSONObject

class gshopHomeIndexData5 : UTSJSONObject {
    var title: String = "待评价";
    var image: String = ossUrl + "/static/shop/home/5.png";
    var url: String = "/shop/home/order?use=shopHomeIndex_moneyOrder&type=4";
    constructor() : super()
}
