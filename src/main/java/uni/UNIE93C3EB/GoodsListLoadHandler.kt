/*
 * Callback for a uniCloud query result that gives each returned record a "newGoodsId" list: the
 * goods objects from "goodsId" put in the sequence of ids in "oldGoodsId". The records then go
 * into the current tab's "yList" on the shared order page. Page 1 replaces the list and later
 * pages append to it. The page number then advances, swiperRefresh is bumped and xList is saved to
 * storage. The tab index comes through a shared Ref, so it is read when the callback runs.
 */
package uni.UNIE93C3EB

import io.dcloud.uniapp.extapi.setStorage
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.plus
import kotlin.jvm.internal.Ref
import uts.sdk.modules.DCloudUniCloudClient.UniCloudDBGetResult
import uts.sdk.modules.DCloudUniStorage.SetStorageOptions

class GoodsListLoadHandler : (UniCloudDBGetResult) -> Unit {
	constructor(order: GenShopHomeOrder, current: Ref.ObjectRef<Number>) {
		this.order = order
		this.current = current
	}
	private var order:GenShopHomeOrder;
	private var current:Ref.ObjectRef<Number>;
	override operator fun invoke(res: UniCloudDBGetResult) {
		var index = 0
		while(compareTo(index, res.data.length) < 0){
			val goodsId = (res.data[index] as UTSJSONObject)["goodsId"] as UTSArray<UTSJSONObject>
			val oldGoodsId = (res.data[index] as UTSJSONObject)["oldGoodsId"] as UTSArray<String>
			(res.data[index] as UTSJSONObject)["newGoodsId"] = UTSArray<UTSJSONObject>()
			// keep the goods in the order given by oldGoodsId
			var i = 0
			// For each id, every goods with that _id is pushed, and ids with no match are skipped.
			// For example, oldGoodsId ["b","a"] over goodsId [{_id:"a"},{_id:"b"}] yields
			// newGoodsId [b, a].
			while(compareTo(i, oldGoodsId.length) < 0){
				var item = 0
				while(compareTo(item, goodsId.length) < 0){
					if (oldGoodsId[i] == (goodsId[item] as UTSJSONObject)["_id"]) {
						((res.data[index] as UTSJSONObject)["newGoodsId"] as UTSArray<UTSJSONObject>).push(goodsId[item] as UTSJSONObject);
					}
					++item
				}
				++i
			}
			++index
		}
		if ((this.order.xList[this.current.element] as UTSJSONObject)["page"] == 1) {
			(this.order.xList[this.current.element] as UTSJSONObject)["yList"] = res.data
		} else {
			(this.order.xList[this.current.element] as UTSJSONObject)["yList"] = ((this.order.xList[this.current.element] as UTSJSONObject)["yList"] as UTSArray<UTSJSONObject>).concat(res.data)
		}
		// A batch shorter than the limit means the server is exhausted: with limit 10 and 7 rows
		// the tab shows no-more; with exactly 10 it stays loadable.
		if (compareTo(res.data.length, this.order.limit) < 0) {
			(this.order.xList[this.current.element] as UTSJSONObject)["loadMoreTitle"] = "没有更多了"
			(this.order.xList[this.current.element] as UTSJSONObject)["loadStatus"] = true
		} else {
			(this.order.xList[this.current.element] as UTSJSONObject)["loadMoreTitle"] = "加载更多"
			(this.order.xList[this.current.element] as UTSJSONObject)["loadStatus"] = false
		}
		(this.order.xList[this.current.element] as UTSJSONObject)["page"] = (this.order.xList[this.current.element] as UTSJSONObject)["page"] as Number + 1
		++this.order.swiperRefresh
		// The key combines use and the user's _id, so each list mode and user keeps its own cached
		// tabs.
		setStorage(object : SetStorageOptions(key = "shopHomeOrder_" + this.order.use + "_xList_" + state.userInfo["_id"], data = this.order.xList) {})
	}
}
