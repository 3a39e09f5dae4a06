/*
 * Display entry for point payment; rightTitle copies the user's point value from state at
 * construction.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSJSONObject

class PointPayOption : UTSJSONObject {
  constructor() : super()
  var title: String = "积分支付"
  var image: String = ossUrl + "/static/shop/home/8.png"
  var imageStyle: String = "width:25px;height:25px;"
  var rightTitle: Any? = state.userInfo["point"]
}
