/*
 * First columnListBottom entry: title, ossUrl-based image path and the chat detail page route.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSJSONObject

class gshopHomeIndexData18 : UTSJSONObject {
    var title: String = "我的客服";
    var image: String = ossUrl + "/static/shop/home/16.png";
    var url: String = "/chat/chat/detail?use=shopHomeIndex";
    constructor() : super()
}
