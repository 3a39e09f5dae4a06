/*
 * Sixth columnListCenter entry, giving the menu a title, an ossUrl-based image and the invite
 * route.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSJSONObject

class gshopHomeIndexData16 : UTSJSONObject {
    var title: String = "推荐好友";
    var image: String = ossUrl + "/static/shop/home/15.png";
    var url: String = "/shop/index/invite?use=shopHomeIndex";
    constructor() : super()
}
