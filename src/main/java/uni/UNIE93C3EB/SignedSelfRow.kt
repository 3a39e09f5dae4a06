/*
 * Row telling whether the recipient signed in person. Only the string "1" under issign gives the
 * first label, while null, a numeric 1 or anything else gives the second.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSJSONObject

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
class SignedSelfRow : UTSJSONObject {
    constructor(logistics: GenShopHomeLogistics) : super() {
        this.left = "是否本人签收："
        this.right = if (logistics.logisticsDetail.get("issign") == "1") {
            "本人签收"
        } else {
            "非本人签收"
        }
    }
    var left: String
    var right: String
}
