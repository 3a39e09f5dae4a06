/*
 * WeChat payment-option entry: a title, an icon under ossUrl, and empty rightTitle and imageStyle.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSJSONObject

class GenShopIndexOrderWechatData : UTSJSONObject {
    var title: String = "微信支付"
    var image: String = ossUrl + "/static/common/wechat.png"
    var rightTitle: String = ""
    var imageStyle: String = ""

    constructor()
}
