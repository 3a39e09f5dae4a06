/*
 * Timer callback that clears the post-payment timer and then switches to the tab at index 3 of the
 * tab bar list kept in storage.
 */
package uni.UNIE93C3EB

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.switchTab
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.clearTimeout

internal class TabSwitchAction (
    private val order: GenShopIndexOrder,
): Function0<Unit> {
    override fun invoke() {
        clearTimeout(order.timer1);
        // The stored tabbarList must hold at least four entries before this runs.
        switchTab(SwitchTabOptions(("" + ((getStorageSync("tabbarList") as UTSArray<UTSJSONObject>)[3] as UTSJSONObject)["url"] as String)));
    }
}
