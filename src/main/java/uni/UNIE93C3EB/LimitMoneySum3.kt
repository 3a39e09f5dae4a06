/*
 * forEach callback that adds price multiplied by quantity to the caller's shared limitMoney total,
 * for the order item selected by i.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.plus
import io.dcloud.uts.times
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Ref

internal class LimitMoneySum3 (
    private val limitMoney: Ref.ObjectRef<Number>,
    private val order: GenShopIndexOrder,
    private val i: Ref.ObjectRef<Number>
): Function2<UTSJSONObject, Number, Unit> {
    /**
     * Both i and limitMoney are Refs, so the caller sees the updated total. For example, price 5
     * with nums[index] 4 raises the total by 20.
     */
    override fun invoke(item: UTSJSONObject, index: Number) {
        limitMoney.element = limitMoney.element + (item.get("price") as Number) * ((order.list[i.element] as UTSJSONObject)["nums"] as UTSArray<Number>)[index];
    }
}
