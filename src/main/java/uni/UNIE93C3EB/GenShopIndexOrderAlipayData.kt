/*
 * Alipay payment-option entry: a title, an icon under ossUrl, and empty rightTitle and imageStyle.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSJSONObject

class GenShopIndexOrderAlipayData : UTSJSONObject {
    var title: String = "支付宝支付"
    var image: String = ossUrl + "/static/common/alipay.png"
    var rightTitle: String = ""
    var imageStyle: String = ""

    constructor()
}
