/*
 * Shows a carousel of slide images loaded from the "slide" collection through uniCloud JQL. On
 * creation, get() starts the query and list is filled at once from the "lSlideData_list" storage
 * cache; when the query resolves, its rows replace list and are written back to that cache.
 * Rendering reads only list and the display props, and a tap on a slide goes through
 * slideNavigator, which builds a page URL from toType and hands it to toPages.
 */
package uni.UNIE93C3EB

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.setStorage
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VNode
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.createCommentVNode
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.onCreated
import io.dcloud.uniapp.vue.shared.normalizeClass
import io.dcloud.unicloud.uniCloud
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.compareTo
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf
import uts.sdk.modules.DCloudUniCloudClient.UniCloudDBGetResult
import uts.sdk.modules.DCloudUniStorage.SetStorageOptions

open class GenComponentsLSlideDataLSlideData : VueComponent {
    constructor(instance: ComponentInternalInstance) : super(instance) {
        onCreated(fun() {
            this.get()
            // Use the cached slides until the fresh query result arrives
            this.list = if (getStorageSync("lSlideData_list") == "") {
                UTSArray<UTSJSONObject>()
            } else {
                getStorageSync("lSlideData_list") as UTSArray<UTSJSONObject>
            }
        }, instance)
    }
    override fun `$render`(): Any? {
        val _ctx = this
        // With no slides, only a v-if comment placeholder is rendered, so nothing appears until
        // list has entries.
        return if (_ctx.list.length > 0) {
            // The carousel loops and advances every 5000 ms; dots and autoplay follow the
            // indicatorDotsStatus and autoPlayStatus props, which both default to true.
            createElementVNode("swiper", utsMapOf("key" to 0, "indicator-dots" to _ctx.indicatorDotsStatus, "autoplay" to _ctx.autoPlayStatus, "circular" to true, "interval" to 5000, "class" to normalizeClass(utsArrayOf("", _ctx.swiperClass))), utsArrayOf(
                createElementVNode(Fragment, null, RenderHelpers.renderList(_ctx.list, fun(item: UTSJSONObject, index: Number, __index: Number, _cached: VNode?): VNode {
                    // Each slide is keyed by its position in list.
                    return createElementVNode("swiper-item", utsMapOf("key" to index), utsArrayOf(
                        createElementVNode("view", utsMapOf("onClick" to fun() {
                            _ctx.slideNavigator(item)
                        }), utsArrayOf(
                            createElementVNode("image", utsMapOf("src" to item["image"], "mode" to "scaleToFill", "class" to normalizeClass(utsArrayOf("", _ctx.imageClass))), null, 10, utsArrayOf("src"))
                        ), 8, utsArrayOf("onClick"))
                    ))
                }), 128)
            ), 10, utsArrayOf("indicator-dots", "autoplay"))
        } else {
            createCommentVNode("v-if", true)
        }
    }
    open var swiperClass: String by `$props`
    open var imageClass: String by `$props`
    open var autoPlayStatus: Boolean by `$props`
    open var indicatorDotsStatus: Boolean by `$props`
    /**
     * Slide category passed into the query filter; it defaults to 0 when the parent gives none.
     */
    open var type: Number
        get() {
            return this.`$props`["type"] as Number
        }
        set(value) {
            this.`$props`["type"] = value
        }
    open var list: UTSArray<UTSJSONObject>
        get() {
            return this.`$data`["list"] as UTSArray<UTSJSONObject>
        }
        set(value) {
            this.`$data`["list"] = value
        }
    override fun data(): Map<String, Any?> {
        return utsMapOf("list" to UTSArray<UTSJSONObject>())
    }
    override fun `$initMethods`() {
        this.get = fun() {
            // Only rows matching the appId entry of systemInfo, this component's type and a status
            // of 0 are fetched.
            uniCloud.databaseForJQL().collection("slide").where(object : UTSJSONObject() {
                var appId: Any? = systemInfo["appId"]
                var type: Number = this@GenComponentsLSlideDataLSlideData.type
                var status: Number = 0
            }).field("_id,image,toType,url").orderBy("sort desc").get().then(fun(res: UniCloudDBGetResult) {
                // The result replaces whatever came from the cache, and saving it lets the next
                // creation show these slides before its own query returns.
                this@GenComponentsLSlideDataLSlideData.list = res.data
                setStorage(SetStorageOptions("lSlideData_list", this@GenComponentsLSlideDataLSlideData.list))
            }
            )
        }
        this.slideNavigator = fun(item: UTSJSONObject) {
            // With toType 0, url is already a page path and is used unchanged. With toType 1, url
            // is an id, so "abc" becomes "/shop/index/detail?use=lSlideData&id=abc". Any other
            // toType does nothing on tap.
            if (item["toType"] == 0) {
                this.toPages(item["url"] as String)
            } else if (item["toType"] == 1) {
                this.toPages("/shop/index/detail?use=lSlideData&id=" + item["url"])
            }
        }
        this.toPages = fun(url: String) {
            navigateTo(NavigateToOptions(url))
        }
    }
    /**
     * These three are assigned in $initMethods, so they must not be called before that has run.
     */
    open lateinit var get: () -> Unit
    open lateinit var slideNavigator: (item: UTSJSONObject) -> Unit
    open lateinit var toPages: (url: String) -> Unit
    companion object {
        var name = "lSlideWithData"
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        var emits: Map<String, Any?> = utsMapOf()
        var props = normalizePropsOptions(utsMapOf("swiperClass" to utsMapOf("type" to "String"), "imageClass" to utsMapOf("type" to "String"), "autoPlayStatus" to utsMapOf("type" to "Boolean", "default" to true), "indicatorDotsStatus" to utsMapOf("type" to "Boolean", "default" to true), "type" to utsMapOf("type" to "Number", "default" to 0)))
        var propsNeedCastKeys = utsArrayOf(
            "autoPlayStatus",
            "indicatorDotsStatus",
            "type"
        )
        var components: Map<String, CreateVueComponent> = utsMapOf()
        val styles: Map<String, Map<String, Map<String, Any?>>>
            get() {
                return normalizeCssStyles(UTSArray())
            }
    }
}
