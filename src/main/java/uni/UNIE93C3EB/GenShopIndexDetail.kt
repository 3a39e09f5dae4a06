package uni.UNIE93C3EB

import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.utsMapOf
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Goods detail page. Every field delegated to `$data` is reactive page state, and the lateinit
 * function fields must be assigned before onLoad fires, because the load handler calls them
 * directly.
 */
open class GenShopIndexDetail : Page {
    var use: String by `$data`
    var id: String? by `$data`
    var defaultFace: String by `$data`
    var ossUrl: String by `$data`
    var detail: UTSJSONObject? by `$data`
    var systemDetail: UTSJSONObject? by `$data`
    var bottomLeftList: UTSArray<UTSJSONObject> by `$data`
    var bottomRightIndex: Number by `$data`
    var key: Number by `$data`
    var skuDetail: UTSJSONObject? by `$data`
    var skuFIndex: Number by `$data`
    var skuSIndex: Number by `$data`
    var skuId: String? by `$data`
    var skuLevel: Number by `$data`
    var nums: Number by `$data`
    var maskStatus: Boolean by `$data`
    var goodsSkuList: UTSArray<UTSJSONObject>? by `$data`
    var pointList: UTSArray<UTSJSONObject> by `$data`
    var pointPrice: String? by `$data`
    var isPointOrderStatus: Boolean by `$data`
    var couponList: UTSArray<String>? by `$data`
    var couponMoreIcon: String by `$data`
    var videoPlayIcon: String by `$data`
    var rightArrow: String by `$data`
    var couponStatus: Boolean by `$data`
    var myCouponList: UTSArray<String>? by `$data`
    var merchantCommentAvgScore: Number? by `$data`
    var merchantGoodsRandList: UTSArray<UTSJSONObject>? by `$data`
    var commentList: UTSArray<UTSJSONObject>? by `$data`
    var commentCount: Number? by `$data`
    lateinit var gComment: () -> Unit
    lateinit var gStorage: () -> Unit
    lateinit var date: (dateMake: Number) -> String?
    lateinit var gGoodsPoint: () -> Unit
    lateinit var gCartCount: () -> Unit
    lateinit var gSku: () -> Unit
    lateinit var isCollection: (status: Boolean) -> Unit
    lateinit var gDetail: () -> Unit
    lateinit var aCart: () -> Unit
    lateinit var tapFSku: (item: UTSJSONObject, index: Number) -> Unit
    lateinit var sGoodsSkuList: () -> Unit
    lateinit var tapSSku: (item: UTSJSONObject, index: Number) -> Unit
    lateinit var pointBuy: () -> Unit
    lateinit var gCoupon: () -> Unit
    lateinit var gUserCoupon: () -> Unit
    lateinit var gMerchantCommentScore: () -> Unit
    lateinit var gMerchantGoods: () -> Unit
    lateinit var tapBottomLeft: (item: UTSJSONObject) -> Unit
    lateinit var buyNow: () -> Unit
    lateinit var aCoupon: (coupon: UTSJSONObject) -> Unit
    lateinit var toPages: (url: String) -> Unit
    lateinit var aHistory: () -> Unit
    lateinit var commentLike: (item: UTSJSONObject) -> Unit
    lateinit var checkCoupon: (id: UTSJSONObject) -> Unit
    lateinit var aOrder: () -> Unit
    constructor(instance: ComponentInternalInstance) : super(instance) {
        onLoad(fun(e: OnLoadOptions){
            // The source page name decides whether anything loads; a value outside the allowed
            // list leaves the page with no requests made.
            this.use = e["use"] as String
            // Only these source pages may open the goods detail
            if (this.use == "shopIndexIndex" || this.use == "shopIndexDetail" || this.use == "shopHomeGoodsList" || this.use == "shopCartIndex" || this.use == "shopHomeOrder_balancePayment" || this.use == "shopCartIndex" || this.use == "shopIndexTemai99" || this.use == "shopIndexSeckill" || this.use == "shopIndexSearch" || this.use == "shopCategoryGoodsList" || this.use == "shopIndexPointShop" || this.use == "shopHomeOrder_pointPayment" || this.use == "adultIndexIndex" || this.use == "lGoodsListColumn" || this.use == "lGoodsListScroll" || this.use == "lSlideData" || this.use == "eastShopIndexCap99" || this.use == "eastShopIndexDailySpecial" || this.use == "eastShopIndexRanking" || this.use == "eastShopIndexIndex") {
                this.id = e["id"] as String
                // An empty id shows a toast and returns before any data load, so the page stays
                // without detail, SKU or comments.
                if (this.id == null || this.id == "") {
                    uni_showToast(ShowToastOptions(title = "参数错误", icon = "none"))
                    return
                }
                // Storage is read first, then detail, SKU and comments are requested, all before
                // the point and login-dependent loads.
                this.gStorage()
                this.gDetail()
                this.gSku()
                this.gComment()
                // Only pages reached from the point shop or point payment set point-order mode,
                // and the flag is set before gGoodsPoint runs.
                if (this.use == "shopIndexPointShop" || this.use == "shopHomeOrder_pointPayment") {
                    this.isPointOrderStatus = true
                    this.gGoodsPoint()
                }
                // Collection status and cart count are fetched only for a logged-in user; guests
                // skip both calls.
                if (state.isLogin) {
                    this.isCollection(false)
                    this.gCartCount()
                }
            }
        }
        , instance)
    }
    /**
     * Static component options: this page declares no props, emits, injections or child
     * components, and does not inherit attributes.
     */
    companion object {
        var inheritAttrs: Boolean = false
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        var emits: Map<String, Any?> = utsMapOf()
        var props: Map<String, Map<String, Any?>> = normalizePropsOptions(utsMapOf())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = utsMapOf()
    }
}
