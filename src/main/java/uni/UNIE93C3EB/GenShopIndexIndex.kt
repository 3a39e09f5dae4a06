/*
 * The render holds only the title bar and the slide component. The page's own behaviour is its
 * load hook and the search tap. The title's tapSearch event is wired to toSearch, which opens the
 * search route tagged use=shopIndexIndex.
 */
package uni.UNIE93C3EB

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

/**
 * The home tab: the title bar with search and the slides of lSlideData, nothing more. On load it
 * stores the tab bar's pages in order as "tabbarList", where pages that switch to a tab by its
 * index find them (the goods page's cart button takes [2]).
 */
open class GenShopIndexIndex : Page {
    constructor(instance: ComponentInternalInstance) : super(instance) {
        onLoad(fun(_: OnLoadOptions) {
            // Each (text, url) pair becomes {text, url}, and the array position is the tab index.
            // That is the same order as tabBarList and the tabBarIndex values in index.kt, so
            // position 2 is the cart. The list is rewritten on every load of this page.
            setStorageSync("tabbarList", utsArrayOf("首页" to "/shop/index/index", "分类" to "/shop/category/index", "购物车" to "/shop/cart/index", "我的" to "/shop/home/index").map(fun(tab: Pair<String, String>): UTSJSONObject {
                return UTSJSONObject(utsMapOf("text" to tab.first, "url" to tab.second))
            }))
        }, instance)
    }
    override fun `$render`(): Any? {
        // lTitle and lSlideData resolve to the component definitions registered in index.kt under
        // those classes.
        val _component_l_title = resolveEasyComponent("lTitle", GenComponentsLTitleLTitleClass)
        val _component_l_slide_data = resolveEasyComponent("lSlideData", GenComponentsLSlideDataLSlideDataClass)
        return createElementVNode("view", utsMapOf("class" to "f1 bgE"), utsArrayOf(
            createVNode(_component_l_title, utsMapOf("searchStatus" to true, "searchPlaceholder" to "搜索商品", "onTapSearch" to this.toSearch), null, 8, utsArrayOf(
                "onTapSearch"
            )),
            createVNode(_component_l_slide_data, utsMapOf("swiperClass" to "h300", "imageClass" to "w750 h300"))
        ))
    }
    open lateinit var toSearch: () -> Unit
    override fun `$initMethods`() {
        this.toSearch = fun(){
            // Route paths in index.kt carry no leading slash but navigation urls do; this one
            // matches shop/index/search, and the query is not part of the path.
            navigateTo(NavigateToOptions(url = "/shop/index/search?use=" + "shopIndexIndex"))
        }
    }
    /**
     * componentOptions in index.kt looks these members up by name, so they must keep these names.
     */
    companion object {
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        var emits: Map<String, Any?> = utsMapOf()
        var props = normalizePropsOptions(utsMapOf())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = utsMapOf()
        val styles: Map<String, Map<String, Map<String, Any>>>
            get() {
                return normalizeCssStyles(UTSArray(), utsArrayOf(
                    GenApp.styles
                ))
            }
    }
}
