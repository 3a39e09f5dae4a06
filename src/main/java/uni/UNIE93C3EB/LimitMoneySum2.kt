/*
 * forEach callback that adds each goods entry's price times its quantity to a running limitMoney
 * total shared with the caller, for order item i.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.plus
import io.dcloud.uts.times
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Ref

internal class LimitMoneySum2 (
    private val limitMoney: Ref.ObjectRef<Number>,
    private val order: GenShopIndexOrder,
    private val i: Ref.ObjectRef<Number>
): Function2<UTSJSONObject, Number, Unit> {
    /**
     * The quantity is taken at the same index in that item's nums array, so nums must line up with
     * the iterated list. For example, price 10 with nums[index] 3 adds 30.
     */
    override fun invoke(item: UTSJSONObject, index: Number) {
        limitMoney.element = limitMoney.element + (item.get("price") as Number) * ((order.list[i.element] as UTSJSONObject)["nums"] as UTSArray<Number>)[index];
    }
}
