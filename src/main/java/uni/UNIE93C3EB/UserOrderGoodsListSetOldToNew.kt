/*
 * Rebuilds each order entry's goods and SKU lists in the order given by its old id lists. It does
 * this by matching each old id against the `_id` of the current objects. The input array is
 * changed in place and returned.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc

internal object UserOrderGoodsListSetOldToNew : (UTSArray<UTSJSONObject>) -> UTSArray<UTSJSONObject> {
	override fun invoke(arr: UTSArray<UTSJSONObject>): UTSArray<UTSJSONObject> {
		var i: Number = 0;
		while (i < arr.length) {
			// Each of these casts throws if the key is missing or holds another type.
			var newGoodsId = arr[i]["goodsId"] as UTSArray<UTSJSONObject>;
			var oldGoodsId = arr[i]["oldGoodsId"] as UTSArray<String>;
			
			// Every pass replaces newGoodsId, so a value already on the entry is lost.
			arr[i]["newGoodsId"] = UTSArray<UTSJSONObject>();
			var item: Number = 0;
			while (item < oldGoodsId.length) {
				var child: Number = 0;
				while (child < newGoodsId.length) {
					// Output follows oldGoodsId order: old ["b","a"] with goods
					// [{_id:"a"},{_id:"b"}] gives [{b},{a}]. An old id matching nothing adds
					// nothing.
					if (oldGoodsId[item] == newGoodsId[child]["_id"]) {
						(arr[i]["newGoodsId"] as UTSArray<UTSJSONObject>).push(newGoodsId[child]);
					};
					child++;
				};
				item++;
			};
			
			var goodsSkuId = arr[i]["goodsSkuId"] as UTSArray<UTSJSONObject>;
			// With no current SKUs, newGoodsSkuId is not written at all, even if oldGoodsSkuId has
			// entries.
			if (goodsSkuId.length > 0) {
				var oldGoodsSkuId = arr[i]["oldGoodsSkuId"] as UTSArray<String>;
				
				arr[i]["newGoodsSkuId"] = UTSArray<UTSJSONObject>();
				var skuItem: Number = 0;
				while (skuItem < oldGoodsSkuId.length) {
					var skuChild: Number = 0;
					while (skuChild < goodsSkuId.length) {
						// An empty old SKU id pushes a single empty object as a placeholder.
						if (oldGoodsSkuId[skuItem] == "") {
							(arr[i]["newGoodsSkuId"] as UTSArray<UTSJSONObject>).push(UTSJSONObject());
							break;
						} else if (oldGoodsSkuId[skuItem] == goodsSkuId[skuChild]["_id"]) {
							(arr[i]["newGoodsSkuId"] as UTSArray<UTSJSONObject>).push(goodsSkuId[skuChild]);
						};
						skuChild++;
					};
					skuItem++;
				};
			};
			i++;
		};
		
		// Same array object as the input.
		return arr;
	};
}
