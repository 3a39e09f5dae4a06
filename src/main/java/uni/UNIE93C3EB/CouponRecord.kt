/*
 * Holds the userCoupon document that ClaimCoupon adds, linking the coupon's _id to the current
 * appId and user _id, with status 0 and the computed start and end times.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSJSONObject

class CouponRecord(item: UTSJSONObject, startTime: Number, endTime: Number) : UTSJSONObject() {
    var appId: Any? = systemInfo["appId"]
    var userId: Any? = state.userInfo["_id"]
    var couponId: Any? = item["_id"]
    var startTime: Number = startTime
    var endTime: Number = endTime
    var status: Number = 0
}
