package uni.UNIE93C3EB

import io.dcloud.uts.UTSJSONObject

class UserCouponParams : UTSJSONObject() {
    var appId: Any? = systemInfo["appId"]
    var userId: Any? = (state.userInfo as UTSJSONObject)["_id"]
    var startTime: UserCouponStartTime = UserCouponStartTime()
    var endTime: UserCouponEndTime = UserCouponEndTime()
    var status: Number = 0
}
