/*
 * Builds a JSON object holding a coupon's limits: the category ids, the goods ids and a money
 * threshold.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import kotlin.jvm.internal.Ref

class CouponLimit (
    categoryIdList: Ref.ObjectRef<UTSArray<String>>,
    goodsIdList: Ref.ObjectRef<UTSArray<String>>,
    limitMoney: Ref.ObjectRef<Number>
): UTSJSONObject() {
    public var categoryIdList: UTSArray<String>;
    public var goodsIdList: UTSArray<String>;
    public var limitMoney: Number;
    /**
     * Each Ref's current element is read once here. Assigning a new element to a Ref later does
     * not change these fields.
     */
    init {
        this.categoryIdList = categoryIdList.element;
        this.goodsIdList = goodsIdList.element;
        this.limitMoney = limitMoney.element;
    }
}
