/*
 * Recomputes the money totals of one entry in the order's list, given an item and its index. It
 * resets that entry's goodsMoney, totalPostageMoney, payMoney and totalMoney, then walks the
 * item's goods and adds each line to both the entry and the order-wide goodsMoney and
 * totalPostageMoney. The order-wide totals are only added to here, so the caller must zero them
 * before a pass or they accumulate across calls.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.times
import io.dcloud.uts.utsArrayOf

class OrderItemTotalsUpdater:Function2<UTSJSONObject, Number, Unit> {
  private val order:GenShopIndexOrder
  
  constructor(order:GenShopIndexOrder) {
    this.order = order;
  }
  override fun invoke(item: UTSJSONObject, index: Number) {
    var newGoodsId = item["newGoodsId"] as UTSArray<UTSJSONObject>;
    // A missing newGoodsSkuId becomes an empty array, so every line falls back to its goods price.
    var newGoodsSkuId = if (item["newGoodsSkuId"] == null) {
      utsArrayOf<UTSJSONObject>();
    } else item["newGoodsSkuId"] as UTSArray<UTSJSONObject>;
    // nums gives the quantity for each line, indexed in step with newGoodsId.
    var nums = item["nums"] as UTSArray<Number>;
    (this.order.list[index] as UTSJSONObject)["goodsMoney"] = 0;
    (this.order.list[index] as UTSJSONObject)["totalPostageMoney"] = 0;
    (this.order.list[index] as UTSJSONObject)["payMoney"] = utsArrayOf<Number>();
    (this.order.list[index] as UTSJSONObject)["totalMoney"] = 0;
    var j:Number = 0;
    while(j < newGoodsId.length){
      // Uses the SKU price when SKUs exist and the j-th SKU has an _id, otherwise the goods price;
      // for example, quantity 2 at SKU price 15 pushes 15 to payMoney and adds 30 to goodsMoney.
      if (!numberEquals(newGoodsSkuId.length, 0) && (newGoodsSkuId[j] as UTSJSONObject)["_id"] != null) {
        ((this.order.list[index] as UTSJSONObject)["payMoney"] as UTSArray<Number>).push((newGoodsSkuId[j] as UTSJSONObject)["price"] as Number);
        (this.order.list[index] as UTSJSONObject)["goodsMoney"] = ((this.order.list[index] as UTSJSONObject)["goodsMoney"] as Number) + (nums[j] * ((newGoodsSkuId[j] as UTSJSONObject)["price"] as Number));
        this.order.goodsMoney = this.order.goodsMoney + (nums[j] * ((newGoodsSkuId[j] as UTSJSONObject)["price"] as Number));
      } else {
        ((this.order.list[index] as UTSJSONObject)["payMoney"] as UTSArray<Number>).push((newGoodsId[j] as UTSJSONObject)["price"] as Number);
        (this.order.list[index] as UTSJSONObject)["goodsMoney"] = ((this.order.list[index] as UTSJSONObject)["goodsMoney"] as Number) + (nums[j] * ((newGoodsId[j] as UTSJSONObject)["price"] as Number));
        this.order.goodsMoney = this.order.goodsMoney + (nums[j] * ((newGoodsId[j] as UTSJSONObject)["price"] as Number));
      }
      (this.order.list[index] as UTSJSONObject)["totalPostageMoney"] = ((this.order.list[index] as UTSJSONObject)["totalPostageMoney"] as Number) + ((newGoodsId[j] as UTSJSONObject)["postage"] as Number);
      // Postage comes from the goods record and is added once per line, not multiplied by
      // quantity.
      this.order.totalPostageMoney = this.order.totalPostageMoney + ((newGoodsId[j] as UTSJSONObject)["postage"] as Number);
      j++;
    }
    (this.order.list[index] as UTSJSONObject)["totalMoney"] = ((this.order.list[index] as UTSJSONObject)["goodsMoney"] as Number) + ((this.order.list[index] as UTSJSONObject)["totalPostageMoney"] as Number);
  }
}
