/*
 * Stepper change handler for one item that casts the event to Number and forwards it to
 * stepperChange.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSJSONObject

internal class StepperChanged(private val _ctx: GenComponentsLShopCartLShopCart, private val _item: UTSJSONObject): (Any) -> Unit {
    override fun invoke(event: Any) {
        _ctx.stepperChange(_item, event as Number)
    }
}
