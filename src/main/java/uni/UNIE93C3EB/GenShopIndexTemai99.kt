/*
 * Shows a scrolling list of goods marked temai99 for the current appId, loaded from uniCloud in
 * pages of 20 and sorted by sort descending. onLoad first fills the list from a local-storage
 * cache so rows appear at once, then calls get; onReachBottom calls get again for the next page.
 * get uses loadStatus as a lock, so only one request runs at a time, and it stops all further
 * fetching once a short page arrives. After each successful fetch the whole list is written back
 * to storage. Tapping a row opens the detail page with that row's _id.
 */
package uni.UNIE93C3EB

import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.setStorage as uni_setStorage
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onReachBottom
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.createCommentVNode
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode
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

open class GenShopIndexTemai99 : Page {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
        onLoad(fun(e: Map<String, String>) {
            this.use = e["use"] as String
            // If the cache read gives an empty string, the list starts empty; otherwise the stored
            // value is cast to the item array.
            this.list = if (uni_getStorageSync("shopIndexTemai99_list") == "") {
                utsArrayOf()
            } else {
                uni_getStorageSync("shopIndexTemai99_list") as UTSArray<UTSJSONObject>
            }
            // The cached rows are shown only until the first fetch succeeds, because page 1
            // replaces the list rather than appending to it.
            this.get()
        }
        , __ins)
        onReachBottom(fun() {
            // This is a no-op while a request is running or after the last page, because get
            // returns early when loadStatus is true.
            this.get()
        }
        , __ins)
    }
    override fun `$render`(): Any? {
        with(this) {
            val _component_lTitle = resolveEasyComponent("lTitle", GenComponentsLTitleLTitleClass)
            val _component_lLeftBorderRightTitle = resolveEasyComponent("lLeftBorderRightTitle", GenComponentsLLeftBorderRightTitleLLeftBorderRightTitleClass)
            val _component_lLoadMore = resolveEasyComponent("lLoadMore", GenComponentsLLoadMoreLLoadMoreClass)
            return createElementVNode("scroll-view", utsMapOf(
                "class" to "f1",
                "style" to normalizeStyle(utsMapOf("background-color" to "#9B29E8"))
            ), utsArrayOf(
                createVNode(_component_lTitle, utsMapOf("title" to "9\u57579\u7279\u5356")),
                createElementVNode("view", null, utsArrayOf(
                    createElementVNode("image", utsMapOf("src" to "" + this.ossUrl + "/static/shop/index/temai99.png", "mode" to "scaleToFill", "class" to "w750 h330"), null, 8, utsArrayOf(
                        "src"
                    ))
                )),
                createVNode(_component_lLeftBorderRightTitle, utsMapOf("title" to "\u7279\u4ef7\u7cbe\u9009", "class" to "bgF pt10p pb10p")),
                createElementVNode(Fragment, null, RenderHelpers.renderList(this.list, fun(item, index, i, _cached): Any {
                    // Rows are keyed by index, which stays stable because pages are only appended
                    // after the first page.
                    return createElementVNode("view", utsMapOf("key" to index, "class" to "row pt15p pb15p pl10p pr10p bgF br5p mt5p ml10 mr10", "onClick" to fun(){
                        this.toDetail(item)
                    }), utsArrayOf(
                        createElementVNode("view", null, utsArrayOf(
                            createElementVNode("image", utsMapOf("src" to (item.get("image") as UTSArray<String>).get(0), "mode" to "scaleToFill", "class" to "w200 h200 br5p"), null, 8, utsArrayOf(
                                "src"
                            ))
                        )),
                        createElementVNode("view", utsMapOf("class" to "ml20"), utsArrayOf(
                            createElementVNode("view", utsMapOf("class" to "w460"), utsArrayOf(
                                createElementVNode("text", utsMapOf("class" to "l2 fs15p toe"), toDisplayString(item.get("title")), 1)
                            )),
                            createElementVNode("view", utsMapOf("class" to "row aic mt10p"), utsArrayOf(
                                createElementVNode("view", utsMapOf("class" to "row aie"), utsArrayOf(
                                    createElementVNode("view", null, utsArrayOf(
                                        createElementVNode("text", utsMapOf("class" to "red fs12p b1p"), "￥")
                                    )),
                                    createElementVNode("view", null, utsArrayOf(
                                        // price is stored in cents
                                        createElementVNode("text", utsMapOf("class" to "red fs18p"), toDisplayString(((item.get("price") as Number) / 100).toFixed(2)), 1)
                                    ))
                                )),
                                if (item.get("postage") == 0) {
                                    // The free-shipping badge appears only when postage equals 0;
                                    // any other value renders an empty comment placeholder
                                    // instead.
                                    createElementVNode("view", utsMapOf("key" to 0, "class" to "ml30"), utsArrayOf(
                                        createElementVNode("text", utsMapOf("class" to "white pt2p pb2p pl5p pr5p br5p fs13p", "style" to normalizeStyle(utsMapOf("background-color" to "#9B29E8"))), "包邮", 4)
                                    ))
                                } else {
                                    createCommentVNode("v-if", true)
                                }
                            ))
                        ))
                    ), 8, utsArrayOf(
                        "onClick"
                    ))
                }
                ), 128),
                createVNode(_component_lLoadMore, utsMapOf("title" to this.loadMoreTitle, "titleStyle" to "color:#FFFFFF;"), null, 8, utsArrayOf(
                    "title"
                ))
            ), 4)
        }
    }
    open var use: String by `$data`
    open var list: UTSArray<UTSJSONObject> by `$data`
    /**
     * This title is passed to lLoadMore at the bottom of the list and switches between the
     * loading, load-more and no-more texts.
     */
    open var loadMoreTitle: String by `$data`
    /**
     * When true, get does nothing; it is true during a request and stays true for good once the
     * final page has arrived.
     */
    open var loadStatus: Boolean by `$data`
    /**
     * This is the next page to request, starting at 1; for example, page 3 skips 40 rows and
     * fetches rows 41 to 60.
     */
    open var page: Number by `$data`
    open var ossUrl: String by `$data`
    override fun data(): Map<String, Any?> {
        // loadStatus starts false so the first get call from onLoad is allowed to run.
        return utsMapOf("use" to "", "list" to utsArrayOf<UTSJSONObject>(), "loadMoreTitle" to "正在加载中", "loadStatus" to false, "page" to 1, "ossUrl" to uni.UNIE93C3EB.ossUrl)
    }
    /**
     * This must run before onLoad fires, because onLoad calls get, which is a lateinit function
     * field.
     */
    override fun `$initMethods`() {
        this.toDetail = fun(item: UTSJSONObject) {
            // The use value in the URL is the fixed page key rather than the use field read in
            // onLoad.
            uni_navigateTo(NavigateToOptions(url = "/shop/index/detail?use=shopIndexTemai99&id=" + item.get("_id")))
        }
        this.get = fun() {
            if (!this.loadStatus) {
                // The lock is set before the async query starts, so a bottom-reached event during
                // the request cannot fire a duplicate fetch.
                this.loadStatus = true
                this.loadMoreTitle = "正在加载中"
                // pages of 20 goods; fewer than 20 results means the end was reached
                uniCloud.databaseForJQL().collection("goods").where(object : UTSJSONObject() {
                    var appId: Any? = uni.UNIE93C3EB.systemInfo.get("appId")
                    var temai99: Number = 1
                }).field("title,image,price,sort,postage").orderBy("sort desc").skip((this.page - 1) * 20).limit(20).get().then(fun(res: UniCloudDBGetResult){
                    // The first page replaces the list, which also overwrites any cached rows;
                    // later pages are appended.
                    if (numberEquals(this.page, 1)) {
                        this.list = res.data
                    } else {
                        this.list = this.list.concat(res.data)
                    }
                    if (res.data.length < 20) {
                        this.loadMoreTitle = "没有更多了"
                        // Leaving the lock on stops all further requests. For example, if 13 rows
                        // come back, the no-more title is shown and scrolling no longer triggers a
                        // fetch.
                        this.loadStatus = true
                    } else {
                        this.loadMoreTitle = "加载更多"
                        this.loadStatus = false
                    }
                    // The page counter only moves forward after a success, including on the final
                    // short page.
                    this.page++
                    uni_setStorage(SetStorageOptions(key = "shopIndexTemai99_list", data = this.list))
                }
                ).`catch`(fun(err: Any?){
                    // On failure, page is not advanced and the lock is released, so the next
                    // bottom-reached event retries the same page.
                    this.loadMoreTitle = "加载更多"
                    this.loadStatus = false
                }
                )
            }
        }
    }
    open lateinit var toDetail: (item: UTSJSONObject) -> Unit
    open lateinit var get: () -> Unit
    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The page adds no styles of its own; it uses only the app-wide styles.
                return normalizeCssStyles(utsArrayOf(), utsArrayOf(
                    GenApp.styles
                ))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        var emits: Map<String, Any?> = utsMapOf()
        var props = normalizePropsOptions(utsMapOf())
        var propsNeedCastKeys: UTSArray<String> = utsArrayOf()
        var components: Map<String, CreateVueComponent> = utsMapOf()
    }
}
