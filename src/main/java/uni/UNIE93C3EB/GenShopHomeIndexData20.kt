/*
 * Third columnListBottom entry: title, ossUrl-based image myFeedback.png and the myFeedback page
 * route.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSJSONObject

class gshopHomeIndexData20 : UTSJSONObject {
    var title: String = "我的反馈";
    var image: String = ossUrl + "/static/shop/home/myFeedback.png";
    var url: String = "/pages/home/myFeedback?use=shopHomeIndex";
    constructor() : super()
}
