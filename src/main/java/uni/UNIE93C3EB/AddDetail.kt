/*
 * Builds a JSON object from goods ids, prices and quantities, keeping only the first merchant id
 * and fixing status at 1.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

internal class AddDetail (
	goodsId: UTSArray<String>,
	price: UTSArray<Number>,
	nums: UTSArray<Number>,
	merchantId: UTSArray<String>
): UTSJSONObject() {
	var goodsId: UTSArray<String> = goodsId
	var price: UTSArray<Number> = price
	var nums: UTSArray<Number> = nums
	var status: Number = 1
	var merchantId: String = merchantId[0]
}
