/*
 * First columnListCenter entry holding a title, an ossUrl-prefixed image path and the address
 * route.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSJSONObject

class gshopHomeIndexData11 : UTSJSONObject {
    var title: String = "收货地址";
    var image: String = ossUrl + "/static/shop/home/11.png";
    var url: String = "/shop/home/address?use=shopHomeIndex";
    constructor() : super()
}
