/*
 * Last columnListBottom entry; its set route matches the route the page header's onClick opens.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSJSONObject

class gshopHomeIndexData22 : UTSJSONObject {
    var title: String = "设置";
    var image: String = ossUrl + "/static/shop/home/17.png";
    var url: String = "/pages/home/set?use=shopHomeIndex";
    constructor() : super()
}
