/*
 * Fourth columnListBottom entry holding a title, an ossUrl-prefixed image path and the help page
 * route.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSJSONObject

class gshopHomeIndexData21 : UTSJSONObject {
    var title: String = "帮助中心";
    var image: String = ossUrl + "/static/shop/home/help.png";
    var url: String = "/pages/home/help?use=shopHomeIndex";
    constructor() : super()
}
