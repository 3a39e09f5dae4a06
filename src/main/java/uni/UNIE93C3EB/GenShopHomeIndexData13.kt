/*
 * Third columnListCenter entry carrying title, ossUrl-based image and the same wallet route as
 * gshopHomeIndexData9.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSJSONObject

class gshopHomeIndexData13 : UTSJSONObject {
    var title: String = "充值记录";
    var image: String = ossUrl + "/static/shop/home/13.png";
    var url: String = "/shop/home/wallet?use=shopHomeIndex";
    constructor() : super()
}
