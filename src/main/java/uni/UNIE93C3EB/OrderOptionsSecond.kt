/*
 * Has the same field names, types and empty-array defaults as OrderOptionsFirst but is a separate
 * class, so an instance of one cannot go where the other type is declared.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.utsArrayOf

class OrderOptionsSecond : UTSJSONObject {
  constructor() : super()
  var goodsId: UTSArray<UTSArray<String>> = utsArrayOf()
  var userOrderGoodsId: UTSArray<String> = utsArrayOf()
  var userAddressId: UTSArray<String> = utsArrayOf()
  var remark: UTSArray<String> = utsArrayOf()
  var payment: UTSArray<Number> = utsArrayOf()
  var userCouponId: UTSArray<UTSArray<String>> = utsArrayOf()
  var discountMoney: UTSArray<UTSArray<Number>> = utsArrayOf()
  var discountTotalMoney: UTSArray<Number> = utsArrayOf()
  var payMoney: UTSArray<UTSArray<Number>> = utsArrayOf()
  var totalMoney: UTSArray<Number> = utsArrayOf()
}
