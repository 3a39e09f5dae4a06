/*
 * Query object that matches one user's records for a given coupon by appId, userId and couponId.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSJSONObject

class CouponWhere(item: UTSJSONObject) : UTSJSONObject() {
    var appId: Any? = systemInfo["appId"]
    var userId: Any? = state.userInfo["_id"]
    var couponId: Any? = item["_id"]
}
