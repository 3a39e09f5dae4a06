/*
 * JSON-backed holder for the coupons applied to an order. It wraps the selected coupon detail and
 * starts with empty coupon-id and discount arrays and a zero total.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.utsArrayOf

class CouponCurrentDetail (couponSelectDetail: UTSJSONObject): UTSJSONObject() {
    public var userCouponId: UTSArray<String> = utsArrayOf();
    public var discountMoney: UTSArray<Number> = utsArrayOf();
    public var discountTotalMoney: Number = 0;
    public var couponSelectDetail: UTSJSONObject;
    init {
        this.couponSelectDetail = couponSelectDetail;
    }
}
