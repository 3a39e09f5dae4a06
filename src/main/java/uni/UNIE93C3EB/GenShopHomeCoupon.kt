package uni.UNIE93C3EB

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.setStorage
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
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.inc
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.times
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf
import uts.sdk.modules.DCloudUniStorage.SetStorageOptions

open class GenShopHomeCoupon : Page {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
        onLoad(fun(e: Map<String, String>) {
            this.use = e["use"] as String
            // Show the cached list of this user until the first page arrives
            this.list = if (getStorageSync("shopHomeCoupon_list_" + state.userInfo["_id"]) == "") utsArrayOf<io.dcloud.uts.UTSJSONObject>() else getStorageSync("shopHomeCoupon_list_" + state.userInfo["_id"]) as UTSArray<io.dcloud.uts.UTSJSONObject>
            this.get()
        }, __ins)
        onReachBottom(fun() {
            this.get()
        }, __ins)
    }
    override fun `$render`(): Any? {
        val _cache = this.`$`.renderCache
        val _component_lTitle = resolveEasyComponent("lTitle", GenComponentsLTitleLTitleClass)
        val _component_lUserCouponList = resolveEasyComponent("lUserCouponList", GenComponentsLUserCouponListLUserCouponListClass)
        val _component_lEmpty = resolveEasyComponent("lEmpty", GenComponentsLEmptyLEmptyClass)
        val _component_lLoadMore = resolveEasyComponent("lLoadMore", GenComponentsLLoadMoreLLoadMoreClass)
        return createElementVNode("scroll-view", utsMapOf("class" to "f1 bgE"), utsArrayOf(
            createVNode(_component_lTitle, utsMapOf("title" to "我的优惠券")),
            if (this.list.length > 0) {
                createElementVNode("view", utsMapOf("key" to 0, "class" to "ml30 mr30"), utsArrayOf(
                    createVNode(_component_lUserCouponList, utsMapOf("list" to this.list), null, 8, utsArrayOf(
                        "list"
                    ))
                ))
            } else {
                createCommentVNode("v-if", true)
            },
            if (numberEquals(this.list.length, 0)) {
                createVNode(_component_lEmpty, utsMapOf("key" to 1))
            } else {
                createCommentVNode("v-if", true)
            },
            createVNode(_component_lLoadMore, utsMapOf("title" to this.loadMoreTitle), null, 8, utsArrayOf(
                "title"
            ))
        ))
    }
    open var use: String by `$data`
    open var list: UTSArray<UTSJSONObject> by `$data`
    open var loadMoreTitle: String by `$data`
    open var loadStatus: Boolean by `$data`
    open var page: Number by `$data`
    open var limit: Number by `$data`
    override fun data(): Map<String, Any?> {
        return utsMapOf("use" to "", "list" to utsArrayOf<UTSJSONObject>(), "loadMoreTitle" to "正在加载中", "loadStatus" to false, "page" to 1, "limit" to 20)
    }
    override fun `$initMethods`() {
        this.get = fun(){
            if (this.loadStatus) {
                return
            }
            this.loadStatus = true
            this.loadMoreTitle = "正在加载中"
            userCouponNL1.gUserCoupon_gUserCouponList(object : UTSJSONObject() {
                var skip = (this@GenShopHomeCoupon.page - 1) * this@GenShopHomeCoupon.limit
                var limit = this@GenShopHomeCoupon.limit
            }).then(fun(res: UTSJSONObject){
                var array = res.get("data") as UTSArray<UTSJSONObject>
                if (numberEquals(this.page, 1)) {
                    this.list = array
                } else {
                    this.list = this.list.concat<Any>(array as UTSArray<Any>)
                }
                if (array.length < this.limit) {
                    this.loadMoreTitle = "没有更多了"
                    this.loadStatus = true
                } else {
                    this.loadMoreTitle = "加载更多"
                    this.loadStatus = false
                }
                this.page++
                console.log("userCouponList", this.list, " at shop/home/coupon.uvue:49")
                setStorage(SetStorageOptions(key = "shopHomeCoupon_list_" + state.userInfo["_id"], data = this.list))
            }
            ).`catch`(fun(err: Any?){
                this.loadMoreTitle = "加载更多"
                this.loadStatus = false
            }
            )
        }
    }
    open lateinit var get: () -> Unit
    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>>
            get() {
                return normalizeCssStyles(utsArrayOf(), utsArrayOf(GenApp.styles))
            }
        
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = utsMapOf()
        var emits: Map<String, Any> = utsMapOf()
        var props: Map<String, Map<String, Any?>> = normalizePropsOptions(utsMapOf())
        var propsNeedCastKeys: UTSArray<String> = utsArrayOf()
        var components: Map<String, CreateVueComponent> = utsMapOf()
    }
}
