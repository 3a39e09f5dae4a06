package uni.UNIE93C3EB

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

open class GenShopIndexDetail : Page {
	constructor(__ins: ComponentInternalInstance) : super(__ins) {}
	/**
	 * Each handler below is lateinit, so reading one before it is assigned throws
	 * UninitializedPropertyAccessException rather than returning null.
	 */
	open lateinit var aCart: () -> Unit
	open lateinit var aCoupon: (c: UTSJSONObject) -> Unit
	open lateinit var aHistory: () -> Unit
	open lateinit var aOrder: () -> Unit
	open lateinit var tapFSku: (item: UTSJSONObject, index: Number) -> Unit
	open lateinit var tapSSku: (item: UTSJSONObject, index: Number) -> Unit
	open lateinit var buyNow: () -> Unit
	open lateinit var gCartCount: () -> Unit
	open lateinit var tapBottomLeft: (item: UTSJSONObject) -> Unit
	open lateinit var date: (time: Number) -> String
	open lateinit var pointBuy: () -> Unit
	open lateinit var toPages: (path: String) -> Unit
	open lateinit var gGoodsPoint: () -> Unit
	open lateinit var checkCoupon: (b: UTSJSONObject) -> Unit
	open lateinit var gCoupon: () -> Unit
	open lateinit var gUserCoupon: () -> Unit
	open lateinit var gDetail: () -> Unit
	open lateinit var isCollection: (iCon: Boolean) -> Unit
	open lateinit var sGoodsSkuList: () -> Unit
	open lateinit var commentLike: (i: UTSJSONObject) -> Unit
	open lateinit var gMerchantCommentScore: () -> Unit
	open lateinit var gMerchantGoods: () -> Unit
	open lateinit var gStorage: () -> Unit
	open lateinit var gComment: () -> Unit
	open lateinit var gSku: () -> Unit
	companion object {
		val styles: Map<String, Map<String, Map<String, Any>>>
			get() {
				// The first array is empty, so the page adds no styles of its own and only the
				// app-wide GenApp.styles apply; the getter rebuilds this map on every read.
				return normalizeCssStyles(utsArrayOf<Map<String, Map<String, Map<String, Any>>>>(), utsArrayOf<Map<String, Map<String, Map<String, Any>>>>(
					GenApp.styles
				))
			}
		/**
		 * With inheritAttrs false, attributes passed in that are not declared props are not copied
		 * onto the root element.
		 */
		var inheritAttrs = false
		var inject: Map<String, Map<String, Any?>> = utsMapOf()
		var emits: Map<String, Any?> = utsMapOf()
		/**
		 * The page declares no props, so propsNeedCastKeys stays empty as well.
		 */
		var props: Map<String, Map<String, Any?>> = normalizePropsOptions(utsMapOf())
		var propsNeedCastKeys: UTSArray<String> = utsArrayOf()
		var components: Map<String, CreateVueComponent> = utsMapOf()
	}
}
