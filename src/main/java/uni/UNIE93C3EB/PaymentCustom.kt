/*
 * Custom payload sent with a payment: the app id, the logged-in user's id and the order goods id
 * taken from the options.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSJSONObject
import kotlin.jvm.internal.Ref

class PaymentCustom (options: Ref.ObjectRef<OrderOptionsFirst>): UTSJSONObject() {
    /**
     * Each value is read once, when the object is built.
     */
    public var appId: Any? = systemInfo.get("appId");
    public var userId: Any? = state.userInfo.get("_id");
    public var userOrderGoodsId: Any? = options.element.get("userOrderGoodsId");
}
