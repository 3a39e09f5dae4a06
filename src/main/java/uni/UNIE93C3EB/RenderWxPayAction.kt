/*
 * Holds a pay component and, when called with no arguments, has it choose the wxpay provider.
 */
package uni.UNIE93C3EB

open class RenderWxPayAction: () -> Unit {
	private var pay: GenUniModulesUniPayXComponentsUniPayUniPay;
	constructor(pay: GenUniModulesUniPayXComponentsUniPayUniPay) {
		this.pay = pay;
	}
	override operator fun invoke(): Unit {
		this.pay._pcChooseProvider("wxpay");
	}
}
