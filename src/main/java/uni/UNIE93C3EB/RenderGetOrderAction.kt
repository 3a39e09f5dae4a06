/*
 * Holds a pay component and, when called with no arguments, has it fetch the order.
 */
package uni.UNIE93C3EB

open class RenderGetOrderAction: () -> Unit {
	private var pay: GenUniModulesUniPayXComponentsUniPayUniPay;
	constructor(pay: GenUniModulesUniPayXComponentsUniPayUniPay) {
		this.pay = pay;
	}
	override operator fun invoke(): Unit {
		this.pay._getOrder();
	}
}
