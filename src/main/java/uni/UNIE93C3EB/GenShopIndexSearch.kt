package uni.UNIE93C3EB

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.removeStorage
import io.dcloud.uniapp.extapi.setStorage
import io.dcloud.uniapp.extapi.showModal
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onReachBottom
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.createCommentVNode
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uniapp.vue.toDisplayString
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
import uts.sdk.modules.DCloudUniPrompt.ShowModalOptions
import uts.sdk.modules.DCloudUniPrompt.ShowModalSuccess
import uts.sdk.modules.DCloudUniStorage.RemoveStorageOptions
import uts.sdk.modules.DCloudUniStorage.SetStorageOptions

open class GenShopIndexSearch : Page {
	constructor(__ins: ComponentInternalInstance) : super(__ins) {
		onLoad(fun(e: Map<String, String>) {
			this.use = e["use"]!!
			if (this.use == "adultIndexIndex_withKeyword") {
				this.keyword = e["keyword"]!!
				this.title = this.keyword
				this.searchStatus = false
				this.get()
			} else {
				this.searchStatus = true
				this.faxianStatus = true
				this.faxianList = if (getStorageSync("shopIndexSearch_faxianList") == "") UTSArray<UTSJSONObject>() else getStorageSync("shopIndexSearch_faxianList") as UTSArray<UTSJSONObject>
				this.faxianContentStatus = if (getStorageSync("shopIndexSearch_faxianContentStatus") === "") true else getStorageSync("shopIndexSearch_faxianContentStatus") as Boolean
				if (this.faxianContentStatus) {
					this.gSearchFaxian()
				}
				if (state.isLogin) {
					this.historyStatus = true
					this.historyList = if (getStorageSync("shopIndexSearch_historyList_" + state.userInfo.get("_id")) == "") UTSArray<UTSJSONObject>() else getStorageSync("shopIndexSearch_historyList_" + state.userInfo.get("_id")) as UTSArray<UTSJSONObject>
					this.gSearchHistory()
				} else {
					this.historyStatus = false
				}
			}
		}, __ins)
		onReachBottom(fun(){
			this.get()
		}, __ins)
	}
	open var use: String by `$data`
	open var keyword: String by `$data`
	open var list: UTSArray<UTSJSONObject> by `$data`
	open var loadMoreTitle: String by `$data`
	open var loadStatus: Boolean by `$data`
	open var sort: String by `$data`
	open var page: Number by `$data`
	open var limit: Number by `$data`
	open var searchStatus: Boolean by `$data`
	open var title: String by `$data`
	open var historyIcon: String by `$data`
	open var faxianIcon: String by `$data`
	open var deleteIcon: String by `$data`
	open var seeIcon: String by `$data`
	open var noSeeIcon: String by `$data`
	open var historyList: UTSArray<UTSJSONObject> by `$data`
	open var historyStatus: Boolean by `$data`
	open var faxianList: UTSArray<UTSJSONObject> by `$data`
	open var faxianStatus: Boolean by `$data`
	open var faxianContentStatus: Boolean by `$data`
	private var getSeq: Int = 0
	override fun data(): Map<String, Any?> {
		return utsMapOf("use" to "", "keyword" to "", "list" to UTSArray<UTSJSONObject>(), "loadMoreTitle" to "", "loadStatus" to false, "sort" to "sort desc", "page" to 1, "limit" to 20, "searchStatus" to true, "title" to "", "historyIcon" to "\ue641", "faxianIcon" to "\ue64c", "deleteIcon" to "\ue631", "seeIcon" to "\ue616", "noSeeIcon" to "\ue60a", "historyList" to UTSArray<UTSJSONObject>(), "historyStatus" to false, "faxianList" to UTSArray<UTSJSONObject>(), "faxianStatus" to false, "faxianContentStatus" to true)
	}
	override fun `$initMethods`() {
		this.tapFaxianSee = fun(){
			this.faxianContentStatus = !this.faxianContentStatus
			setStorage(SetStorageOptions(key = "shopIndexSearch_faxianContentStatus", data = this.faxianContentStatus))
			if (numberEquals(this.faxianList.length, 0)) {
				this.gSearchFaxian()
			}
		}
		this.deleteHistoryList = fun(){
			if (state.isLogin) {
				showModal(ShowModalOptions(title = "提示", content = "确定要删除最近搜索吗？", success = fun(res: ShowModalSuccess){
					if (res.confirm) {
						this.historyList = UTSArray<UTSJSONObject>()
						removeStorage(RemoveStorageOptions(key = "shopIndexSearch_historyList_" + state.userInfo.get("_id")))
						userSearchGoodsNL.uUserSearchGoods_uUserSearchGoodsStatus()
					}
				}))
			}
		}
		this.gSearchFaxian = fun(){
			userSearchGoodsNL.gUserSearchGoods_gSearchKeywordRand().then(fun(res: UTSJSONObject){
				this.faxianList = res["data"] as UTSArray<UTSJSONObject>
				setStorage(SetStorageOptions(key = "shopIndexSearch_faxianList", data = this.faxianList))
			})
		}
		this.gSearchHistory = fun(){
			userSearchGoodsNL.gUserSearchGoods_gUserSearchGoodsHistoryList().then(fun(res: UTSJSONObject){
				this.historyList = res["data"] as UTSArray<UTSJSONObject>
				setStorage(SetStorageOptions(key = "shopIndexSearch_historyList_" + state.userInfo.get("_id"), data = this.historyList))
			})
		}
		this.sortChange = fun(item: UTSJSONObject){
			if (item["title"] == "综合") {
				this.sort = "sort desc"
			} else if (item["title"] == "热门") {
				this.sort = "sale desc"
			} else if (item["title"] == "新品") {
				this.sort = "time desc"
			} else if (item["title"] == "价格") {
				if (item["sort"] == "desc") {
					this.sort = "price desc"
				} else {
					this.sort = "price asc"
				}
			}
			this.page = 1
			this.loadStatus = false
			this.get()
		}
		// Loads the next page of results; skipped while a request is running or everything is loaded
		this.get = fun(){
			if (!this.loadStatus) {
				this.loadStatus = true
				this.loadMoreTitle = "正在加载中"
				val seq = ++this.getSeq
				goods1.gGoods_gSearchGoodsList(object : UTSJSONObject() {
					var keyword = this@GenShopIndexSearch.keyword
					var sort = this@GenShopIndexSearch.sort
					var skip = (this@GenShopIndexSearch.page - 1) * this@GenShopIndexSearch.limit
					var limit = this@GenShopIndexSearch.limit
				}).then(fun(res: UTSJSONObject){
					if (seq != this.getSeq) {
						return
					}
					if (numberEquals(this.page, 1)) {
						this.list = res["data"] as UTSArray<UTSJSONObject>
					} else {
						this.list = this.list.concat(*arrayOf(res["data"] as UTSArray<UTSJSONObject>))
					}
					if ((res["data"] as UTSArray<UTSJSONObject>).length < this.limit) {
						this.loadMoreTitle = "没有更多了"
						this.loadStatus = true
					} else {
						this.loadMoreTitle = "加载更多"
						this.loadStatus = false
					}
					this.page = this.page.inc()
				}).`catch`(fun(err: Any?){
					this.loadMoreTitle = "加载更多"
					this.loadStatus = false
				})
			}
		}
		this.change = fun(keyword: String){
			this.keyword = keyword
		}
		this.search = fun(keyword: String){
			this.historyStatus = false
			this.faxianStatus = false
			this.keyword = keyword
			this.page = 1
			this.loadStatus = false
			this.get()
		}
	}
	open lateinit var tapFaxianSee: () -> Unit
	open lateinit var deleteHistoryList: () -> Unit
	open lateinit var gSearchFaxian: () -> Unit
	open lateinit var gSearchHistory: () -> Unit
	open lateinit var sortChange: (item: UTSJSONObject) -> Unit
	open lateinit var get: () -> Unit
	open lateinit var change: (keyword: String) -> Unit
	open lateinit var search: (keyword: String) -> Unit
	override fun `$render`(): Any? {
		val _ctx = this
		val _cache = this.`$`.renderCache
		val _component_lStatusBar = resolveEasyComponent("lStatusBar", GenComponentsLStatusBarLStatusBarClass)
		val _component_lSearch = resolveEasyComponent("lSearch", GenComponentsLSearchLSearchClass)
		val _component_lTitle = resolveEasyComponent("lTitle", GenComponentsLTitleLTitleClass)
		val _component_lGoodsSort = resolveEasyComponent("lGoodsSort", GenComponentsLGoodsSortLGoodsSortClass)
		val _component_lShopGoods = resolveEasyComponent("lShopGoods", GenComponentsLShopGoodsLShopGoodsClass)
		val _component_lLoadMore = resolveEasyComponent("lLoadMore", GenComponentsLLoadMoreLLoadMoreClass)
		return createElementVNode("scroll-view", utsMapOf("class" to "f1 bgE"), utsArrayOf(
			if (isTrue(_ctx.searchStatus)) {
				createElementVNode("view", utsMapOf("key" to 0), utsArrayOf(
					createVNode(_component_lStatusBar),
					createVNode(_component_lSearch, utsMapOf("onChange" to _ctx.change, "onSearch" to _ctx.search), null, 8, utsArrayOf(
						"onChange",
						"onSearch"
					)),
					if (isTrue(_ctx.historyStatus && _ctx.historyList.length > 0)) {
						createElementVNode("view", utsMapOf("key" to 0), utsArrayOf(
							createElementVNode("view", utsMapOf("class" to "row aic between ml30 mr30 mt10p"), utsArrayOf(
								createElementVNode("view", utsMapOf("class" to "row aic"), utsArrayOf(
									createElementVNode("view", null, utsArrayOf(
										createElementVNode("text", utsMapOf("class" to "iconfont gray fs15p t1p"), toDisplayString(_ctx.historyIcon), 1)
									)),
									createElementVNode("view", utsMapOf("class" to "ml5p"), utsArrayOf(
										createElementVNode("text", utsMapOf("class" to "fs15p gray"), "最近搜索")
									))
								)),
								createElementVNode("view", utsMapOf("onClick" to _ctx.deleteHistoryList), utsArrayOf(
									createElementVNode("text", utsMapOf("class" to "iconfont gray fs16p"), toDisplayString(_ctx.deleteIcon), 1)
								), 8, utsArrayOf(
									"onClick"
								))
							)),
							createElementVNode("view", utsMapOf("class" to "row aic wrap ml30 mr30 mt15p mb15p"), utsArrayOf(
								createElementVNode(Fragment, null, RenderHelpers.renderList(_ctx.historyList, fun(item, __key, __index, _cached): Any {
									return createElementVNode("view", utsMapOf("key" to __key, "class" to "mr10p", "onClick" to fun(){
										_ctx.search(item["content"] as String)
									}), utsArrayOf(
										createElementVNode("text", utsMapOf("class" to "fs14p pt5p pb5p pl15p pr15p br15p", "style" to normalizeStyle(utsMapOf("color" to "#575757", "background-color" to "#F8F8F8"))), toDisplayString(item["content"]), 5)
									), 8, utsArrayOf(
										"onClick"
									))
								}), 128)
							))
						))
					} else {
						createCommentVNode("v-if", true)
					},
					if (isTrue(_ctx.faxianStatus)) {
						createElementVNode("view", utsMapOf("key" to 1), utsArrayOf(
							createElementVNode("view", utsMapOf("class" to "row aic between ml30 mr30 mt10p"), utsArrayOf(
								createElementVNode("view", utsMapOf("class" to "row aic"), utsArrayOf(
									createElementVNode("view", null, utsArrayOf(
										createElementVNode("text", utsMapOf("class" to "iconfont gray fs16p t1p"), toDisplayString(_ctx.faxianIcon), 1)
									)),
									createElementVNode("view", utsMapOf("class" to "ml5p"), utsArrayOf(
										createElementVNode("text", utsMapOf("class" to "fs15p gray"), "搜索发现")
									))
								)),
								createElementVNode("view", utsMapOf("onClick" to _ctx.tapFaxianSee), utsArrayOf(
									createElementVNode("text", utsMapOf("class" to "iconfont gray fs16p"), toDisplayString(if (_ctx.faxianContentStatus) _ctx.seeIcon else _ctx.noSeeIcon), 1)
								), 8, utsArrayOf(
									"onClick"
								))
							)),
							if (isTrue(_ctx.faxianContentStatus)) {
								createElementVNode("view", utsMapOf("key" to 0, "class" to "row aic wrap ml30 mr30 mt15p mb15p"), utsArrayOf(
									createElementVNode(Fragment, null, RenderHelpers.renderList(_ctx.faxianList, fun(item, __key, __index, _cached): Any {
										return createElementVNode("view", utsMapOf("key" to __key, "class" to "mr10p", "onClick" to fun(){
											_ctx.search(item["content"] as String)
										}), utsArrayOf(
											createElementVNode("text", utsMapOf("class" to "fs14p pt5p pb5p pl15p pr15p br15p", "style" to normalizeStyle(utsMapOf("color" to "#575757", "background-color" to "#F8F8F8"))), toDisplayString(item["content"]), 5)
										), 8, utsArrayOf(
											"onClick"
										))
									}), 128)
								))
							} else {
								createElementVNode("view", utsMapOf("key" to 1, "class" to "aic mt30p"), utsArrayOf(
									createElementVNode("text", utsMapOf("class" to "gray fs14p"), "当前搜索发现已隐藏")
								))
							}
						))
					} else {
						createCommentVNode("v-if", true)
					}
				))
			} else {
				createCommentVNode("v-if", true)
			},
			if (isTrue(!_ctx.searchStatus)) {
				createElementVNode("view", utsMapOf("key" to 1), utsArrayOf(
					createVNode(_component_lTitle, utsMapOf("title" to _ctx.title, "statusBackgroundColor" to "#FFFFFF", "titleStyle" to "background-color: #FFFFFF;border-bottom:2rpx solid #EEEEEE;"), null, 8, utsArrayOf(
						"title"
					))
				))
			} else {
				createCommentVNode("v-if", true)
			},
			if (_ctx.list.length > 0) {
				createVNode(_component_lGoodsSort, utsMapOf("key" to 2, "onChange" to _ctx.sortChange, "class" to "bgF bb5"), null, 8, utsArrayOf(
					"onChange"
				))
			} else {
				createCommentVNode("v-if", true)
			},
			createVNode(_component_lShopGoods, utsMapOf("list" to _ctx.list, "use" to "shopIndexSearch"), null, 8, utsArrayOf(
				"list"
			)),
			if (isTrue(_ctx.loadMoreTitle)) {
				createVNode(_component_lLoadMore, utsMapOf("key" to 3, "title" to _ctx.loadMoreTitle), null, 8, utsArrayOf(
					"title"
				))
			} else {
				createCommentVNode("v-if", true)
			}
		))
	}
	companion object {
		val styles: Map<String, Map<String, Map<String, Any>>>
			get() {
				return normalizeCssStyles(UTSArray(), utsArrayOf(GenApp.styles))
			}
		
		var inheritAttrs: Boolean = true
		var inject: Map<String, Map<String, Any?>> = utsMapOf()
		var emits: Map<String, Any?> = utsMapOf()
		var props = normalizePropsOptions(utsMapOf())
		var propsNeedCastKeys: UTSArray<String> = utsArrayOf()
		var components: Map<String, CreateVueComponent> = utsMapOf()
	}
}
