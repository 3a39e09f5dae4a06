/*
 * First rowListCenter entry: title, ossUrl-prefixed image coupon.png and the coupon page route.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSJSONObject

class gshopHomeIndexData7 : UTSJSONObject {
    var title: String = "优惠券";
    var image: String = ossUrl + "/static/shop/home/coupon.png";
    var url: String = "/shop/home/coupon?use=shopHomeIndex";
    constructor() : super()
}
