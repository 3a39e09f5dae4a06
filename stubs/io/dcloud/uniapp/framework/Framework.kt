// Stand-in for the framework's app layer: Page/BaseApp, page and app lifecycle hooks, route table, app config and form change events.
package io.dcloud.uniapp.framework

import io.dcloud.uniapp.runtime.UniEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.injectHook
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.utsMapOf

/** Base class of compiled pages. */
open class Page(instance: ComponentInternalInstance) : VueComponent(instance)

/** Base class of the compiled app component (GenApp). */
open class BaseApp(instance: ComponentInternalInstance) : VueComponent(instance)

/** A page's query, decoded: `?use=x&id=y` -> {use: x, id: y}. */
typealias OnLoadOptions = Map<String, String>

open class OnLaunchOptions(
    val path: String = "",
    val query: UTSJSONObject = UTSJSONObject(),
    val referrerInfo: UTSJSONObject? = null,
    val appScheme: String? = null,
    val appLink: String? = null
)

open class OnAppShowOptions(
    val path: String = "",
    val query: UTSJSONObject = UTSJSONObject(),
    val referrerInfo: UTSJSONObject? = null,
    val appScheme: String? = null,
    val appLink: String? = null
)

typealias OnShowOptions = OnAppShowOptions

fun onLoad(hook: (options: OnLoadOptions) -> Unit, target: ComponentInternalInstance? = null) = injectHook("onLoad", hook, target)
fun onPageShow(hook: () -> Unit, target: ComponentInternalInstance? = null) = injectHook("onPageShow", hook, target)
fun onPageHide(hook: () -> Unit, target: ComponentInternalInstance? = null) = injectHook("onPageHide", hook, target)
fun onReady(hook: () -> Unit, target: ComponentInternalInstance? = null) = injectHook("onReady", hook, target)
fun onUnload(hook: () -> Unit, target: ComponentInternalInstance? = null) = injectHook("onUnload", hook, target)
fun onReachBottom(hook: () -> Unit, target: ComponentInternalInstance? = null) = injectHook("onReachBottom", hook, target)
fun onLaunch(hook: (options: OnLaunchOptions) -> Unit, target: ComponentInternalInstance? = null) = injectHook("onLaunch", hook, target)
fun onAppShow(hook: (options: OnAppShowOptions) -> Unit, target: ComponentInternalInstance? = null) = injectHook("onAppShow", hook, target)
fun onHide(hook: () -> Unit, target: ComponentInternalInstance? = null) = injectHook("onHide", hook, target)
fun onLastPageBackPress(hook: () -> Unit, target: ComponentInternalInstance? = null) = injectHook("onLastPageBackPress", hook, target)
fun onExit(hook: () -> Unit, target: ComponentInternalInstance? = null) = injectHook("onExit", hook, target)

/** A page of the app: its path (no leading slash), definition, meta and style. */
class PageRoute(
    val path: String,
    val component: CreateVueComponent,
    val meta: PageMeta = PageMeta(),
    val style: Map<String, Any?> = utsMapOf()
)

class PageMeta(val isQuit: Boolean = false, val isTabBar: Boolean = false, val tabBarIndex: Number = -1)

/** Every page route; the app's start pushes them. */
val __uniRoutes: UTSArray<PageRoute> = UTSArray()

/** App-wide settings the router and screen read. */
open class UniRuntimeConfig {
    /** Opened by mount(); empty -> the first route. */
    var entryPagePath: String = ""
    /** Tab page paths in tab order. */
    var tabBarList: UTSArray<String> = UTSArray()
    /** Tab labels in tab order (else the page's navigationBarTitleText, else its path). */
    var tabBarTexts: UTSArray<String> = UTSArray()
    /** Tab index -> badge text. */
    val tabBarBadges: LinkedHashMap<Int, String> = LinkedHashMap()
}

var __uniConfig: UniRuntimeConfig = UniRuntimeConfig()

// Change events of form components.

open class UniCheckboxGroupChangeEventDetail(val value: UTSArray<String>)
open class UniCheckboxGroupChangeEvent(type: String = "change", val detail: UniCheckboxGroupChangeEventDetail) : UniEvent(type)
open class UniPickerViewChangeEventDetail(val value: UTSArray<Number>)
open class UniPickerViewChangeEvent(type: String = "change", val detail: UniPickerViewChangeEventDetail) : UniEvent(type)
open class UniRadioGroupChangeEventDetail(val value: String)
open class UniRadioGroupChangeEvent(type: String = "change", val detail: UniRadioGroupChangeEventDetail) : UniEvent(type)
open class UniSwitchChangeEventDetail(val value: Boolean)
open class UniSwitchChangeEvent(type: String = "change", val detail: UniSwitchChangeEventDetail) : UniEvent(type)
