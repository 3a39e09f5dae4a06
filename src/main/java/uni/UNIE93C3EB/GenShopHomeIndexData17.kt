/*
 * Last columnListCenter entry: title, ossUrl-prefixed image path and the recommend-list page
 * route.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSJSONObject

class gshopHomeIndexData17 : UTSJSONObject {
    var title: String = "推荐列表";
    var image: String = ossUrl + "/static/shop/home/18.png";
    var url: String = "/shop/home/recommendList?use=shopHomeIndex";
    constructor() : super()
}
