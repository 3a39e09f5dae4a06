package uni.UNIE93C3EB

import io.dcloud.uniapp.extapi.removeTabBarBadge as uni_removeTabBarBadge
import io.dcloud.uniapp.extapi.setTabBarBadge as uni_setTabBarBadge
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.RemoveTabBarBadgeOptions
import io.dcloud.uniapp.framework.extapi.SetTabBarBadgeOptions
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.compareTo
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

open class GenShopCartIndex : Page {
    constructor(instance: ComponentInternalInstance) : super(instance) {
        // Reload the cart for logged-in users, otherwise clear the cart tab badge
        onPageShow(fun(){
            if (state.isLogin) {
                val lShopCart = this.`$refs`["lShopCart"] as GenComponentsLShopCartLShopCartComponentPublicInstance
                lShopCart.gCart?.invoke()
            } else {
                uni_removeTabBarBadge(RemoveTabBarBadgeOptions(index = 2))
            }
        }
        , instance)
    }
    @Suppress("UNUSED_VARIABLE")
    override fun `$render`(): Any? {
        val _cache = this.`$`.renderCache
        val _component_l_title = resolveEasyComponent("lTitle", GenComponentsLTitleLTitleClass)
        val _component_l_shop_cart = resolveEasyComponent("lShopCart", GenComponentsLShopCartLShopCartClass)
        return createElementVNode("scroll-view", utsMapOf("class" to "f1 bgE"), utsArrayOf(
            createElementVNode("view", null, utsArrayOf(
                createVNode(_component_l_title, utsMapOf("title" to "购物车", "backStatus" to false)),
                createVNode(_component_l_shop_cart, utsMapOf("ref" to "lShopCart", "use" to "shopCartIndex", "onCartNums" to this.cartNums), null, 8, utsArrayOf(
                    "onCartNums"
                ))
            ))
        ))
    }
    open lateinit var cartNums: (number: Number) -> Unit
    override fun `$initMethods`() {
        this.cartNums = fun(number: Number){
            if (number > 0) {
                uni_setTabBarBadge(SetTabBarBadgeOptions(index = 2, text = number.toString()))
            } else {
                uni_removeTabBarBadge(RemoveTabBarBadgeOptions(index = 2))
            }
        }
    }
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
