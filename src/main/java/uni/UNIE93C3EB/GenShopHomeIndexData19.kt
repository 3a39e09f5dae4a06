/*
 * Second columnListBottom entry with title, ossUrl-prefixed image path and the aFeedback page
 * route.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSJSONObject

class gshopHomeIndexData19 : UTSJSONObject {
    var title: String = "问题反馈";
    var image: String = ossUrl + "/static/shop/home/19.png";
    var url: String = "/pages/home/aFeedback?use=shopHomeIndex";
    constructor() : super()
}
