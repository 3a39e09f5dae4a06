/*
 * Filter object for the current user's status-0 coupons in this app, with start and end bounds
 * taken from StartTimeFilter and EndTimeFilter.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSJSONObject

class UserCouponParams : UTSJSONObject() {
    var appId: Any? = systemInfo["appId"]
    var userId: Any? = state.userInfo["_id"]
    var startTime: StartTimeFilter = StartTimeFilter()
    var endTime: EndTimeFilter = EndTimeFilter()
    var status: Number = 0
}
