package uni.UNIE93C3EB

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.setStorage
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.extapi.switchTab
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions
import io.dcloud.unicloud.uniCloud
import io.dcloud.uts.Date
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
import uts.sdk.modules.DCloudUniCloudClient.UniCloudDBCountResult
import uts.sdk.modules.DCloudUniCloudClient.UniCloudDBGetResult
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniStorage.SetStorageOptions

open class GenShopIndexDetail : Page() {
	open lateinit var date: (time: Number) -> String
	open lateinit var isCollection: (status: Boolean) -> Unit
	open lateinit var toPages: (url: String) -> Unit

	override fun `$initMethods`() {
		this.commentLike = fun(item: UTSJSONObject) {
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
				// limit is capped at the merchant's goods total, and a total of 0 clears
				// merchantGoodsRandList.
				if (res.total < limit) {
					limit = res.total
				}
				if (numberEquals(limit, 0)) {
					this.merchantGoodsRandList = UTSArray()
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
			val coupon = uniCloud.databaseForJQL().collection("coupon").where(object : UTSJSONObject() {
				var categoryIds = categoryId
				var goodsIds = goodsId
			}).field("_id,title,money,discount,limitMoney,type,targetType").getTemp()
			// The two temp queries are joined on the JQL side. Only unused user coupons that match
			// this goods or its category are kept.
			uniCloud.databaseForJQL().collection(userCoupon, coupon).get().then(fun(res: UniCloudDBGetResult) {
				this.myCouponList = res.data
			})
		}
		this.aCoupon = fun(item: UTSJSONObject) {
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
			}
			var time = Date().getTime() // 当前时间戳
			val now = Date()
			// Midnight at the start of today in device local time, built from year, month and day
			// only, so the hour, minute and second parts are dropped.
			val today = Date(now.getFullYear(), now.getMonth(), now.getDate()).getTime() // 当天零点的时间戳
			// Midnight at the start of tomorrow. The day-based windows below end here, so all of
			// today counts, not just up to now.
			var tomor = today + 24 * 60 * 60 * 1000 // 明天零点的时间戳
			// A limitType of 0 adds no time filter, so every earlier claim of this coupon counts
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
				this.couponList = res.get("data") as UTSArray<UTSJSONObject>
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
				this.pointList = res.get("data") as UTSArray<UTSJSONObject>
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
				var num = utsArrayOf(1)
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
			})
		}
		this.gSku = fun() {
			uniCloud.databaseForJQL().collection("goodsSku").where(object : UTSJSONObject() {
				var goodsId = this@GenShopIndexDetail.id
			}).field("title,image,price,stock").get(object : UTSJSONObject() {
				var getTree = true
			}).then(fun(res: UniCloudDBGetResult) {
				if (res.data.length > 0) {
					this.skuDetail = res.data.get(0)
				}
			})
		}
		this.isCollection = fun(status: Boolean) {
			uniCloud.databaseForJQL().collection("userCollectionGoods").where(object : UTSJSONObject() {
				var goodsId = this@GenShopIndexDetail.id
			}).field("_id").get().then(fun(res: UniCloudDBGetResult) {
				// This only turns the icon on when the goods is found collected. It runs only when
				// status is false, so a call with true changes nothing here.
				if (!status && res.data.length > 0) {
					this.bottomLeftList.get(1).set("icon", "\ue629")
					this.bottomLeftList.get(1).set("iconStyle", "color:#E9354F;")
				}
			})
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
					this.detail = res.data.get(0)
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
}
