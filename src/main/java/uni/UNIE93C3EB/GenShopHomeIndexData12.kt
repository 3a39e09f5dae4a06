/*
 * Second columnListCenter entry: title, image path prefixed with ossUrl, and the collection
 * goods-list route.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSJSONObject

class gshopHomeIndexData12 : UTSJSONObject {
    var title: String = "我的收藏";
    var image: String = ossUrl + "/static/shop/home/12.png";
    var url: String = "/shop/home/goodsList?use=shopHomeIndex_collection";
    constructor() : super()
}
