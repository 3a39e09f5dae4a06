package uni.UNIE93C3EB

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.setStorage
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onReachBottom
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.createCommentVNode
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.unicloud.uniCloud
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.times
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf
import uts.sdk.modules.DCloudUniCloudClient.UniCloudDBGetResult
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.DCloudUniStorage.SetStorageOptions

open class GenShopCategoryGoodsList : Page {
	constructor(__ins: ComponentInternalInstance) : super(__ins) {
		onLoad(fun(e: Map<String, String>){
			use = e.get("use") as String
			if (use == "lShopCategory_childCategory" || use == "lEastShopCategory_childCategory") {
				categoryId = e.get("id") as String
				list = (if (getStorageSync("shopCategoryGoodsList_" + use + "_" + categoryId + "_list") == "") {
					UTSArray()
				} else {
					getStorageSync("shopCategoryGoodsList_" + use + "_" + categoryId + "_list") as UTSArray<UTSJSONObject>
				})
				if (list.length > 0) {
					getStorageStatus = true
				}
				title = e.get("title") as String
				this.get()
			} else if (use == "lShopCategory_parentCategory" || use == "adultIndexIndex_parentCategory" || use == "lEastShopCategory_parentCategory" || use == "eastShopIndexIndex_parentCategory_globalGoods" || use == "eastShopIndexIndex_parentCategory_groupBuyGoods") {
				categoryId = e.get("id") as String
				list = (if (getStorageSync("shopCategoryGoodsList_" + use + "_" + categoryId + "_list") == "") {
					UTSArray()
				} else {
					getStorageSync("shopCategoryGoodsList_" + use + "_" + categoryId + "_list") as UTSArray<UTSJSONObject>
				})
				if (list.length > 0) {
					getStorageStatus = true
				}
				title = e.get("title") as String
				isCategoryIdList = true
				if (use == "eastShopIndexIndex_parentCategory_groupBuyGoods") {
					this.gGoodsFieldFilterStatus = true
					this.fieldFilterList = utsArrayOf(object : UTSJSONObject() {
						var field = "groupBuy"
						var value: Number = 1
					} as UTSJSONObject)
				}
				gChildCategory()
			}
		}, __ins)
		onReachBottom(fun(){
			this.get()
		}, __ins)
	}
	override fun `$render`(): Any? {
		val _cache = this.`$`.renderCache
		val _component_l_title = resolveEasyComponent("lTitle", GenComponentsLTitleLTitleClass)
		val _component_lGoodsSort = resolveEasyComponent("lGoodsSort", GenComponentsLGoodsSortLGoodsSortClass)
		val _component_l_shop_goods = resolveEasyComponent("lShopGoods", GenComponentsLShopGoodsLShopGoodsClass)
		val _component_l_load_more = resolveEasyComponent("lLoadMore", GenComponentsLLoadMoreLLoadMoreClass)
		return createElementVNode("scroll-view", utsMapOf("class" to "f1 bgE"), utsArrayOf(
			createVNode(_component_l_title, utsMapOf("title" to title, "statusBackgroundColor" to "#FFFFFF", "titleStyle" to "background-color: #FFFFFF;border-bottom:2rpx solid #EEEEEE;"), null, 8, utsArrayOf(
				"title"
			)),
			if (list.length > 0) {
				createVNode(_component_lGoodsSort, utsMapOf("key" to 0, "onChange" to sortChange, "class" to "bgF bb5"), null, 8, utsArrayOf(
					"onChange"
				))
			} else {
				createCommentVNode("v-if", true)
			},
			createVNode(_component_l_shop_goods, utsMapOf("list" to list, "use" to "shopCategoryGoodsList"), null, 8, utsArrayOf(
				"list"
			)),
			createVNode(_component_l_load_more, utsMapOf("title" to loadMoreTitle), null, 8, utsArrayOf(
				"title"
			))
		))
	}
	open var use: String by `$data`
	open var categoryId: String by `$data`
	open var categoryIdList: UTSArray<String> by `$data`
	open var isCategoryIdList: Boolean by `$data`
	open var title: String by `$data`
	open var list: UTSArray<UTSJSONObject> by `$data`
	open var loadMoreTitle: String by `$data`
	open var loadStatus: Boolean by `$data`
	open var sort: String by `$data`
	open var page: Number by `$data`
	open var limit: Number by `$data`
	open var gGoodsFieldFilterStatus: Boolean by `$data`
	open var fieldFilterList: UTSArray<UTSJSONObject> by `$data`
	open var getStorageStatus: Boolean by `$data`
	private var getSeq: Int = 0
	open lateinit var gChildCategory: () -> Unit
	open lateinit var sortChange: (item: UTSJSONObject) -> Unit
	open lateinit var get: () -> Unit
	companion object {
		val styles: Map<String, Map<String, Map<String, Any>>>
			get() {
				return normalizeCssStyles(UTSArray(), utsArrayOf(
					GenApp.styles
				))
			}
		var inheritAttrs = true
		var inject: Map<String, Map<String, Any>> = utsMapOf()
		var emits: Map<String, Any?> = utsMapOf()
		var props = normalizePropsOptions(utsMapOf())
		var propsNeedCastKeys: UTSArray<String> = UTSArray()
		var components: Map<String, CreateVueComponent> = utsMapOf()
	}
	override fun data(): Map<String, Any> {
		return utsMapOf("use" to "", "categoryId" to "", "categoryIdList" to UTSArray<String>(), "isCategoryIdList" to false, "title" to "", "list" to UTSArray<UTSJSONObject>(), "loadMoreTitle" to "正在加载中", "loadStatus" to false, "sort" to "sort desc", "page" to 1, "limit" to 20, "gGoodsFieldFilterStatus" to false, "fieldFilterList" to UTSArray<UTSJSONObject>(), "getStorageStatus" to false)
	}
	override fun `$initMethods`() {
		this.gChildCategory = fun(){
			apiNoLoadding1.gCategory_gFCategoryChilrenId(object : UTSJSONObject() {
				var categoryId = this@GenShopCategoryGoodsList.categoryId
			}).then(fun(res: UTSJSONObject){
				categoryIdList = res["data"] as UTSArray<String>
				this.get()
			})
		}
		this.sortChange = fun(item: UTSJSONObject){
			if (item["title"] == "综合") {
				sort = "sort desc"
			} else if (item["title"] == "热门") {
				sort = "sale desc"
			} else if (item["title"] == "新品") {
				sort = "time desc"
			} else if (item["title"] == "价格") {
				if (item["sort"] == "desc") {
					sort = "price desc"
				} else {
					sort = "price asc"
				}
			}
			page = 1
			loadStatus = false
			this.get()
		}
		this.get = fun(){
			if (loadStatus) {
				return 
			}
			loadStatus = true
			loadMoreTitle = "正在加载中"
			val seq = ++getSeq
			if (!getStorageStatus) {
				showLoading(ShowLoadingOptions(title = "请稍等"))
			}
			var data = object : UTSJSONObject() {
				var appId = systemInfo["appId"]
				var status: Number = 0
			}
			if (isCategoryIdList) {
				// JQL "$in" operator: match any of the child category ids
				data["categoryId"] = object : UTSJSONObject() {
					var `$in` = this@GenShopCategoryGoodsList.categoryIdList
				}
			} else {
				data["categoryId"] = categoryId
			}
			if (gGoodsFieldFilterStatus) {
				var i: Number = 0
				while(i < fieldFilterList.length){
					val filterData = fieldFilterList[i]
					data[filterData["field"] as String] = filterData["value"]
					i++
				}
			}
			uniCloud.databaseForJQL().collection("goods").where(data).field("title,image,price,sale,categoryId").orderBy(sort).skip((page - 1) * limit).limit(limit).get().then(fun(res: UniCloudDBGetResult){
				if (seq != getSeq) {
					return
				}
				hideLoading()
				if (numberEquals(page, 1)) {
					list = res.data
				} else {
					list = list.concat(res.data)
				}
				if (res.data.length < limit) {
					loadMoreTitle = "没有更多了"
					loadStatus = true
				} else {
					loadMoreTitle = "加载更多"
					loadStatus = false
				}
				page ++
				setStorage(SetStorageOptions("shopCategoryGoodsList_" + use + "_" + categoryId + "_list", list))
			}).`catch`(fun(err: Any?){
				hideLoading()
				loadMoreTitle = "加载更多"
				loadStatus = false
			})
		}
	}
}
