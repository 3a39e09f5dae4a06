/*
 * JSON object holding only the order's id, read at construction.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSJSONObject

class OrderIdPayload : UTSJSONObject {
  constructor(order:GenShopIndexOrder) {
    this.id = order.id;
  }
  var id: String
}
