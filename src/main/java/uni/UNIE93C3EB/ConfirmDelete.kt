/*
 * Handles the delete-confirmation modal: on confirm, it sets the item's userOrderGoods record to
 * the StatusUpdate status, then reloads through ComputeAfterUpdate. On cancel, it only recomputes
 * the goods.
 */
package uni.UNIE93C3EB

import io.dcloud.unicloud.uniCloud
import io.dcloud.uts.UTSJSONObject
import uts.sdk.modules.DCloudUniPrompt.ShowModalSuccess

internal class ConfirmDelete(private val item: UTSJSONObject, private val _this: GenComponentsLShopCartLShopCart): (ShowModalSuccess) -> Unit {
    override fun invoke(res: ShowModalSuccess) {
        when {
            res.confirm -> {
                // The item must hold a String _id, or the cast throws.
                uniCloud.databaseForJQL()
                    .collection("userOrderGoods")
                    .doc(item.get("_id") as String)
                    .update(StatusUpdate())
                    .then(ComputeAfterUpdate(_this))
            }
            
            else -> {
                _this.computedGoods()
            }
        }
    }
}
