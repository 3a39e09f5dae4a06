/*
 * Fifth rowListTop entry (type=end); gOrderNums maps no status to index 4, so its badge stays 0.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSJSONObject

class gshopHomeIndexData6 : UTSJSONObject {
    var title: String = "已完成";
    var image: String = ossUrl + "/static/shop/home/6.png";
    var url: String = "/shop/home/order?use=shopHomeIndex_moneyOrder&type=end";
    constructor() : super()
}
