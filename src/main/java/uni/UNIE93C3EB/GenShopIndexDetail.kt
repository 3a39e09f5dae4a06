package uni.UNIE93C3EB

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.setStorage
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.extapi.switchTab
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.unicloud.uniCloud
import io.dcloud.uts.*
import io.dcloud.uts.Date
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.inc
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.times
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf
import kotlin.jvm.internal.Ref
import uts.sdk.modules.DCloudUniCloudClient.UniCloudDBCountResult
import uts.sdk.modules.DCloudUniCloudClient.UniCloudDBGetResult
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniStorage.SetStorageOptions

/**
 * Goods detail page. Every field delegated to `$data` is reactive page state, and the lateinit
 * function fields must be assigned before onLoad fires, because the load handler calls them
 * directly.
 */
open class GenShopIndexDetail : Page {
    /**
     * Every property below keeps its own delegate field, but each one is the same `$data` map, so
     * all state lives in one map keyed by the property name; a getter reads exactly what data()
     * put under that key.
     */
    private val useDelegate = `$data`;
    open var use: String
        get() {
            // The cast is unchecked against whatever was stored: if the entry is absent or holds
            // another type, the read fails at runtime instead of returning a default, so any
            // writer to `$data` must keep the key and its type.
            return useDelegate[GenShopIndexDetail::use.name] as String;
        }
        set(value) {
            // Keys come from the property reference's name rather than a literal, so renaming the
            // property renames the map key too; the matching string key in data() must be renamed
            // with it or reads will fail.
            useDelegate.put(GenShopIndexDetail::use.name, value);
        }
    private val idDelegate = `$data`;
    open var id: String
        get() {
            return idDelegate[GenShopIndexDetail::id.name] as String;
        }
        set(value) {
            idDelegate.put(GenShopIndexDetail::id.name, value);
        }
    private val defaultFaceDelegate = `$data`;
    open var defaultFace: String
        get() {
            return defaultFaceDelegate[GenShopIndexDetail::defaultFace.name] as String;
        }
        set(value) {
            defaultFaceDelegate.put(GenShopIndexDetail::defaultFace.name, value);
        }
    private val ossUrlDelegate = `$data`;
    open var ossUrl: String
        get() {
            return ossUrlDelegate[GenShopIndexDetail::ossUrl.name] as String;
        }
        set(value) {
            ossUrlDelegate.put(GenShopIndexDetail::ossUrl.name, value);
        }
    private val detailDelegate = `$data`;
    open var detail: UTSJSONObject
        get() {
            return detailDelegate[GenShopIndexDetail::detail.name] as UTSJSONObject;
        }
        set(value) {
            detailDelegate.put(GenShopIndexDetail::detail.name, value);
        }
    private val systemDetailDelegate = `$data`;
    open var systemDetail: UTSJSONObject
        get() {
            return systemDetailDelegate[GenShopIndexDetail::systemDetail.name] as UTSJSONObject;
        }
        set(value) {
            systemDetailDelegate.put(GenShopIndexDetail::systemDetail.name, value);
        }
    private val bottomLeftListDelegate = `$data`;
    open var bottomLeftList: UTSArray<UTSJSONObject>
        get() {
            return bottomLeftListDelegate[GenShopIndexDetail::bottomLeftList.name] as UTSArray<UTSJSONObject>;
        }
        set(value) {
            bottomLeftListDelegate.put(GenShopIndexDetail::bottomLeftList.name, value);
        }
    private val bottomRightIndexDelegate = `$data`;
    /**
     * Numeric fields are typed Number, not Int, because data() stores plain literals such as 0 and
     * 100 and the getter only casts to Number; casting to a narrower type here would need the
     * stored value to match it exactly.
     */
    open var bottomRightIndex: Number
        get() {
            return bottomRightIndexDelegate[GenShopIndexDetail::bottomRightIndex.name] as Number;
        }
        set(value) {
            bottomRightIndexDelegate.put(GenShopIndexDetail::bottomRightIndex.name, value);
        }
    private val keyDelegate = `$data`;
    /**
     * Starts at 100 in data(); no other value is set in this class.
     */
    open var key: Number
        get() {
            return keyDelegate[GenShopIndexDetail::key.name] as Number;
        }
        set(value) {
            keyDelegate.put(GenShopIndexDetail::key.name, value);
        }
    private val skuDetailDelegate = `$data`;
    open var skuDetail: UTSJSONObject
        get() {
            return skuDetailDelegate[GenShopIndexDetail::skuDetail.name] as UTSJSONObject;
        }
        set(value) {
            skuDetailDelegate.put(GenShopIndexDetail::skuDetail.name, value);
        }
    private val skuFIndexDelegate = `$data`;
    open var skuFIndex: Number
        get() {
            return skuFIndexDelegate[GenShopIndexDetail::skuFIndex.name] as Number;
        }
        set(value) {
            skuFIndexDelegate.put(GenShopIndexDetail::skuFIndex.name, value);
        }
    private val skuSIndexDelegate = `$data`;
    open var skuSIndex: Number
        get() {
            return skuSIndexDelegate[GenShopIndexDetail::skuSIndex.name] as Number;
        }
        set(value) {
            skuSIndexDelegate.put(GenShopIndexDetail::skuSIndex.name, value);
        }
    private val skuIdDelegate = `$data`;
    open var skuId: String
        get() {
            return skuIdDelegate[GenShopIndexDetail::skuId.name] as String;
        }
        set(value) {
            skuIdDelegate.put(GenShopIndexDetail::skuId.name, value);
        }
    private val skuLevelDelegate = `$data`;
    open var skuLevel: Number
        get() {
            return skuLevelDelegate[GenShopIndexDetail::skuLevel.name] as Number;
        }
        set(value) {
            skuLevelDelegate.put(GenShopIndexDetail::skuLevel.name, value);
        }
    private val numsDelegate = `$data`;
    /**
     * Starts at 1 rather than 0 in data(), so a freshly opened page already holds a quantity of
     * one.
     */
    open var nums: Number
        get() {
            return numsDelegate[GenShopIndexDetail::nums.name] as Number;
        }
        set(value) {
            numsDelegate.put(GenShopIndexDetail::nums.name, value);
        }
    private val maskStatusDelegate = `$data`;
    open var maskStatus: Boolean
        get() {
            return maskStatusDelegate[GenShopIndexDetail::maskStatus.name] as Boolean;
        }
        set(value) {
            maskStatusDelegate.put(GenShopIndexDetail::maskStatus.name, value);
        }
    private val goodsSkuListDelegate = `$data`;
    /**
     * A list of lists: each inner array is one group of entries, and it starts with no groups at
     * all, so code indexing into it must handle the empty case.
     */
    open var goodsSkuList: UTSArray<UTSArray<UTSJSONObject>>
        get() {
            return goodsSkuListDelegate[GenShopIndexDetail::goodsSkuList.name] as UTSArray<UTSArray<UTSJSONObject>>;
        }
        set(value) {
            goodsSkuListDelegate.put(GenShopIndexDetail::goodsSkuList.name, value);
        }
    private val pointListDelegate = `$data`;
    open var pointList: UTSArray<UTSJSONObject>
        get() {
            return pointListDelegate[GenShopIndexDetail::pointList.name] as UTSArray<UTSJSONObject>;
        }
        set(value) {
            pointListDelegate.put(GenShopIndexDetail::pointList.name, value);
        }
    private val pointPriceDelegate = `$data`;
    open var pointPrice: String
        get() {
            return pointPriceDelegate[GenShopIndexDetail::pointPrice.name] as String;
        }
        set(value) {
            pointPriceDelegate.put(GenShopIndexDetail::pointPrice.name, value);
        }
    private val isPointOrderStatusDelegate = `$data`;
    open var isPointOrderStatus: Boolean
        get() {
            return isPointOrderStatusDelegate[GenShopIndexDetail::isPointOrderStatus.name] as Boolean;
        }
        set(value) {
            isPointOrderStatusDelegate.put(GenShopIndexDetail::isPointOrderStatus.name, value);
        }
    private val couponListDelegate = `$data`;
    open var couponList: UTSArray<UTSJSONObject>
        get() {
            return couponListDelegate[GenShopIndexDetail::couponList.name] as UTSArray<UTSJSONObject>;
        }
        set(value) {
            couponListDelegate.put(GenShopIndexDetail::couponList.name, value);
        }
    private val couponMoreIconDelegate = `$data`;
    open var couponMoreIcon: String
        get() {
            return couponMoreIconDelegate[GenShopIndexDetail::couponMoreIcon.name] as String;
        }
        set(value) {
            couponMoreIconDelegate.put(GenShopIndexDetail::couponMoreIcon.name, value);
        }
    private val videoPlayIconDelegate = `$data`;
    open var videoPlayIcon: String
        get() {
            return videoPlayIconDelegate[GenShopIndexDetail::videoPlayIcon.name] as String;
        }
        set(value) {
            videoPlayIconDelegate.put(GenShopIndexDetail::videoPlayIcon.name, value);
        }
    private val rightArrowDelegate = `$data`;
    open var rightArrow: String
        get() {
            return rightArrowDelegate[GenShopIndexDetail::rightArrow.name] as String;
        }
        set(value) {
            rightArrowDelegate.put(GenShopIndexDetail::rightArrow.name, value);
        }
    private val couponStatusDelegate = `$data`;
    open var couponStatus: Boolean
        get() {
            return couponStatusDelegate[GenShopIndexDetail::couponStatus.name] as Boolean;
        }
        set(value) {
            couponStatusDelegate.put(GenShopIndexDetail::couponStatus.name, value);
        }
    private val myCouponListDelegate = `$data`;
    open var myCouponList: UTSArray<UTSJSONObject>
        get() {
            return myCouponListDelegate[GenShopIndexDetail::myCouponList.name] as UTSArray<UTSJSONObject>;
        }
        set(value) {
            myCouponListDelegate.put(GenShopIndexDetail::myCouponList.name, value);
        }
    private val merchantCommentAvgScoreDelegate = `$data`;
    open var merchantCommentAvgScore: Number
        get() {
            return merchantCommentAvgScoreDelegate[GenShopIndexDetail::merchantCommentAvgScore.name] as Number;
        }
        set(value) {
            merchantCommentAvgScoreDelegate.put(GenShopIndexDetail::merchantCommentAvgScore.name, value);
        }
    private val merchantGoodsRandListDelegate = `$data`;
    open var merchantGoodsRandList: UTSArray<UTSJSONObject>
        get() {
            return merchantGoodsRandListDelegate[GenShopIndexDetail::merchantGoodsRandList.name] as UTSArray<UTSJSONObject>;
        }
        set(value) {
            merchantGoodsRandListDelegate.put(GenShopIndexDetail::merchantGoodsRandList.name, value);
        }
    private val commentListDelegate = `$data`;
    open var commentList: UTSArray<UTSJSONObject>
        get() {
            return commentListDelegate[GenShopIndexDetail::commentList.name] as UTSArray<UTSJSONObject>;
        }
        set(value) {
            commentListDelegate.put(GenShopIndexDetail::commentList.name, value);
        }
    private val commentCountDelegate = `$data`;
    open var commentCount: Number
        get() {
            return commentCountDelegate[GenShopIndexDetail::commentCount.name] as Number;
        }
        set(value) {
            commentCountDelegate.put(GenShopIndexDetail::commentCount.name, value);
        }
    lateinit var gComment: () -> Unit
    lateinit var gStorage: () -> Unit
    lateinit var date: (dateMake: Number) -> String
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
     * Builds the initial state map. Every key here must match a property name above and hold a
     * value of that property's type, because the getters cast without checks; a missing key or a
     * mismatched type only shows up when the property is first read.
     */
    override fun data(): Map<String, Any> {
        // These three app-wide values are read on each call to data(), before the map is built, so
        // they become the starting state; the casts that follow assume a String, a String and a
        // UTSJSONObject.
        val defaultFace = uni.UNIE93C3EB.defaultFace
        val ossUrl = uni.UNIE93C3EB.ossUrl
        val systemInfo = uni.UNIE93C3EB.systemInfo
        // Entries such as "use", "id", "skuId" and "pointPrice" start as empty strings rather than
        // null, so the String getters can always cast them; code reading them before they are
        // filled sees "" and must treat that as unset.
        return utsMapOf(
            "use" to "",
            "id" to "",
            "defaultFace" to (defaultFace as String),
            "ossUrl" to (ossUrl as String),
            "detail" to (UTSJSONObject() as UTSJSONObject),
            "systemDetail" to systemInfo,
            "bottomLeftList" to (utsArrayOf(
                GenShopIndexDetailServiceData(),
                GenShopIndexDetailCollectData(),
                GenShopIndexDetailCartData()
            ) as UTSArray<UTSJSONObject>),
            "bottomRightIndex" to 0,
            "key" to 100,
            "skuDetail" to (UTSJSONObject() as UTSJSONObject),
            "skuFIndex" to 0,
            "skuSIndex" to 0,
            "skuId" to "",
            "skuLevel" to 0,
            "nums" to 1,
            "maskStatus" to false,
            "goodsSkuList" to UTSArray<UTSArray<UTSJSONObject>>(),
            "pointList" to UTSArray<UTSJSONObject>(),
            "pointPrice" to "",
            "isPointOrderStatus" to false,
            "couponList" to UTSArray<UTSJSONObject>(),
            "couponMoreIcon" to "\uE60F",
            "videoPlayIcon" to "\uE6A6",
            "rightArrow" to "\uE6EB",
            "couponStatus" to false,
            "myCouponList" to UTSArray<UTSJSONObject>(),
            "merchantCommentAvgScore" to 0,
            "merchantGoodsRandList" to UTSArray<UTSJSONObject>(),
            "commentList" to UTSArray<UTSJSONObject>(),
            "commentCount" to 0
        )
    }
	override fun `$initMethods`() {
		this.commentLike = fun(item: UTSJSONObject) {
			GenShopIndexDetailLikeToggle(item)
		}
		this.gComment = fun() {
			goodsNL.gGoodsComment_gGoodsDetailCommentByGoodsId(object : UTSJSONObject() {
				var goodsId = this@GenShopIndexDetail.id
			}).then(fun(res: UTSJSONObject) {
				this.commentList = res.get("data") as UTSArray<UTSJSONObject>
				this.commentCount = res.get("total") as Number
			})
		}
		// 从缓存恢复页面数据，缓存为空时使用默认值
		this.gStorage = fun() {
			this.detail =
				if (getStorageSync("shopIndexDetail_detail_" + this.id) == "") {
					UTSJSONObject()
				} else {
					getStorageSync("shopIndexDetail_detail_" + this.id) as UTSJSONObject
				}
			this.skuDetail =
				if (getStorageSync("shopIndexDetail_skuDetail_" + this.id) == "") {
					UTSJSONObject()
				} else {
					getStorageSync("shopIndexDetail_skuDetail_" + this.id) as UTSJSONObject
				}
			this.skuId =
				if (getStorageSync("shopIndexDetail_skuId_" + this.id) == "") {
					""
				} else {
					getStorageSync("shopIndexDetail_skuId_" + this.id) as String
				}
			this.commentCount =
				if (getStorageSync("shopIndexDetail_commentCount_" + this.id) == "") {
					0
				} else {
					getStorageSync("shopIndexDetail_commentCount_" + this.id) as Number
				}
			this.goodsSkuList =
				if (getStorageSync("shopIndexDetail_goodsSkuList_" + this.id) == "") {
					UTSArray()
				} else {
					getStorageSync("shopIndexDetail_goodsSkuList_" + this.id) as UTSArray<UTSArray<UTSJSONObject>>
				}
			this.couponList =
				if (getStorageSync("shopIndexDetail_couponList_" + this.id) == "") {
					UTSArray()
				} else {
					getStorageSync("shopIndexDetail_couponList_" + this.id) as UTSArray<UTSJSONObject>
				}
			this.commentList =
				if (getStorageSync("shopIndexDetail_commentList_" + this.id) == "") {
					UTSArray()
				} else {
					getStorageSync("shopIndexDetail_commentList_" + this.id) as UTSArray<UTSJSONObject>
				}
			// Keys for bottomLeftList and myCouponList also carry the user _id, so they are only
			// read when logged in. If nothing is stored, bottomLeftList keeps its current value
			// instead of being reset.
			if (state.isLogin) {
				this.bottomLeftList =
					if (getStorageSync("shopIndexDetail_bottomLeftList_" + this.id + "_" +
						state.userInfo.get("_id")) == "") {
						this.bottomLeftList
					} else {
						getStorageSync("shopIndexDetail_bottomLeftList_" + this.id + "_" +
							state.userInfo.get("_id")) as UTSArray<UTSJSONObject>
					}
				this.myCouponList =
					if (getStorageSync("shopIndexDetail_myCouponList_" + this.id + "_" +
						state.userInfo.get("_id")) == "") {
						UTSArray()
					} else {
						getStorageSync("shopIndexDetail_myCouponList_" + this.id + "_" +
							state.userInfo.get("_id")) as UTSArray<UTSJSONObject>
					}
			}
			// The merchant-keyed caches need a non-empty merchantId array. They use the _id of its
			// first entry.
			if (this.detail.get("merchantId") != null) {
				if ((this.detail.get("merchantId") as UTSArray<UTSJSONObject>).length > 0) {
					this.merchantCommentAvgScore =
						if (getStorageSync("shopIndexDetail_merchantCommendAvgScore_" +
							(this.detail.get("merchantId") as UTSArray<UTSJSONObject>).get(0).get("_id")) == "") {
							0
						} else {
							getStorageSync("shopIndexDetail_merchantCommendAvgScore_" +
								(this.detail.get("merchantId") as UTSArray<UTSJSONObject>).get(0).get("_id")) as Number
						}
					this.merchantGoodsRandList =
						if (getStorageSync("shopIndexDetail_merchantGoodsRandList_" +
							(this.detail.get("merchantId") as UTSArray<UTSJSONObject>).get(0).get("_id")) == "") {
							UTSArray()
						} else {
							getStorageSync("shopIndexDetail_merchantGoodsRandList_" +
								(this.detail.get("merchantId") as UTSArray<UTSJSONObject>).get(0).get("_id")) as UTSArray<UTSJSONObject>
						}
				}
			}
		}
		this.gMerchantGoods = fun() {
			var limit: Number = 5
			uniCloud.databaseForJQL().collection("goods").where(object : UTSJSONObject() {
				var merchantId = (this@GenShopIndexDetail.detail.get("merchantId") as UTSArray<UTSJSONObject>).get(0).get("_id")
			}).count().then(fun(res: UniCloudDBCountResult) {
				// limit is capped at the merchant's goods total; a total of 0 clears
				// merchantGoodsRandList, otherwise a random window of limit goods is fetched.
				if (res.total < limit) {
					limit = res.total
				}
				if (numberEquals(limit, 0)) {
					this.merchantGoodsRandList = UTSArray()
				} else {
					MerchantGoodsLoader(Ref.ObjectRef<Number>().also { it.element = limit }, this)(res)
				}
			})
		}
		this.gMerchantCommentScore = fun() {
			uniCloud.databaseForJQL().collection("goodsComment").where(object : UTSJSONObject() {
				var merchant = (this@GenShopIndexDetail.detail.get("merchantId") as UTSArray<UTSJSONObject>).get(0).get("_id")
			}).groupBy("merchant").groupField("avg(score) as avgScore").get().then(fun(res: UniCloudDBGetResult) {
				// The score is left unchanged when the merchant has no comments, since groupBy
				// then returns no rows.
				if (res.data.length > 0) {
					this.merchantCommentAvgScore = res.data.get(0).get("avgScore") as Number
				}
			})
		}
		this.gUserCoupon = fun() {
			val userCoupon = uniCloud.databaseForJQL().collection("userCoupon").where(object : UTSJSONObject() {
				var isUsed = false
			}).field("userId,couponId,startTime,endTime").getTemp()
			var categoryId = this.detail.get("categoryId") as String
			var goodsId = this.id
			val coupon = uniCloud.databaseForJQL().collection("coupon").where("categoryIds == " + JSON.stringify(categoryId) + " || goodsIds == " + JSON.stringify(goodsId)).field("_id,title,money,discount,limitMoney,type,targetType").getTemp()
			// The two temp queries are joined on the JQL side. Only unused user coupons that match
			// this goods or its category are kept.
			uniCloud.databaseForJQL().collection(userCoupon, coupon).get().then(fun(res: UniCloudDBGetResult) {
				this.myCouponList = res.data
			})
		}
		this.aCoupon = fun(item: UTSJSONObject) {
			ClaimCoupon(item)
		}
		this.checkCoupon = fun(item: UTSJSONObject) {
			// A limitType of 5 skips the count query and the loading dialog, and claims the coupon
			// directly.
			if (item.get("limitType") == 5) {
				this.aCoupon(item)
				return
			}
			showLoading(ShowLoadingOptions(title = "请稍后"))
			val where = object : UTSJSONObject() {
				var couponId = item.get("_id")
				var userId = state.userInfo.get("_id")
			}
			var time = Date().getTime() // 当前时间戳
			val now = Date()
			// Midnight at the start of today in device local time, built from year, month and day
			// only, so the hour, minute and second parts are dropped.
			val today = Date(now.getFullYear(), now.getMonth(), now.getDate()).getTime() // 当天零点的时间戳
			// Midnight at the start of tomorrow. The day-based windows below end here, so all of
			// today counts, not just up to now.
			var tomor = today + 24 * 60 * 60 * 1000 // 明天零点的时间戳
			// A limitType of 0 adds no time filter, so every earlier claim of this coupon by the user counts
			// against limitNum.
			if (item.get("limitType") != 0) {
				if (item.get("limitType") == 1) {
					where.set("time", object : UTSJSONObject() {
						// This is a rolling window of limitDay days ending now. For example,
						// limitDay 3 with the time at 15:00 looks back to 15:00 three days ago.
						var `$gte` = time - (item.get("limitDay") as Number) * 86400000
						var `$lte` = time
					})
				} else if (item.get("limitType") == 2) {
					where.set("time", object : UTSJSONObject() {
						// Today only, from midnight to just before the next midnight.
						var `$gte` = tomor - 86400000
						var `$lt` = tomor
					})
				} else if (item.get("limitType") == 3) {
					where.set("time", object : UTSJSONObject() {
						// This is seven calendar days ending tonight. It covers today and the six
						// days before it, counted from midnight.
						var `$gte` = tomor - 7 * 86400000
						var `$lt` = tomor
					})
				} else if (item.get("limitType") == 4) {
					where.set("time", object : UTSJSONObject() {
						// This is thirty calendar days ending tonight, counted the same way as the
						// seven-day window.
						var `$gte` = tomor - 30 * 86400000
						var `$lt` = tomor
					})
				}
			}
			uniCloud.databaseForJQL().collection("userCoupon").where(where).count().then(fun(res: UniCloudDBCountResult) {
				// The claim goes through only while the count in the window is below limitNum.
				// Reaching limitNum blocks it and names the limit in the toast.
				if (res.total >= (item.get("limitNum") as Number)) {
					showToast(ShowToastOptions(title = "已领取" + item.get("limitNum") + "张", icon = "none"))
				} else {
					this.aCoupon(item)
				}
			})
		}
		this.gCoupon = fun() {
			couponNL.gCoupon_gGoodsCoupon(object : UTSJSONObject() {
				var goodsId = this@GenShopIndexDetail.id
			}).then(fun(res: UTSJSONObject) {
				GenShopIndexDetailCouponResponse(this)(res)
			})
		}
		this.pointBuy = fun() {
			this.bottomRightIndex = 1
			// This is the same as buyNow apart from the mode it sets. With no sku chosen the order
			// is placed at once, otherwise the sku mask opens. bottomRightIndex 1 means an
			// immediate order, and aCart sets it to 0.
			if (this.skuId == "") {
				this.aOrder()
			} else {
				this.maskStatus = true
			}
		}
		this.gGoodsPoint = fun() {
			goodsPointNL.gGoodsPoint_gGoodsPointDetailByGoodsId(object : UTSJSONObject() {
				var goodsId = this@GenShopIndexDetail.id
			}).then(fun(res: UTSJSONObject) {
				GenShopIndexDetailPointPrice(this)(res)
			})
		}
		this.buyNow = fun() {
			this.bottomRightIndex = 1
			if (this.skuId == "") {
				this.aOrder()
			} else {
				this.maskStatus = true
			}
		}
		this.aCart = fun() {
			this.bottomRightIndex = 0
			if (this.skuId == "") {
				this.aOrder()
			} else {
				this.maskStatus = true
			}
		}
		this.sGoodsSkuList = fun() {
			var list = UTSArray<UTSJSONObject>()
			// A first-level sku without children means a one-level tree, giving one selector row.
			// Otherwise a second row shows the children of the currently selected first-level
			// option, found by skuFIndex.
			list = if ((this.skuDetail.get("children") as UTSArray<UTSJSONObject>).get(0).get("children") == null) {
				utsArrayOf<UTSJSONObject>(object : UTSJSONObject() {
					var title = this@GenShopIndexDetail.skuDetail.get("title")
					var children = this@GenShopIndexDetail.skuDetail.get("children")
				})
			} else {
				utsArrayOf<UTSJSONObject>(object : UTSJSONObject() {
					var title = this@GenShopIndexDetail.skuDetail.get("title")
					var children = this@GenShopIndexDetail.skuDetail.get("children")
				}, object : UTSJSONObject() {
					var children = (this@GenShopIndexDetail.skuDetail.get("children") as UTSArray<UTSJSONObject>)
						.get(this@GenShopIndexDetail.skuFIndex).get("children")
				})
			}
			// The rows are wrapped in one more array and cached, so gStorage can restore the same
			// shape.
			this.goodsSkuList = utsArrayOf(list)
			setStorage(SetStorageOptions(key = "shopIndexDetail_goodsSkuList_" + this.id, data = this.goodsSkuList))
		}
		this.gCartCount = fun() {
			userOrderGoodsNL.gUserOrderGoods_cartNums().then(fun(res: UTSJSONObject) {
				this.bottomLeftList.get(2).set("badge", res.get("total"))
			})
		}
		this.tapFSku = fun(item: UTSJSONObject, index: Number) {
			this.skuFIndex = index
			if (item.get("children") == null) {
				this.skuId = item.get("_id") as String
			} else {
				// Switching the first-level option keeps the current second-level index. That
				// index must still exist under the newly chosen branch.
				this.skuId = (((item.get("children") as UTSArray<UTSJSONObject>).get(0).get("children") as UTSArray<UTSJSONObject>)
					.get(this.skuSIndex).get("_id") as String)
				this.sGoodsSkuList()
			}
		}
		this.tapSSku = fun(item: UTSJSONObject, index: Number) {
			this.skuSIndex = index
			this.skuId = item.get("_id") as String
			this.sGoodsSkuList()
		}
		this.aOrder = fun() {
			if (!state.isLogin) {
				showToast(ShowToastOptions(title = "请先登录", icon = "none"))
				return
			}
			val addDetail = object : UTSJSONObject() {
				var goodsId = utsArrayOf(this@GenShopIndexDetail.id)
				var num = utsArrayOf(this@GenShopIndexDetail.nums)
			}
			if (this.isPointOrderStatus) {
				var point: Number = 0
				// A single point entry applies to the goods whatever sku is chosen. With several
				// entries the price is looked up by the selected skuId, falling back to 0 when
				// none matches.
				if (numberEquals(this.pointList.length, 1)) {
					point = this.pointList.get(0).get("point") as Number
				} else {
					// After the length 1 check, this also catches an empty pointList.
					if (this.pointList.length <= 1) {
						showToast(ShowToastOptions(title = "积分商品信息错误", icon = "none"))
						return
					}
					if (numberEquals(this.skuLevel, 1)) {
						point = if (this.pointList.filter(fun(p: UTSJSONObject): Boolean {
								return p.get("goodsSkuId") == this.skuId
							}).length > 0) {
							this.pointList.filter(fun(p: UTSJSONObject): Boolean {
								return p.get("goodsSkuId") == this.skuId
							}).get(0).get("point") as Number
						} else {
							0
						}
					} else if (numberEquals(this.skuLevel, 2)) {
						point = if (this.pointList.filter(fun(p: UTSJSONObject): Boolean {
								return p.get("goodsSkuId") == this.skuId
							}).length > 0) {
							this.pointList.filter(fun(p: UTSJSONObject): Boolean {
								return p.get("goodsSkuId") == this.skuId
							}).get(0).get("point") as Number
						} else {
							0
						}
					}
				}
				addDetail.set("price", utsArrayOf(point))
				addDetail.set("status", 1)
				// Point orders are fixed to status 1 and payment 3. Normal orders use status 0 for
				// the cart and 1 for buying now.
				addDetail.set("payment", 3)
			} else {
				addDetail.set("price", utsArrayOf(this.detail.get("price")))
				addDetail.set("status", if (numberEquals(this.bottomRightIndex, 0)) 0 else 1)
			}
			if (this.skuId != "") {
				addDetail.set("goodsSkuId", utsArrayOf(this.skuId))
				addDetail.set("goodsSkuList", this.goodsSkuList)
				if (!this.isPointOrderStatus) {
					// For normal orders, the sku price replaces the goods price. Level 1 reads
					// children[skuFIndex]. Level 2 reads the second-level price under
					// children[skuFIndex].children[0].children[skuSIndex].
					if (numberEquals(this.skuLevel, 1)) {
						addDetail.set("price", utsArrayOf((this.skuDetail.get("children") as UTSArray<UTSJSONObject>)
							.get(this.skuFIndex).get("price")))
					} else if (numberEquals(this.skuLevel, 2)) {
						addDetail.set("price", utsArrayOf(((((this.skuDetail.get("children") as UTSArray<UTSJSONObject>)
							.get(this.skuFIndex).get("children") as UTSArray<UTSJSONObject>)
							.get(0).get("children") as UTSArray<UTSJSONObject>)
							.get(this.skuSIndex).get("price"))))
					}
				}
			}
			if (this.detail.get("merchantId") != null) {
				if ((this.detail.get("merchantId") as UTSArray<UTSJSONObject>).length > 0) {
					addDetail.set("merchantId", (this.detail.get("merchantId") as UTSArray<UTSJSONObject>).get(0).get("_id"))
				}
			}
			console.log("addDetail", addDetail, " at shop/index/detail.uvue:561")
			userOrderGoods.aUserOrderGoods_aUserOrderGoods(addDetail).then(fun(res: UTSJSONObject) {
				this.maskStatus = false
				GenShopIndexDetailToastNav(this)(res)
			})
		}
		this.gSku = fun() {
			uniCloud.databaseForJQL().collection("goodsSku").where(object : UTSJSONObject() {
				var goodsId = this@GenShopIndexDetail.id
			}).field("title,image,price,stock").get(object : UTSJSONObject() {
				var getTree = true
			}).then(SkuDetailCallback(this))
		}
		this.isCollection = fun(status: Boolean) {
			uniCloud.databaseForJQL().collection("userCollectionGoods").where(CollectRequest(this)).field("_id").get().then(CollectionCallback(status, this))
		}
		this.tapBottomLeft = fun(item: UTSJSONObject) {
			if (item.get("title") == "客服") {
				if (this.detail.get("merchantId") != null) {
					if ((this.detail.get("merchantId") as UTSArray<UTSJSONObject>).length > 0) {
						this.toPages("/chat/chat/detail?use=shopIndexDetail_merchantKefu&id=" +
							(this.detail.get("merchantId") as UTSArray<UTSJSONObject>).get(0).get("_id"))
						return
					}
				}
				this.toPages("/chat/chat/detail?use=shopIndexDetail_kefu")
			} else if (item.get("title") == "收藏") {
				if (!state.isLogin) {
					showToast(ShowToastOptions(title = "请先登录", icon = "none"))
					return
				}
				this.isCollection(true)
				// The collected state is toggled locally by the icon glyph. Bumping key forces a
				// re-render.
				if (this.bottomLeftList.get(1).get("icon") == "\ue629") {
					this.bottomLeftList.get(1).set("icon", "\ue62a")
					this.bottomLeftList.get(1).set("iconStyle", "color:gray;")
				} else {
					this.bottomLeftList.get(1).set("icon", "\ue629")
					this.bottomLeftList.get(1).set("iconStyle", "color:#E9354F;")
				}
				this.key++
			} else if (item.get("title") == "购物车") {
				// The cart tab URL is taken from the third entry of the stored tabbarList.
				switchTab(SwitchTabOptions(url = (getStorageSync("tabbarList") as UTSArray<UTSJSONObject>).get(2).get("url") as String))
			}
		}
		this.aHistory = fun() {
			uniCloud.databaseForJQL().collection("userHistoryGoods").add(object : UTSJSONObject() {
				var goodsId = this@GenShopIndexDetail.id
			})
		}
		this.gDetail = fun() {
			val goods = uniCloud.databaseForJQL().collection("goods").where(object : UTSJSONObject() {
				var _id = this@GenShopIndexDetail.id
			}).field("merchantId,title,image,video,oldPrice,price,categoryId,content,stock,sale,postage,click,tag,status").getTemp()
			val merchant = uniCloud.databaseForJQL().collection("merchant").where(object : UTSJSONObject() {
				var status = true
			}).field("_id,title,image,description").getTemp()
			// The goods row is joined with active merchants, which gives the detail an
			// array-valued merchantId that the code reads from elsewhere.
			uniCloud.databaseForJQL().collection(goods, merchant).get().then(fun(res: UniCloudDBGetResult) {
				if (res.data.length > 0) {
					DetailLoadHandler(this)(res)
				}
			})
		}
		this.toPages = fun(url: String) {
			navigateTo(NavigateToOptions(url = url))
		}
		this.date = fun(time: Number): String {
			val d = Date(time)
			// getMonth is zero-based, so 1 is added. Parts are not zero-padded; for example, the
			// 5th of March 2024 shows as "2024-3-5".
			return "" + d.getFullYear() + "-" + (d.getMonth() + 1) + "-" + d.getDate()
		}
	}
    override fun `$render`(): Any? {
        this.`$`.renderCache;
        val _component_l_title = resolveEasyComponent("lTitle", GenComponentsLTitleLTitleClass);
        val _component_l_score = resolveEasyComponent("lScore", GenComponentsLScoreLScoreClass);
        val _component_l_left_border_right_title = resolveEasyComponent("lLeftBorderRightTitle", GenComponentsLLeftBorderRightTitleLLeftBorderRightTitleClass);
        val _component_l_goods_list_scroll = resolveEasyComponent("lGoodsListScroll", GenComponentsLGoodsListScrollLGoodsListScrollClass);
        val _component_l_rand_goods = resolveEasyComponent("lRandGoods", GenComponentsLRandGoodsLRandGoodsClass);
        val _component_l_badge = resolveEasyComponent("lBadge", GenComponentsLBadgeLBadgeClass);
        val _component_l_two_semicircle = resolveEasyComponent("lTwoSemicircle", GenComponentsLTwoSemicircleLTwoSemicircleClass);
        val _component_l_tabbar = resolveEasyComponent("lTabbar", GenComponentsLTabbarLTabbarClass);
        val _component_l_sku = resolveEasyComponent("lSku", GenComponentsLSkuLSkuClass);
        val _component_l_stepper = resolveEasyComponent("lStepper", GenComponentsLStepperLStepperClass);
        val _component_l_mask = resolveEasyComponent("lMask", GenComponentsLMaskLMaskClass);
        val _component_l_coupon_list = resolveEasyComponent("lCouponList", GenComponentsLCouponListLCouponListClass);
        val _component_l_user_coupon_list = resolveEasyComponent("lUserCouponList", GenComponentsLUserCouponListLUserCouponListClass);
        return createElementVNode("scroll-view", utsMapOf("class" to "f1"), utsArrayOf(
            createVNode(_component_l_title, utsMapOf("title" to "商品详情", "statusBackgroundColor" to "#FFFFFF", "titleStyle" to "background-color:#FFFFFF;")),
            if (isTrue(run {
                    return@run !(detail.get("image") == "") && detail.get("image") != null;
                })) {
                createElementVNode("swiper", utsMapOf("key" to 0, "indicator-dots" to true, "autoplay" to false, "circular" to true, "class" to "h500 mt5p"), utsArrayOf(
                    createElementVNode(Fragment, null, RenderHelpers.renderList(detail.get("image") as UTSArray<String>, fun(item_1, index, __index, _cached): VNode {
                        return createElementVNode("swiper-item", utsMapOf("key" to index, "class" to "aic"), utsArrayOf(
                            createElementVNode("view", utsMapOf("class" to "pr"), utsArrayOf(
                                if (isTrue(!numberEquals(index, 0) || detail.get("video") == null || detail.get("video") == "")) {
                                    createElementVNode("image", utsMapOf("key" to 0, "src" to item_1, "mode" to "scaleToFill", "class" to "w500 h500"), null, 8 /* PROPS */, utsArrayOf(
                                        "src"
                                    ))
                                } else {
                                    createCommentVNode("v-if", true)
                                },
                                if (isTrue(run {
                                        return@run detail.get("video") != null && detail.get("video") != "" && numberEquals(index, 0);
                                    })) {
                                    createElementVNode("video", utsMapOf("key" to 1, "src" to detail.get("video"), "poster" to item_1, "controls" to true, "class" to "w500 h500"), null, 8 /* PROPS */, utsArrayOf(
                                        "src",
                                        "poster"
                                    ))
                                } else {
                                    createCommentVNode("v-if", true)
                                }
                            ))
                        ));
                    }), 128 /* KEYED_FRAGMENT */)
                ))
            } else {
                createCommentVNode("v-if", true)
            },
            if (isTrue(run {
                    return@run detail.get("title") != null && detail.get("title") != "";
                })) {
                createElementVNode("view", utsMapOf("key" to 1, "class" to "mt10p bb2p"), utsArrayOf(
                    createElementVNode("view", utsMapOf("class" to "ml30 mr30"), utsArrayOf(
                        createElementVNode("text", utsMapOf("class" to "l2 toe"), toDisplayString(detail.get("title")), 1 /* TEXT */)
                    )),
                    if (detail.get("price") != null) {
                        createElementVNode("view", utsMapOf("key" to 0, "class" to "row aie mt10p mb10p ml30 mr30"), utsArrayOf(
                            if (detail.get("discountPrice") != null) {
                                createElementVNode("view", utsMapOf("key" to 0, "class" to "mr15p row aie"), utsArrayOf(
                                    createElementVNode("view", null, utsArrayOf(
                                        createElementVNode("text", utsMapOf("class" to "fs14p red"), "预估到手￥")
                                    )),
                                    createElementVNode("view", null, utsArrayOf(
                                        createElementVNode("text", utsMapOf("class" to "red"), toDisplayString(((detail.get("discountPrice") as Number) / 100).toFixed(2)), 1 /* TEXT */)
                                    ))
                                ))
                            } else {
                                createCommentVNode("v-if", true)
                            },
                            createElementVNode("view", utsMapOf("class" to "row aie"), utsArrayOf(
                                createElementVNode("view", null, utsArrayOf(
                                    createElementVNode("text", utsMapOf("class" to normalizeClass(utsArrayOf(
                                        "fs13p",
                                        if (detail.get("discountPrice") != null) {
                                            "gray"
                                        } else {
                                            "red"
                                        }
                                    ))), toDisplayString(if (isPointOrderStatus == true) {
                                        "积分："
                                    } else {
                                        "￥"
                                    }), 3 /* TEXT, CLASS */)
                                )),
                                createElementVNode("view", null, utsArrayOf(
                                    createElementVNode("text", utsMapOf("class" to normalizeClass(if (detail.get("discountPrice") != null) {
                                        "gray fs15p"
                                    } else {
                                        "red"
                                    })), toDisplayString(if (isPointOrderStatus == true) {
                                        pointPrice
                                    } else {
                                        ((detail.get("price") as Number) / 100).toFixed(2)
                                    }), 3 /* TEXT, CLASS */)
                                ))
                            )),
                            if (isTrue(run {
                                    return@run detail.get("oldPrice") != null && detail.get("oldPrice") != "";
                                })) {
                                createElementVNode("view", utsMapOf("key" to 1, "class" to "ml15p"), utsArrayOf(
                                    createElementVNode("text", utsMapOf("class" to "fs14p gray lineThrough"), toDisplayString("原价：" + ((detail.get("oldPrice") as Number) / 100).toFixed(2)), 1 /* TEXT */)
                                ))
                            } else {
                                createCommentVNode("v-if", true)
                            }
                        ))
                    } else {
                        createCommentVNode("v-if", true)
                    },
                    if (isTrue(run {
                            return@run detail.get("tag") != null && detail.get("tag") != "" && (detail.get("tag") as UTSArray<String>).length > 0;
                        })) {
                        createElementVNode("view", utsMapOf("key" to 1, "class" to "ml30 mr30 row"), utsArrayOf(
                            createElementVNode(Fragment, null, RenderHelpers.renderList(detail.get("tag") as UTSArray<String>, fun(item_1, index, __index, _cached): VNode {
                                return createElementVNode("view", utsMapOf("key" to index, "class" to normalizeClass(utsArrayOf(
                                    "pt5p pb5p pl10p pr10p",
                                    "" + (if (index > 0) {
                                        "pl5p"
                                    } else {
                                        ""
                                    }) + " " + (if (numberEquals(index, 0)) {
                                        "btlr5p bblr5p"
                                    } else {
                                        ""
                                    }) + " " + (if (numberEquals(index, (detail.get("tag") as UTSArray<String>).length - 1)) {
                                        "btrr5p bbrr5p"
                                    } else {
                                        ""
                                    })
                                )), "style" to normalizeStyle(utsMapOf("background-color" to "#FFF5DF"))), utsArrayOf(
                                    createElementVNode("text", utsMapOf("class" to "fs14p", "style" to normalizeStyle(utsMapOf("color" to "#663300"))), toDisplayString(item_1), 5 /* TEXT, STYLE */)
                                ), 6 /* CLASS, STYLE */);
                            }), 128 /* KEYED_FRAGMENT */)
                        ))
                    } else {
                        createCommentVNode("v-if", true)
                    },
                    if (isTrue(run {
                            return@run detail.get("sale") != null && detail.get("sale") != "";
                        })) {
                        createElementVNode("view", utsMapOf("key" to 2, "class" to "row mt10p mb10p ml30 mr30"), utsArrayOf(
                            createElementVNode("view", null, utsArrayOf(
                                createElementVNode("text", utsMapOf("class" to "fs13p gray"), toDisplayString("销量：" + detail.get("sale")), 1 /* TEXT */)
                            )),
                            createElementVNode("view", utsMapOf("class" to "ml15p"), utsArrayOf(
                                createElementVNode("text", utsMapOf("class" to "fs13p gray"), toDisplayString("浏览量：" + detail.get("click")), 1 /* TEXT */)
                            )),
                            createElementVNode("view", utsMapOf("class" to "ml15p"), utsArrayOf(
                                createElementVNode("text", utsMapOf("class" to "fs13p gray"), toDisplayString("邮费：" + detail.get("postage")), 1 /* TEXT */)
                            )),
                            createElementVNode("view", utsMapOf("class" to "ml15p"), utsArrayOf(
                                createElementVNode("text", utsMapOf("class" to "fs13p gray"), toDisplayString("库存：" + detail.get("stock")), 1 /* TEXT */)
                            ))
                        ))
                    } else {
                        createCommentVNode("v-if", true)
                    },
                    if (isTrue(couponList.length > 0 && !(isPointOrderStatus == true))) {
                        createElementVNode("view", utsMapOf("key" to 3, "class" to "row aic mb15p between mt5p ml15p mr15p", "onClick" to fun(){
                            couponStatus = !couponStatus;
                        }), utsArrayOf(
                            createElementVNode("view", utsMapOf("class" to "row aic f1 wrap oh"), utsArrayOf(
                                createElementVNode(Fragment, null, RenderHelpers.renderList(couponList, fun(couponItem, index, __index, _cached): VNode {
                                    return createElementVNode("text", utsMapOf("key" to couponItem.get("_id"), "class" to "c1 fs14p mr10p mt3p mb3p br5p ml10p red border1pRed pt2p pb2p pl5p pr5p"), " ￥" + ((couponItem.get("atValue") as Number) / 100).toFixed(2) + " ", 1 /* TEXT */);
                                }), 128 /* KEYED_FRAGMENT */)
                            )),
                            createElementVNode("view", utsMapOf("class" to "row aic ml15p br10p pt2p pb2p pl5p pr5p", "style" to normalizeStyle(utsMapOf("background-image" to "linear-gradient(to bottom right,red, #F24B0C)"))), utsArrayOf(
                                createElementVNode("view", null, utsArrayOf(
                                    createElementVNode("text", utsMapOf("class" to "white fs14p"), "领券")
                                )),
                                createElementVNode("view", utsMapOf("class" to "ml5p"), utsArrayOf(
                                    createElementVNode("text", utsMapOf("class" to "iconfont fs14p", "style" to normalizeStyle(utsMapOf("color" to "#FEE9E8"))), toDisplayString(couponMoreIcon), 5 /* TEXT, STYLE */)
                                ))
                            ), 4 /* STYLE */)
                        ), 8 /* PROPS */, utsArrayOf(
                            "onClick"
                        ))
                    } else {
                        createCommentVNode("v-if", true)
                    }
                ))
            } else {
                createCommentVNode("v-if", true)
            },
            if (isTrue(run {
                    return@run detail.get("merchantId") != null && (detail.get("merchantId") as UTSArray<UTSJSONObject>).length > 0;
                })) {
                createElementVNode("view", utsMapOf("key" to 2), utsArrayOf(
                    createElementVNode("view", utsMapOf("class" to "row aic between p15p", "onClick" to fun(){
                        this.toPages("/shop/index/merchantHomepage?use=shopIndexDetail&id=" + (detail.get("merchantId") as UTSArray<UTSJSONObject>)[0].get("_id"));
                    }), utsArrayOf(
                        createElementVNode("view", utsMapOf("class" to "row aic"), utsArrayOf(
                            createElementVNode("view", null, utsArrayOf(
                                createElementVNode("image", utsMapOf("src" to (detail.get("merchantId") as UTSArray<UTSJSONObject>)[0].get("image"), "mode" to "scaleToFill", "class" to "w100 h100 br10"), null, 8 /* PROPS */, utsArrayOf(
                                    "src"
                                ))
                            )),
                            createElementVNode("view", utsMapOf("class" to "ml10p"), utsArrayOf(
                                createElementVNode("view", null, utsArrayOf(
                                    createElementVNode("text", null, toDisplayString((detail.get("merchantId") as UTSArray<UTSJSONObject>)[0].get("title")), 1 /* TEXT */)
                                )),
                                createVNode(_component_l_score, utsMapOf("value" to merchantCommentAvgScore, "class" to "mt10p"), null, 8 /* PROPS */, utsArrayOf(
                                    "value"
                                ))
                            ))
                        )),
                        createElementVNode("view", null, utsArrayOf(
                            createElementVNode("text", utsMapOf("class" to "iconfont gray fs15p"), toDisplayString(rightArrow), 1 /* TEXT */)
                        ))
                    ), 8 /* PROPS */, utsArrayOf(
                        "onClick"
                    )),
                    createElementVNode("view", utsMapOf("class" to "bb2p pb5p"), utsArrayOf(
                        createElementVNode("view", utsMapOf("class" to "row aic br5p jcc f1 ml25p mr25p mt10p mb10p", "style" to normalizeStyle(utsMapOf("border" to "1rpx solid #e4e4e4", "background-color" to "#FBFCFB"))), utsArrayOf(
                            createElementVNode("view", utsMapOf("class" to "f1 p8p", "onClick" to fun(){
                                this.toPages("/shop/index/merchantHomepage?use=shopIndexDetail&id=" + (detail.get("merchantId") as UTSArray<UTSJSONObject>)[0].get("_id"));
                            }), utsArrayOf(
                                createElementVNode("text", utsMapOf("class" to "tac"), "进店逛逛")
                            ), 8 /* PROPS */, utsArrayOf(
                                "onClick"
                            )),
                            createElementVNode("view", utsMapOf("style" to normalizeStyle(utsMapOf("height" to "30rpx", "border" to "1rpx solid #e4e4e4"))), null, 4 /* STYLE */),
                            createElementVNode("view", utsMapOf("class" to "f1 p8p", "onClick" to fun(){
                                this.toPages("/chat/chat/detail?use=shopIndexDetail_merchantKefu&id=" + (detail.get("merchantId") as UTSArray<UTSJSONObject>)[0].get("_id"));
                            }), utsArrayOf(
                                createElementVNode("text", utsMapOf("class" to "tac"), "联系客服")
                            ), 8 /* PROPS */, utsArrayOf(
                                "onClick"
                            ))
                        ), 4 /* STYLE */)
                    )),
                    if (merchantGoodsRandList.length > 0) {
                        createElementVNode("view", utsMapOf("key" to 0, "class" to "pt15p pb15p bb2p"), utsArrayOf(
                            createVNode(_component_l_left_border_right_title, utsMapOf("title" to "店铺推荐")),
                            createVNode(_component_l_goods_list_scroll, utsMapOf("list" to merchantGoodsRandList), null, 8 /* PROPS */, utsArrayOf(
                                "list"
                            ))
                        ))
                    } else {
                        createCommentVNode("v-if", true)
                    }
                ))
            } else {
                createCommentVNode("v-if", true)
            },
            createVNode(_component_l_rand_goods, utsMapOf("type" to "rowSix")),
            if (isTrue(run {
                    return@run commentCount > 0 && commentList.length > 0;
                })) {
                createElementVNode("view", utsMapOf("key" to 3, "class" to "bb2p", "onClick" to fun(){
                    this.toPages("/shop/index/comment?use=shopIndexDetail&data=" + this.id);
                }), utsArrayOf(
                    createElementVNode("view", utsMapOf("class" to "row aic between pb20p"), utsArrayOf(
                        createVNode(_component_l_left_border_right_title, utsMapOf("title" to "商品评价 (" + commentCount + ") "), null, 8 /* PROPS */, utsArrayOf(
                            "title"
                        )),
                        createElementVNode("view", utsMapOf("class" to "row aic"), utsArrayOf(
                            createElementVNode("view", null, utsArrayOf(
                                createElementVNode("text", utsMapOf("class" to "fs14p gray"), "查看全部")
                            )),
                            createElementVNode("view", utsMapOf("class" to "ml5p mr10p"), utsArrayOf(
                                createElementVNode("text", utsMapOf("class" to "iconfont gray fs12p"), toDisplayString(rightArrow), 1 /* TEXT */)
                            ))
                        ))
                    )),
                    createElementVNode(Fragment, null, RenderHelpers.renderList(commentList, fun(item, index, __index, _cached): VNode {
                        return createElementVNode("view", utsMapOf("key" to index, "class" to "pb10p"), utsArrayOf(
                            createElementVNode("view", utsMapOf("class" to "row aic pl30 pr30"), utsArrayOf(
                                createElementVNode("view", null, utsArrayOf(
                                    createElementVNode("image", utsMapOf("src" to if ((item.get("userId") as UTSArray<UTSJSONObject>)[0].get("avatar") != null && (item.get("userId") as UTSArray<UTSJSONObject>)[0].get("avatar") != "") {
                                            (item.get("userId") as UTSArray<UTSJSONObject>)[0].get("avatar")
                                        } else {
                                            this.defaultFace
                                        }, "mode" to "scaleToFill", "class" to "w25p h25p br55p"), null, 8 /* PROPS */, utsArrayOf(
                                        "src"
                                    ))
                                )),
                                createElementVNode("view", utsMapOf("class" to "ml10p"), utsArrayOf(
                                    createElementVNode("view", null, utsArrayOf(
                                        createElementVNode("text", utsMapOf("class" to "fs15p"), toDisplayString(if ((item.get("userId") as UTSArray<UTSJSONObject>)[0].get("nickname") != null && (item.get("userId") as UTSArray<UTSJSONObject>)[0].get("nickname") != "") {
                                                (item.get("userId") as UTSArray<UTSJSONObject>)[0].get("nickname")
                                            } else {
                                                "这家伙很懒~"
                                            }), 1 /* TEXT */)
                                    )),
                                    createVNode(_component_l_score, utsMapOf("value" to item.get("score"), "class" to "mt5p", "imageStyle" to "width: 15px;height: 15px;"), null, 8 /* PROPS */, utsArrayOf(
                                        "value"
                                    ))
                                ))
                            )),
                            createElementVNode("view", utsMapOf("class" to "mt10p pl30 pr30"), utsArrayOf(
                                createElementVNode("text", utsMapOf("class" to "fs15p l2"), toDisplayString(item.get("content")), 1 /* TEXT */)
                            )),
                            createElementVNode("view", utsMapOf("class" to "row aic between"), utsArrayOf(
                                createElementVNode("view", utsMapOf("class" to "pl30"), utsArrayOf(
                                    createElementVNode("text", utsMapOf("class" to "fs13p gray"), toDisplayString(this.date(item.get("time") as Number)), 1 /* TEXT */)
                                )),
                                createElementVNode("view", utsMapOf("class" to "row aic"), utsArrayOf(
                                    createElementVNode("view", utsMapOf("class" to "row aie pt10p pb10p pl30 pr15", "onClick" to withModifiers(fun(){
                                        commentLike(item);
                                    }, utsArrayOf(
                                        "stop"
                                    ))), utsArrayOf(
                                        createElementVNode("view", utsMapOf("class" to ""), utsArrayOf(
                                            createElementVNode("image", utsMapOf("src" to (ossUrl + "/static/common/" + (if (item.get("isLike") == 1) {
                                                "likeSelect"
                                            } else {
                                                "like"
                                            })) + ".png", "mode" to "scaleToFill", "class" to "w18p h18p"), null, 8 /* PROPS */, utsArrayOf(
                                                "src"
                                            ))
                                        )),
                                        createElementVNode("view", utsMapOf("class" to "ml5p"), utsArrayOf(
                                            createElementVNode("text", utsMapOf("class" to "fs14p"), toDisplayString(item.get("like")), 1 /* TEXT */)
                                        ))
                                    ), 8 /* PROPS */, utsArrayOf(
                                        "onClick"
                                    )),
                                    createElementVNode("view", utsMapOf("class" to "row aie pt10p pb10p pl15 pr30"), utsArrayOf(
                                        createElementVNode("view", utsMapOf("class" to ""), utsArrayOf(
                                            createElementVNode("image", utsMapOf("src" to (ossUrl + "/static/common/comment.png"), "mode" to "scaleToFill", "class" to "w18p h18p"), null, 8 /* PROPS */, utsArrayOf(
                                                "src"
                                            ))
                                        )),
                                        createElementVNode("view", utsMapOf("class" to "ml5p"), utsArrayOf(
                                            createElementVNode("text", utsMapOf("class" to "fs14p"), toDisplayString(item.get("comment")), 1 /* TEXT */)
                                        ))
                                    ))
                                ))
                            ))
                        ));
                    }), 128 /* KEYED_FRAGMENT */)
                ), 8 /* PROPS */, utsArrayOf(
                    "onClick"
                ))
            } else {
                createCommentVNode("v-if", true)
            },
            if (isTrue(detail.get("content"))) {
                createElementVNode("view", utsMapOf("key" to 4, "class" to "mt15p"), utsArrayOf(
                    createVNode(_component_l_left_border_right_title, utsMapOf("title" to "商品详情", "color" to "red", "style" to normalizeStyle(utsMapOf("padding-bottom" to "30rpx"))), null, 8 /* PROPS */, utsArrayOf(
                        "style"
                    )),
                    createElementVNode("rich-text", utsMapOf("nodes" to detail.get("content")), null, 8 /* PROPS */, utsArrayOf(
                        "nodes"
                    ))
                ))
            } else {
                createCommentVNode("v-if", true)
            },
            createVNode(_component_l_tabbar, utsMapOf("height" to 60, "key" to key), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
                return utsArrayOf(
                    createElementVNode("view", utsMapOf("class" to "row"), utsArrayOf(
                        createElementVNode(Fragment, null, RenderHelpers.renderList(bottomLeftList, GenShopIndexDetailItemRenderer(_component_l_badge, this)), 128 /* KEYED_FRAGMENT */),
                        if (isTrue(isPointOrderStatus == true)) {
                            createElementVNode("view", utsMapOf("key" to 0, "class" to "aic jcc f1 aic ml15p mr15p br30p mt5p mb5p", "style" to normalizeStyle(utsMapOf("background-color" to "#E9354F")), "onClick" to pointBuy), utsArrayOf(
                                createElementVNode("text", utsMapOf("class" to "white"), "积分兑换")
                            ), 12 /* STYLE, PROPS */, utsArrayOf(
                                "onClick"
                            ))
                        } else {
                            createVNode(_component_l_two_semicircle, utsMapOf("key" to 1, "class" to "f1 jcc mt5p mb5p", "leftTitle" to "加入购物车", "rightTitle" to "立即购买", "onTapLeft" to aCart, "onTapRight" to buyNow), null, 8 /* PROPS */, utsArrayOf(
                                "onTapLeft",
                                "onTapRight"
                            ))
                        }
                    ))
                );
            }), "_" to 1)),
            if (isTrue(run {
                    return@run !(detail.get("image") == "") && detail.get("image") != null && skuDetail.get("_id") != null && maskStatus == true;
                })) {
                createVNode(_component_l_mask, utsMapOf("key" to 5, "bottom" to true, "onTapMask" to fun(){
                    maskStatus = false;
                }), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return utsArrayOf(
                        createElementVNode("view", utsMapOf("class" to "row aic bb1p"), utsArrayOf(
                            createElementVNode("view", null, utsArrayOf(
                                createElementVNode("image", utsMapOf("src" to (detail.get("image") as UTSArray<String>)[0], "mode" to "scaleToFill", "class" to "w80p h80p br10p"), null, 8 /* PROPS */, utsArrayOf(
                                    "src"
                                ))
                            )),
                            createElementVNode("view", utsMapOf("class" to "ml15p"), utsArrayOf(
                                createElementVNode("view", utsMapOf("class" to "row aie"), utsArrayOf(
                                    createElementVNode("view", null, utsArrayOf(
                                        createElementVNode("text", utsMapOf("class" to "fs14p red"), toDisplayString(if (isPointOrderStatus == true) {
                                            "积分："
                                        } else {
                                            "￥"
                                        }), 1 /* TEXT */)
                                    )),
                                    if (skuId == "") {
                                        createElementVNode("view", utsMapOf("key" to 0), utsArrayOf(
                                            createElementVNode("text", utsMapOf("class" to "red fs18p"), toDisplayString(((detail.get("price") as Number) / 100).toFixed(2)), 1 /* TEXT */)
                                        ))
                                    } else {
                                        createElementVNode("view", utsMapOf("key" to 1), utsArrayOf(
                                            if (isTrue(run {
                                                    return@run !(isPointOrderStatus == true) && numberEquals(goodsSkuList[0].length, 1);
                                                })) {
                                                createElementVNode("view", utsMapOf("key" to 0), utsArrayOf(
                                                    createElementVNode("text", utsMapOf("class" to "red fs15p"), toDisplayString((((skuDetail.get("children") as UTSArray<UTSJSONObject>).get(skuFIndex).get("price") as Number) / 100).toFixed(2)), 1 /* TEXT */)
                                                ))
                                            } else {
                                                if (isTrue(run {
                                                        return@run !(isPointOrderStatus == true) && numberEquals(goodsSkuList[0].length, 2);
                                                    })) {
                                                    createElementVNode("view", utsMapOf("key" to 1), utsArrayOf(
                                                        createElementVNode("text", utsMapOf("class" to "red fs15p"), toDisplayString(((((((skuDetail.get("children") as UTSArray<UTSJSONObject>).get(skuFIndex).get("children") as UTSArray<UTSJSONObject>)[0].get("children") as UTSArray<UTSJSONObject>).get(skuSIndex).get("price")) as Number) / 100).toFixed(2)), 1 /* TEXT */)
                                                    ))
                                                } else {
                                                    if (isTrue(run {
                                                            return@run (isPointOrderStatus == true) && numberEquals(goodsSkuList[0].length, 1) && pointList.length > 0;
                                                        })) {
                                                        createElementVNode("view", utsMapOf("key" to 2), utsArrayOf(
                                                            createElementVNode("text", utsMapOf("class" to "red fs15p"), toDisplayString(if (pointList.filter(fun(itemPoint: UTSJSONObject): Boolean {
                                                                    return itemPoint.get("goodsSkuId") == skuId;
                                                                }).length > 0) {
                                                                pointList.filter(fun(itemPoint: UTSJSONObject): Boolean {
                                                                    return itemPoint.get("goodsSkuId") == skuId;
                                                                })[0].get("point") as Number
                                                            } else {
                                                                0
                                                            }), 1 /* TEXT */)
                                                        ))
                                                    } else {
                                                        if (isTrue(run {
                                                                return@run (isPointOrderStatus == true) && numberEquals(goodsSkuList[0].length, 2) && pointList.length > 0;
                                                            })) {
                                                            createElementVNode("view", utsMapOf("key" to 3), utsArrayOf(
                                                                createElementVNode("text", utsMapOf("class" to "red fs15p"), toDisplayString(if (pointList.filter(fun(itemPoint: UTSJSONObject): Boolean {
                                                                        return itemPoint.get("goodsSkuId") == skuId;
                                                                    }).length > 0) {
                                                                    pointList.filter(fun(itemPoint: UTSJSONObject): Boolean {
                                                                        return itemPoint.get("goodsSkuId") == skuId;
                                                                    })[0].get("point") as Number
                                                                } else {
                                                                    0
                                                                }), 1 /* TEXT */)
                                                            ))
                                                        } else {
                                                            createCommentVNode("v-if", true)
                                                        }
                                                    }
                                                }
                                            }
                                        ))
                                    }
                                )),
                                if (isTrue(run {
                                        return@run detail.get("oldPrice") != null && detail.get("oldPrice") != "";
                                    })) {
                                    createElementVNode("view", utsMapOf("key" to 0, "class" to "mt5p"), utsArrayOf(
                                        createElementVNode("text", utsMapOf("class" to "fs14p gray lineThrough"), toDisplayString("原价：" + ((detail.get("oldPrice") as Number) / 100).toFixed(2)), 1 /* TEXT */)
                                    ))
                                } else {
                                    createCommentVNode("v-if", true)
                                }
                            ))
                        )),
                        createElementVNode("scroll-view", utsMapOf("style" to normalizeStyle(utsMapOf("max-height" to "800rpx"))), utsArrayOf(
                            createVNode(_component_l_sku, utsMapOf("detail" to skuDetail, "allowList" to pointList, "class" to "mt10p", "onTapFirst" to tapFSku, "onTapSecond" to tapSSku), null, 8 /* PROPS */, utsArrayOf(
                                "detail",
                                "allowList",
                                "onTapFirst",
                                "onTapSecond"
                            )),
                            createElementVNode("view", utsMapOf("style" to normalizeStyle(utsMapOf("flex-direction" to "row", "justify-content" to "space-between", "align-items" to "center", "padding-bottom" to "100rpx"))), utsArrayOf(
                                createElementVNode("view", null, utsArrayOf(
                                    createElementVNode("text", utsMapOf("class" to "fs15p"), "数量")
                                )),
                                createVNode(_component_l_stepper, utsMapOf("class" to "mt10p", "onChange" to fun(value: Number){
                                    nums = value;
                                }), null, 8 /* PROPS */, utsArrayOf(
                                    "onChange"
                                ))
                            ), 4 /* STYLE */),
                            createElementVNode("button", utsMapOf("size" to "mini", "class" to "white bn", "style" to normalizeStyle(utsMapOf("background-image" to "linear-gradient(to bottom right,red, #F24B0C)")), "onClick" to aOrder), "确定", 12 /* STYLE, PROPS */, utsArrayOf(
                                "onClick"
                            ))
                        ), 4 /* STYLE */)
                    );
                }), "_" to 1), 8 /* PROPS */, utsArrayOf(
                    "onTapMask"
                ))
            } else {
                createCommentVNode("v-if", true)
            },
            if (isTrue(couponStatus == true)) {
                createVNode(_component_l_mask, utsMapOf("key" to 6, "bottom" to true, "onTapMask" to fun(){
                    couponStatus = !couponStatus;
                }, "lStyle" to "background-color:#EEEEEE;"), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return utsArrayOf(
                        createVNode(_component_l_coupon_list, utsMapOf("list" to couponList, "onTapItem" to checkCoupon), null, 8 /* PROPS */, utsArrayOf(
                            "list",
                            "onTapItem"
                        )),
                        createVNode(_component_l_user_coupon_list, utsMapOf("scene" to "shopIndexDetail", "list" to myCouponList))
                    );
                }), "_" to 1), 8 /* PROPS */, utsArrayOf(
                    "onTapMask"
                ))
            } else {
                createCommentVNode("v-if", true)
            }
        ));
    }
    /**
     * Static component options: this page declares no props, emits, injections or child
     * components, and does not inherit attributes.
     */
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
