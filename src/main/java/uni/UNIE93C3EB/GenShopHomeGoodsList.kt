/*
 * Shows the signed-in user's favourite goods or browsing history, loaded from uniCloud in pages of
 * 20. On load, the page reads `use` from the route, fills `list` at once from a local-storage
 * cache keyed by `use` and the user id, and sets `title`. It then calls `get` only if `use`
 * matches one of the collection or history values. `get` chooses the table from `title`, joins it
 * with `goods`, replaces or extends `list`, advances `page` and rewrites the cache. Scrolling to
 * the bottom calls `get` again while `loadStatus` is false. `title` has to be set before `get`
 * runs, because `get` branches on it.
 */
package uni.UNIE93C3EB

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.setStorage
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onReachBottom
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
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
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.unicloud.uniCloud
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.div
import io.dcloud.uts.inc
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.times
import io.dcloud.uts.toFixed
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf
import uts.sdk.modules.DCloudUniCloudClient.UniCloudDBGetResult
import uts.sdk.modules.DCloudUniStorage.SetStorageOptions

open class GenShopHomeGoodsList : Page {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
        onLoad(fun(e): Unit {
            this.use = e["use"] as String
            // getStorageSync gives "" for a missing key, so a first visit starts empty. Otherwise
            // the cached rows show until the page-1 response replaces them.
            if (getStorageSync("shopHomeGoodsList_" + this.use + "_list_" + state.userInfo["_id"]) == "") {
                this.list = utsArrayOf()
            } else {
                this.list = getStorageSync("shopHomeGoodsList_" + this.use + "_list_" + state.userInfo["_id"]) as UTSArray<UTSJSONObject>
            }
            // Three `use` values per mode share one title. Any other `use` leaves `title` empty
            // and never calls `get`, so only cached rows are shown.
            if (this.use == "shopHomeIndex_collection" || this.use == "adultHomeIndex_collection" || this.use == "eastShopHomeIndex_collection") {
                this.title = "我的收藏"
                this.get()
            } else if (this.use == "shopHomeIndex_history" || this.use == "adultHomeIndex_history" || this.use == "eastShopHomeIndex_history") {
                this.title = "浏览历史"
                this.get()
            }
        }
        , __ins)
        onReachBottom(fun(){
            // The first page is loaded by onLoad, so only later pages are fetched here
            if (!this.loadStatus && !numberEquals(this.page, 1)) {
                this.loadStatus = true
                this.loadMoreTitle = "正在加载中"
                this.get()
            }
        }
        , __ins)
    }
    override fun `$initMethods`() {
        this.tapGoods = fun(item: UTSJSONObject) {
            var s = ""
            // After the join in `get`, `goodsId` holds an array of goods records rather than an
            // id, so the detail page gets the `_id` of the first record.
            s = "/shop/index/detail?use=shopHomeGoodsList&id=" + (item["goodsId"] as UTSArray<UTSJSONObject>)[0]["_id"]
            uni_navigateTo(NavigateToOptions(
                url = s
            ))
        }
        // Delegates formatting of the stored `time` value to TimeToDate, for display under each
        // item.
        this.date = fun(time: Number): String {
            return TimeToDate(time)
        }
        this.get = fun() {
            var where = UTSJSONObject()
            var s = ""
            // The where filter and collection are chosen by comparing the displayed title.
            // Favourites also need status 0, while history rows are matched by app and user only.
            if (this.title == "我的收藏") {
                where["appId"] = systemInfo.get("appId")
                where["userId"] = state.userInfo["_id"]
                where["status"] = 0
                s = "userCollectionGoods"
            } else if (this.title == "浏览历史") {
                where["appId"] = systemInfo.get("appId")
                where["userId"] = state.userInfo["_id"]
                s = "userHistoryGoods"
            }
            // Newest rows first. For example, page 3 gives skip (3 - 1) * 20 = 40 and limit 20,
            // which fetches rows 41 to 60.
            var table1 = uniCloud.databaseForJQL().collection(s).where(where).field("goodsId,time").orderBy("time desc").skip(((this.page - 1) * 20)).limit(20).getTemp()
            // Only these goods fields are kept, and they are what the render reads through
            // `goodsId[0]`.
            var table2 = uniCloud.databaseForJQL().collection("goods").field("_id,title,image,price").getTemp()
            // Passing both temp queries to collection() makes a JQL join. Each row's `goodsId`
            // comes back as the array of matching `goods` records.
            uniCloud.databaseForJQL().collection(table1, table2).get().then(fun(res: UniCloudDBGetResult){
                console.log(res, " at shop/home/goodsList.uvue:67")
                // Page 1 replaces the list, including any cached rows. Later pages append to it.
                if (numberEquals(this.page, 1)) {
                    this.list = res.data
                } else {
                    this.list = this.list.concat(res.data)
                }
                // A short page marks the end. For example, 13 rows sets "没有更多了" and leaves
                // loadStatus true, so onReachBottom stops fetching. A last page of exactly 20
                // costs one more request that returns 0 rows.
                if (res.data.length < 20) {
                    this.loadMoreTitle = "没有更多了"
                    this.loadStatus = true
                } else {
                    this.loadMoreTitle = "加载更多"
                    this.loadStatus = false
                }
                // `page` advances only on success. The cache is then rewritten with the whole
                // accumulated list, not just this page.
                this.page++
                setStorage(SetStorageOptions(
                    key = "shopHomeGoodsList_" + this.use + "_list_" + state.userInfo["_id"],
                    data = this.list
                ))
            }
            ).`catch`(fun(err: Any?){
                // `page` is not incremented on failure, so clearing loadStatus lets the next
                // reach-bottom request the same page again.
                this.loadMoreTitle = "加载更多"
                this.loadStatus = false
            }
            )
        }
    }
    /**
     * Method slots are lateinit and assigned in `$initMethods`, so they must not be called before
     * that runs.
     */
    open lateinit var tapGoods: (item: UTSJSONObject) -> Unit
    open lateinit var date: (time: Number) -> String
    open lateinit var get: () -> Unit
    /**
     * Route value from onLoad. It is part of the storage key, so collection and history lists for
     * each entry point are cached separately.
     */
    open var use: String by `$data`
    open var title: String by `$data`
    open var list: UTSArray<UTSJSONObject> by `$data`
    /**
     * 1-based page number used for the skip offset. It equals 1 only until the first successful
     * `get`.
     */
    open var page: Number by `$data`
    open var loadMoreTitle: String by `$data`
    /**
     * True while a request is in flight or after the last page. False means onReachBottom may
     * fetch.
     */
    open var loadStatus: Boolean by `$data`
    /**
     * Starting state is page 1 with loadStatus false, and the footer already reads "正在加载中" before
     * any request.
     */
    override fun `data`(): Map<String, Any?> {
        return utsMapOf("use" to "", "title" to "", "list" to utsArrayOf<UTSJSONObject>(), "page" to 1, "loadMoreTitle" to "正在加载中", "loadStatus" to false)
    }
    override fun `$render`(): Any? {
        var _component_l_title = resolveEasyComponent("lTitle", GenComponentsLTitleLTitleClass)
        var _component_l_empty = resolveEasyComponent("lEmpty", GenComponentsLEmptyLEmptyClass)
        var _component_l_load_more = resolveEasyComponent("lLoadMore", GenComponentsLLoadMoreLLoadMoreClass)
        return createElementVNode("scroll-view", utsMapOf("class" to "f1 bgE"), utsArrayOf(
            createVNode(_component_l_title, utsMapOf("title" to this.title), null, 8, utsArrayOf(
                "title"
            )),
            if (this.list.length > 0) {
                // One keyed view per list row. Tapping any row navigates through tapGoods.
                createElementVNode(Fragment, utsMapOf("key" to 0), RenderHelpers.renderList(this.list, fun(item, index, __index, _cached): Any {
                    return createElementVNode("view", utsMapOf("key" to index, "onClick" to fun(){
                        this.tapGoods(item)
                    }
                    ), utsArrayOf(
                        if ((item["goodsId"] as UTSArray<UTSJSONObject>).length > 0) {
                            // Rows whose joined `goodsId` array is empty render as a placeholder
                            // comment. Price is divided by 100 and shown with two decimals, for
                            // example 1990 displays as 19.90.
                            createElementVNode("view", utsMapOf("key" to 0, "class" to "bgF br2p row p15p", "style" to normalizeStyle(utsMapOf("margin" to "1px 5px"))), utsArrayOf(
                                createElementVNode("view", null, utsArrayOf(
                                    createElementVNode("image", utsMapOf("src" to ((item["goodsId"] as UTSArray<UTSJSONObject>)[0]["image"] as UTSArray<String>)[0], "mode" to "scaleToFill", "class" to "w200 h200 br5p"), null, 8, utsArrayOf(
                                        "src"
                                    ))
                                )),
                                createElementVNode("view", utsMapOf("class" to "ml10p f1"), utsArrayOf(
                                    createElementVNode("view", null, utsArrayOf(
                                        createElementVNode("text", utsMapOf("class" to "l2 toe fs16p"), toDisplayString((item["goodsId"] as UTSArray<UTSJSONObject>)[0]["title"]), 1)
                                    )),
                                    createElementVNode("view", utsMapOf("class" to "row aie mt8p mb8p"), utsArrayOf(
                                        createElementVNode("view", null, utsArrayOf(
                                            createElementVNode("text", utsMapOf("class" to "fs13p red"), "￥")
                                        )),
                                        createElementVNode("view", null, utsArrayOf(
                                            createElementVNode("text", utsMapOf("class" to "red"), toDisplayString(((item["goodsId"] as UTSArray<UTSJSONObject>)[0]["price"] as Number).div(100).toFixed(2)), 1)
                                        ))
                                    )),
                                    createElementVNode("view", null, utsArrayOf(
                                        createElementVNode("text", utsMapOf("class" to "fs13p gray"), toDisplayString(this.date(item["time"] as Number)), 1)
                                    ))
                                ))
                            ), 4)
                        } else {
                            // Placeholder node keeps child positions stable when the row has no
                            // goods record.
                            createCommentVNode("v-if", true)
                        }
                    ), 8, utsArrayOf(
                        "onClick"
                    ))
                }
                ), 128)
            } else {
                // Placeholder for the list section when there are no rows.
                createCommentVNode("v-if", true)
            }
            ,
            if (numberEquals(this.list.length, 0)) {
                // The empty-state component shows whenever `list` is empty, including while the
                // first request is pending with no cache.
                createVNode(_component_l_empty, utsMapOf("key" to 1))
            } else {
                createCommentVNode("v-if", true)
            }
            ,
            createVNode(_component_l_load_more, utsMapOf("title" to this.loadMoreTitle), null, 8, utsArrayOf(
                "title"
            ))
        ))
    }
    companion object {
        /**
         * Uses no page-specific CSS, only the app-wide styles from GenApp.
         */
        val styles: Map<String, Map<String, Map<String, Any>>>
            get() {
                return normalizeCssStyles(utsArrayOf(), utsArrayOf(
                    GenApp.styles
                ))
            }
        /**
         * The page declares no props, emits, injections or local components. Child components are
         * resolved by name in `$render`.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        var emits: Map<String, Any?> = utsMapOf()
        var props = normalizePropsOptions(utsMapOf())
        var propsNeedCastKeys = utsArrayOf<String>()
        var components: Map<String, CreateVueComponent> = utsMapOf()
    }
}
