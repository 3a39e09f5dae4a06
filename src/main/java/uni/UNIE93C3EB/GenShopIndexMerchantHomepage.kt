package uni.UNIE93C3EB

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onReachBottom
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.createCommentVNode as _createCommentVNode
import io.dcloud.uniapp.vue.createElementVNode as _createElementVNode
import io.dcloud.uniapp.vue.createVNode as _createVNode
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.toDisplayString as _toDisplayString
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

import uts.sdk.modules.DCloudUniCloudClient.UniCloudDBCountResult
import uts.sdk.modules.DCloudUniCloudClient.UniCloudDBGetResult

open class GenShopIndexMerchantHomepage : Page {
    constructor(__ins: ComponentInternalInstance): super(__ins) {
        onLoad(fun(e: Map<String, String>){
            this.use = e["use"] as String
            if (this.use == "shopIndexDetail" || this.use == "lShopCart" || this.use == "shopIndexDetail") {
                this.merchantId = e["id"] as String
                this.init()
            }
        }
        , __ins)
        onReachBottom(fun(){
            this.gGoods()
        }
        , __ins)
    }
    override fun `$render`(): Any? {
        val _ctx = this
        val _cache = this.`$`.renderCache
        val _component_lTitle = resolveEasyComponent("lTitle", GenComponentsLTitleLTitleClass)
        val _component_lGoodsSort = resolveEasyComponent("lGoodsSort", GenComponentsLGoodsSortLGoodsSortClass)
        val _component_lGoodsListColumn = resolveEasyComponent("lGoodsListColumn", GenComponentsLGoodsListColumnLGoodsListColumnClass)
        val _component_lLoadMore = resolveEasyComponent("lLoadMore", GenComponentsLLoadMoreLLoadMoreClass)
        with(this) {
            return _createElementVNode("scroll-view", utsMapOf("class" to "f1 bgE"), utsArrayOf(
                if (_ctx.merchantDetail["title"] != null) {
                    _createVNode(_component_lTitle, utsMapOf("key" to 0, "title" to _ctx.merchantDetail["title"]), null, 8, utsArrayOf(
                        "title"
                    ))
                } else {
                    _createCommentVNode("v-if", true)
                }
                ,
                if (_ctx.merchantDetail["title"] != null) {
                    _createElementVNode("view", utsMapOf("key" to 1, "class" to "bgF br5p m10 row aic p15p"), utsArrayOf(
                        _createElementVNode("view", null, utsArrayOf(
                            _createElementVNode("image", utsMapOf("src" to _ctx.merchantDetail["image"], "mode" to "scaleToFill", "class" to "w55p h55p br5p"), null, 8, utsArrayOf(
                                "src"
                            ))
                        )),
                        _createElementVNode("view", utsMapOf("class" to "ml10p"), utsArrayOf(
                            _createElementVNode("view", null, utsArrayOf(
                                _createElementVNode("text", null, _toDisplayString(_ctx.merchantDetail["title"]), 1)
                            )),
                            _createElementVNode("view", utsMapOf("class" to "mt10p row aic"), utsArrayOf(
                                _createElementVNode("view", null, utsArrayOf(
                                    _createElementVNode("text", utsMapOf("class" to "gray fs14p"), _toDisplayString("好评：" + _ctx.commentCount), 1)
                                )),
                                _createElementVNode("view", utsMapOf("class" to "ml15p"), utsArrayOf(
                                    _createElementVNode("text", utsMapOf("class" to "gray fs14p"), _toDisplayString("成交量：" + _ctx.orderCount), 1)
                                ))
                            ))
                        ))
                    ))
                } else {
                    _createCommentVNode("v-if", true)
                }
                ,
                if (_ctx.goodsList.length > 0) {
                    _createVNode(_component_lGoodsSort, utsMapOf("key" to 2, "onChange" to _ctx.sortChange, "class" to "bgF bb2p"), null, 8, utsArrayOf(
                        "onChange"
                    ))
                } else {
                    _createCommentVNode("v-if", true)
                }
                ,
                _createVNode(_component_lGoodsListColumn, utsMapOf("list" to _ctx.goodsList, "itemClass" to "bgF"), null, 8, utsArrayOf(
                    "list"
                )),
                _createVNode(_component_lLoadMore, utsMapOf("title" to _ctx.loadMoreTitle), null, 8, utsArrayOf(
                    "title"
                ))
            ))
        }
    }
    open var use: String by `$data`
    override fun data(): Map<String, Any?> {
        return utsMapOf("use" to "", "merchantId" to "", "merchantDetail" to UTSJSONObject(), "commentCount" to 0, "orderCount" to 0, "goodsList" to UTSArray<UTSJSONObject>(), "sort" to "sort desc", "loadMoreTitle" to "正在加载中", "loadStatus" to false, "page" to 1, "limit" to 20)
    }
    open lateinit var init: () -> Unit
    open var merchantId: String by `$data`
    override fun `$initMethods`() {
        this.init = fun(){
            this.gMerchant()
            this.gCommentCount()
            this.gUserOrderGoodsCount()
            this.gGoods()
        }
        ;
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
            this.gGoods()
        }
        ;
        this.gGoods = fun(){
            if (this.loadStatus) {
                return
            }
            this.loadStatus = true
            this.loadMoreTitle = "正在加载中"
            val db = uniCloud.databaseForJQL()
            db.collection("goods").where(object : UTSJSONObject() {
                var appId = systemInfo["appId"]
                var merchantId = this@GenShopIndexMerchantHomepage.merchantId
                var status: Number = 0
            }).field("title,image,oldPrice,price,sale,tag").orderBy(this.sort).skip((this.page - 1) * this.limit).limit(this.limit).get().then(fun(res: UniCloudDBGetResult){
                if (numberEquals(this.page, 1)) {
                    this.goodsList = res.data
                } else {
                    this.goodsList = this.goodsList.concat(res.data)
                }
                if (res.data.length < this.limit) {
                    this.loadMoreTitle = "没有更多了"
                    this.loadStatus = true
                } else {
                    this.loadMoreTitle = "加载更多"
                    this.loadStatus = false
                }
                this.page++
            }
            ).`catch`(fun(err: Any?){
                this.loadMoreTitle = "加载更多"
                this.loadStatus = false
            }
            )
        }
        ;
        this.gUserOrderGoodsCount = fun(){
            val db = uniCloud.databaseForJQL()
            db.collection("userOrderGoods").where(object : UTSJSONObject() {
                var appId = systemInfo["appId"]
                var merchantId = this@GenShopIndexMerchantHomepage.merchantId
                var status = object : UTSJSONObject() {
                    var `$in` = utsArrayOf<Number>(
                        2,
                        3,
                        4,
                        5,
                        6,
                        8
                    )
                }
            }).count().then(fun(res: UniCloudDBCountResult){
                this.orderCount = res.total
            }
            )
        }
        ;
        this.gCommentCount = fun(){
            val db = uniCloud.databaseForJQL()
            db.collection("goodsComment").where(object : UTSJSONObject() {
                var appId = systemInfo["appId"]
                var merchantId = this@GenShopIndexMerchantHomepage.merchantId
                var status: Number = 1
            }).count().then(fun(res: UniCloudDBCountResult){
                this.commentCount = res.total
            }
            )
        }
        ;
        this.gMerchant = fun(){
            val db = uniCloud.databaseForJQL()
            db.collection("merchant").doc(this.merchantId).get().then(fun(res: UniCloudDBGetResult){
                this.merchantDetail = res.data[0] as UTSJSONObject
            }
            )
        }
    }
    open lateinit var gCommentCount: () -> Unit
    open var commentCount: Number by `$data`
    open lateinit var gUserOrderGoodsCount: () -> Unit
    open var orderCount: Number by `$data`
    open var merchantDetail: UTSJSONObject by `$data`
    open lateinit var gMerchant: () -> Unit
    open var goodsList: UTSArray<UTSJSONObject> by `$data`
    open lateinit var gGoods: () -> Unit
    open lateinit var sortChange: (item: UTSJSONObject) -> Unit
    open var sort: String by `$data`
    open var loadMoreTitle: String by `$data`
    open var loadStatus: Boolean by `$data`
    open var page: Number by `$data`
    open var limit: Number by `$data`
    companion object {
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        var emits: Map<String, Any?> = utsMapOf()
        var props = normalizePropsOptions(utsMapOf())
        var propsNeedCastKeys = UTSArray<String>()
        var components: Map<String, CreateVueComponent> = utsMapOf()
        val styles: Map<String, Map<String, Map<String, Any?>>>
            get() {
                return normalizeCssStyles(UTSArray(), utsArrayOf(GenApp.styles))
            }
    }
}
