/*
 * Processes the order-goods response: converts its data list, totals item counts, then takes
 * either a points-payment path or a coupon-and-price path.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.utsArrayOf

internal open class GenShopIndexOrderGoodsHandler(val `$this`: GenShopIndexOrder): Function1<UTSJSONObject, Unit> {
    override fun invoke(res: UTSJSONObject) {
        val list = UserOrderGoodsListSetOldToNew(res.get("data") as UTSArray<UTSJSONObject>);
        // Sums totalNums starting from 0: goods with 2 and 3 give 5, and an empty list gives 0.
        `$this`.totalNums = list.reduce(fun(last: Number, goods: UTSJSONObject): Number {
            return last + goods.get("totalNums") as Number;
        }
        , 0);
        `$this`.list = list;
        console.log("list", `$this`.list, " at shop/index/order.uvue:435");
        // Only a single-entry list whose payment equals 3 takes the points path, which replaces
        // the payment options with one points item before loading points.
        if (numberEquals(`$this`.list.length, 1) && `$this`.list[0].get("payment") == 3) {
            `$this`.isPointOrderStatus = true;
            `$this`.paymentList = utsArrayOf(
                object : UTSJSONObject() {
                    var item = "积分支付";
                    var icon = "\ue935";
                }
            );
            `$this`.gGoodsPoint();
        } else {
            `$this`.gUserCoupon();
            `$this`.computedGoods();
        }
    }
}
