/*
 * Fourth rowListCenter entry, with title, ossUrl-prefixed image and the history goods-list page
 * route.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSJSONObject

class gshopHomeIndexData10 : UTSJSONObject {
    var title: String = "浏览历史";
    var image: String = ossUrl + "/static/shop/home/10.png";
    var url: String = "/shop/home/goodsList?use=shopHomeIndex_history";
    constructor() : super()
}
