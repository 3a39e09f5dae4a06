/*
 * Second rowListCenter entry with title, ossUrl-based image 7.png and the point page route.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSJSONObject

class gshopHomeIndexData8 : UTSJSONObject {
    var title: String = "我的积分";
    var image: String = ossUrl + "/static/shop/home/7.png";
    var url: String = "/shop/home/point?use=shopHomeIndex";
    constructor() : super()
}
