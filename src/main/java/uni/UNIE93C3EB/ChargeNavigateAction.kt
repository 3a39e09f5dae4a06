/*
 * Timer callback that cancels the order page's pending timer, then opens the recharge page with a
 * query flag naming this page as the caller.
 */
package uni.UNIE93C3EB

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uts.clearTimeout
import kotlin.jvm.functions.Function0

internal class ChargeNavigateAction (
    private val order: GenShopIndexOrder,
): Function0<Unit> {
    override fun invoke() {
        clearTimeout(order.timer);
        navigateTo(NavigateToOptions(url = "/shop/home/chongzhi?use=shopIndexOrder"));
    }
}
