/*
 * Handles a modal's result. On confirm it sends the item's _id and the status then held in
 * updateStatusValue to uUserOrderGoods_uStatusById, while cancelling does nothing. If the reply's
 * errCode is 0, it shows showToastTitle as a toast and patches the matching entries in the current
 * tab's yList. The current tab and the toast title are read only when the reply arrives.
 */
package uni.UNIE93C3EB

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import kotlin.jvm.internal.Ref
import uts.sdk.modules.DCloudUniPrompt.ShowModalSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

class ShowModalConfirmHandler : (ShowModalSuccess) -> Unit {
	constructor(item: UTSJSONObject, updateStatusValue: Ref.ObjectRef<Number>, showToastTitle: Ref.ObjectRef<String>, order: GenShopHomeOrder, current: Ref.ObjectRef<Number>, type: String) {
		this.item = item
		this.updateStatusValue = updateStatusValue
		this.showToastTitle = showToastTitle
		this.order = order
		this.current = current
		this.type = type
	}
	private var item:UTSJSONObject;
	private var updateStatusValue:Ref.ObjectRef<Number>;
	private var showToastTitle:Ref.ObjectRef<String>;
	private var order:GenShopHomeOrder;
	private var current:Ref.ObjectRef<Number>;
	private var type:String;
	override operator fun invoke(fres: ShowModalSuccess) {
		if (fres.confirm) {
			userOrderGoods2.uUserOrderGoods_uStatusById(object : UTSJSONObject() {
				var _id = this@ShowModalConfirmHandler!!.item["_id"]
				var status = this@ShowModalConfirmHandler!!.updateStatusValue.element
			}).then(fun(sres: UTSJSONObject){
				if (sres["errCode"] == 0) {
					showToast(object : ShowToastOptions(title = this.showToastTitle.element, icon = "none") {})
					var i: Number = 0
					while(compareTo(i, ((this.order.xList[this.current.element] as UTSJSONObject)["yList"] as UTSArray<UTSJSONObject>).length) < 0){
						// Every row with the item's _id gets the new status. For deleteOrder the
						// row is also hidden by style rather than removed, so the positions in
						// yList stay the same.
						if (((this.order.xList[this.current.element] as UTSJSONObject)["yList"] as UTSArray<UTSJSONObject>)[i]["_id"] == item["_id"]) {
							((this.order.xList[this.current.element] as UTSJSONObject)["yList"] as UTSArray<UTSJSONObject>)[i]["status"] = this.updateStatusValue.element
							if (this.type == "deleteOrder") {
								((this.order.xList[this.current.element] as UTSJSONObject)["yList"] as UTSArray<UTSJSONObject>)[i]["style"] = "display:none;"
							}
						}
						i++
					}
				}
			}
			)
		}
	}
}
