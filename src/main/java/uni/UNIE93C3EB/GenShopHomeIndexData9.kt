/*
 * Third rowListCenter entry: title, ossUrl-prefixed image and a wallet route shared with
 * gshopHomeIndexData13.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSJSONObject

class gshopHomeIndexData9 : UTSJSONObject {
    var title: String = "我的钱包";
    var image: String = ossUrl + "/static/shop/home/9.png";
    var url: String = "/shop/home/wallet?use=shopHomeIndex";
    constructor() : super()
}
