// Stand-in for the framework's navigation APIs: router and page stack, tab bar badges, global event bus, DOM queries, fonts and push-message registration.
package io.dcloud.uniapp.extapi

import io.dcloud.uniapp.appframe.IUniNativeApp
import io.dcloud.uniapp.framework.OnAppShowOptions
import io.dcloud.uniapp.framework.OnLaunchOptions
import io.dcloud.uniapp.framework.PageRoute
import io.dcloud.uniapp.framework.__uniConfig
import io.dcloud.uniapp.framework.__uniRoutes
import io.dcloud.uniapp.framework.extapi.AsyncApiResult
import io.dcloud.uniapp.framework.extapi.LoadFontFaceOptions
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.framework.extapi.RedirectToOptions
import io.dcloud.uniapp.framework.extapi.RemoveTabBarBadgeOptions
import io.dcloud.uniapp.framework.extapi.RouteFail
import io.dcloud.uniapp.framework.extapi.SelectorQuery
import io.dcloud.uniapp.framework.extapi.SetNavigationBarColorOptions
import io.dcloud.uniapp.framework.extapi.SetTabBarBadgeOptions
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.runtime.UniNativePage
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Renderer
import io.dcloud.uniapp.vue.Screen
import io.dcloud.uniapp.vue.VueApp
import io.dcloud.uniapp.vue.shared.normalizeClass
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSEventLoop
import io.dcloud.uts.utsMapOf

/** One open page: its route, query and mounted instance, and the native page it is shown in. */
class PageEntry(val route: PageRoute, val path: String, val query: Map<String, String>, val instance: ComponentInternalInstance) {
    var native: UniNativePage? = null
    val url: String get() = "/" + path + (if (query.isEmpty()) "" else "?" + query.entries.joinToString("&") { "${it.key}=${it.value}" })
    override fun toString(): String = url
}

/**
 * The page stack. Pages are shown and closed through the native app's page manager; a page is
 * mounted (onLoad, render, onPageShow, onReady) when the page manager reports it shown.
 * Tab pages stay alive while another tab is shown; reLaunch unloads everything.
 */
object UniRouter {
    var app: IUniNativeApp? = null
        private set
    var appInstance: ComponentInternalInstance? = null
        private set

    /** Shown pages, bottom first. */
    val stack = ArrayList<PageEntry>()
    /** Live tab pages by path (shown or not). */
    val tabPages = LinkedHashMap<String, PageEntry>()
    /** Navigation record ("navigateTo /a/b?x=1", "navigateBack", errors); the launcher prints and clears it. */
    val log = ArrayList<String>()
    val fonts = LinkedHashMap<String, String>()
    var navigationBarColor: SetNavigationBarColorOptions? = null
    private var seq = 0

    val top: PageEntry? get() = stack.lastOrNull()

    /** Forgets all pages, the app and the badges (for tests). */
    fun reset() {
        for (e in (stack + tabPages.values).distinct()) if (!e.instance.isUnmounted) Renderer.unmount(e.instance)
        stack.clear(); tabPages.clear(); log.clear(); fonts.clear()
        app = null; appInstance = null; seq = 0
        __uniConfig.tabBarBadges.clear()
        UniEventBus.listeners.clear()
        PushMessageBus.callbacks.clear()
    }

    /** Mounts the app component on [nativeApp] and opens the entry page. */
    fun start(nativeApp: IUniNativeApp, vueApp: VueApp) {
        app = nativeApp
        if (io.dcloud.uniapp.UniSDKEngine.app == null) io.dcloud.uniapp.UniSDKEngine.app = nativeApp
        val inst = Renderer.createComponent(vueApp.component, null, null)
        appInstance = inst
        val entry = entryPath()
        nativeApp.addAppEventListener("onShow") { _ ->
            Renderer.runHooks(inst, "onAppShow", OnAppShowOptions(path = top?.path ?: entry))
            top?.let { Renderer.runHooks(it.instance, "onPageShow") }
        }
        nativeApp.addAppEventListener("onHide") { _ ->
            Renderer.runHooks(inst, "onHide")
            top?.let { Renderer.runHooks(it.instance, "onHide"); Renderer.runHooks(it.instance, "onPageHide") }
        }
        nativeApp.addAppEventListener("onExit") { _ -> Renderer.runHooks(inst, "onExit") }
        nativeApp.addKeyEventListener("onBackButton") { _ -> handleBackKey() }
        nativeApp.onEvent("onLaunch")
        Renderer.runHooks(inst, "onLaunch", OnLaunchOptions(path = entry))
        Renderer.runHooks(inst, "onAppShow", OnAppShowOptions(path = entry))
        navigate("reLaunch", "/$entry", null, null, null)
    }

    fun entryPath(): String = normalize(__uniConfig.entryPagePath).ifEmpty { __uniRoutes.firstOrNull()?.path?.let { normalize(it) } ?: "" }

    fun routeOf(path: String): PageRoute? = __uniRoutes.firstOrNull { normalize(it.path) == path }

    /** Tab page paths in tab order: __uniConfig.tabBarList, else the routes marked isTabBar (by tabBarIndex). */
    fun tabPaths(): List<String> =
        __uniConfig.tabBarList.map { normalize(it) }.ifEmpty {
            __uniRoutes.filter { it.meta.isTabBar }.sortedBy { it.meta.tabBarIndex.toDouble() }.map { normalize(it.path) }
        }

    fun isTab(path: String): Boolean = tabPaths().contains(path) || routeOf(path)?.meta?.isTabBar == true

    private fun normalize(p: String): String = p.trim().trimStart('/')

    /** "/shop/index/detail?use=x&id=y" -> ("shop/index/detail", {use: x, id: y}); relative paths resolve against the top page. */
    fun resolve(url: String): Pair<String, Map<String, String>> {
        val qi = url.indexOf('?')
        val rawPath = if (qi >= 0) url.substring(0, qi) else url
        val query = Map<String, String>()
        if (qi >= 0) for (part in url.substring(qi + 1).split('&')) {
            if (part.isEmpty()) continue
            val eq = part.indexOf('=')
            if (eq < 0) query[decode(part)] = "" else query[decode(part.substring(0, eq))] = decode(part.substring(eq + 1))
        }
        var path = rawPath.trim()
        if (!path.startsWith("/") && (path.startsWith(".") || routeOf(path) == null)) {
            val base = top?.path?.substringBeforeLast('/', "") ?: ""
            val segs = ArrayList(base.split('/').filter { it.isNotEmpty() })
            for (s in path.split('/')) when (s) {
                "", "." -> {}
                ".." -> if (segs.isNotEmpty()) segs.removeAt(segs.size - 1)
                else -> segs.add(s)
            }
            path = segs.joinToString("/")
        }
        return normalize(path) to query
    }

    private fun decode(s: String): String = try {
        java.net.URLDecoder.decode(s.replace("+", "%2B"), "UTF-8")
    } catch (e: Exception) {
        s
    }

    /** navigateTo / redirectTo / switchTab / reLaunch. */
    fun navigate(kind: String, url: String, success: ((Any) -> Unit)?, fail: ((Any) -> Unit)?, complete: ((Any) -> Unit)?) {
        val (path, query) = resolve(url)
        val route = routeOf(path) ?: return failWith(kind, "page `$url` is not found", fail, complete)
        val tab = isTab(path)
        val done: (PageEntry) -> Unit = { e ->
            log.add("$kind ${e.url}")
            val ok = AsyncApiResult("$kind:ok")
            success?.invoke(ok); complete?.invoke(ok)
        }
        when (kind) {
            "navigateTo" -> {
                if (tab) return failWith(kind, "can not navigateTo a tabbar page", fail, complete)
                open(route, path, query, null, kind, done)
            }
            "redirectTo" -> {
                if (tab) return failWith(kind, "can not redirectTo a tabbar page", fail, complete)
                top?.let { close(it, unload = true) }
                open(route, path, query, null, kind, done)
            }
            "switchTab" -> {
                if (!tab) return failWith(kind, "can not switch to no-tabBar page", fail, complete)
                val cur = top
                if (cur != null && cur.path == path && stack.size == 1) return done(cur)
                for (e in stack.reversed()) close(e, unload = !isTab(e.path))
                open(route, path, Map(), tabPages[path], kind, done)
            }
            else -> {
                for (e in stack.reversed()) close(e, unload = true)
                for (e in tabPages.values.toList()) if (!e.instance.isUnmounted) {
                    Renderer.runHooks(e.instance, "onUnload")
                    Renderer.unmount(e.instance)
                }
                tabPages.clear()
                open(route, path, query, null, kind, done)
            }
        }
    }

    fun navigateBack(delta: Number?, success: ((Any) -> Unit)?, fail: ((Any) -> Unit)?, complete: ((Any) -> Unit)?) {
        if (stack.size <= 1) return failWith("navigateBack", "cannot navigate back at first page", fail, complete)
        val n = minOf(maxOf(delta?.toInt() ?: 1, 1), stack.size - 1)
        repeat(n) { close(stack.last(), unload = true) }
        val t = top!!
        log.add("navigateBack ${t.url}")
        Renderer.runHooks(t.instance, "onPageShow")
        Renderer.renderRoot(t.instance)
        val ok = AsyncApiResult("navigateBack:ok")
        UTSEventLoop.post { success?.invoke(ok); complete?.invoke(ok) }
    }

    /** The back key: back one page, or on the last page the app's onLastPageBackPress hooks. */
    fun handleBackKey() {
        if (stack.size > 1) {
            navigateBack(1, null, null, null)
        } else {
            val ai = appInstance
            if (ai != null && Renderer.hasHooks(ai, "onLastPageBackPress")) Renderer.runHooks(ai, "onLastPageBackPress")
            log.add("back on last page")
        }
    }

    private fun failWith(kind: String, msg: String, fail: ((Any) -> Unit)?, complete: ((Any) -> Unit)?) {
        val err = RouteFail("$kind:fail $msg")
        System.err.println("[router] ${err.errMsg}")
        log.add(err.errMsg)
        UTSEventLoop.post { fail?.invoke(err); complete?.invoke(err) }
    }

    private fun open(route: PageRoute, path: String, query: Map<String, String>, existing: PageEntry?, kind: String, done: (PageEntry) -> Unit) {
        val a = app
        if (a == null) {
            done(attach(route, path, query, existing, null))
            return
        }
        val style = Map<String, Any>()
        for ((k, v) in route.style) if (v != null) style[k] = v
        val url = "/" + path + (if (query.isEmpty()) "" else "?" + query.entries.joinToString("&") { "${it.key}=${it.value}" })
        val native = a.pageManager.createPage(url, (++seq).toString(), style) as UniNativePage
        a.pageManager.showPage(native, utsMapOf<String, Any>("openType" to kind)) {
            done(attach(route, path, query, existing, native))
        }
    }

    private fun attach(route: PageRoute, path: String, query: Map<String, String>, existing: PageEntry?, native: UniNativePage?): PageEntry {
        top?.let { Renderer.runHooks(it.instance, "onHide"); Renderer.runHooks(it.instance, "onPageHide") }
        val entry = existing ?: PageEntry(route, path, query, Renderer.createComponent(route.component, null, appInstance))
        entry.native = native
        stack.add(entry)
        if (isTab(path)) tabPages[path] = entry
        // onLoad, first render, then onPageShow (refs are set by then) and onReady.
        if (existing == null) Renderer.runHooks(entry.instance, "onLoad", query)
        Renderer.renderRoot(entry.instance)
        Renderer.runHooks(entry.instance, "onPageShow")
        if (existing == null) Renderer.runHooks(entry.instance, "onReady")
        return entry
    }

    private fun close(entry: PageEntry, unload: Boolean) {
        stack.remove(entry)
        if (unload) {
            Renderer.runHooks(entry.instance, "onUnload")
            Renderer.unmount(entry.instance)
            if (tabPages[entry.path] === entry) tabPages.remove(entry.path)
        } else {
            Renderer.runHooks(entry.instance, "onHide")
            Renderer.runHooks(entry.instance, "onPageHide")
        }
        val n = entry.native ?: return
        entry.native = null
        app?.pageManager?.closePage(n, utsMapOf<String, Any>()) {}
    }
}

fun navigateTo(options: NavigateToOptions): Any? {
    UniRouter.navigate("navigateTo", options.url, options.success, options.fail, options.complete); return null
}

fun redirectTo(options: RedirectToOptions): Any? {
    UniRouter.navigate("redirectTo", options.url, options.success, options.fail, options.complete); return null
}

fun switchTab(options: SwitchTabOptions): Any? {
    UniRouter.navigate("switchTab", options.url, options.success, options.fail, options.complete); return null
}

fun reLaunch(options: ReLaunchOptions): Any? {
    UniRouter.navigate("reLaunch", options.url, options.success, options.fail, options.complete); return null
}

fun navigateBack(options: NavigateBackOptions? = null): Any? {
    UniRouter.navigateBack(options?.delta, options?.success, options?.fail, options?.complete); return null
}

/** The open pages' component instances, bottom first. */
fun getCurrentPages(): UTSArray<Any> = UTSArray<Any>().also { a -> UniRouter.stack.forEach { a.add(it.instance.proxy) } }

fun setTabBarBadge(options: SetTabBarBadgeOptions) {
    __uniConfig.tabBarBadges[options.index.toInt()] = options.text
    val ok = AsyncApiResult("setTabBarBadge:ok")
    UTSEventLoop.post { options.success?.invoke(ok); options.complete?.invoke(ok) }
}

fun removeTabBarBadge(options: RemoveTabBarBadgeOptions) {
    __uniConfig.tabBarBadges.remove(options.index.toInt())
    val ok = AsyncApiResult("removeTabBarBadge:ok")
    UTSEventLoop.post { options.success?.invoke(ok); options.complete?.invoke(ok) }
}

/** Only recorded: nothing is drawn. */
fun setNavigationBarColor(options: SetNavigationBarColorOptions) {
    UniRouter.navigationBarColor = options
    val ok = AsyncApiResult("setNavigationBarColor:ok")
    UTSEventLoop.post { options.success?.invoke(ok); options.complete?.invoke(ok) }
}

/** Loads the font into the native app's font table (family -> source); fails when the file is missing. */
fun loadFontFace(options: LoadFontFaceOptions) {
    UniRouter.fonts[options.family] = options.source
    val app = UniRouter.app
    app?.loadFontFace(io.dcloud.uniapp.appframe.NativeLoadFontFaceOptions(options.family, options.source))
    // With no native app, this call reports ok even though no font is loaded. In uni-app,
    // loadFontFace loads the font from source and calls fail when it cannot.
    val res = if (app == null || app.fonts.containsKey(options.family)) AsyncApiResult("loadFontFace:ok")
    else RouteFail("loadFontFace:fail font file not found: ${options.source}")
    UTSEventLoop.post {
        if (res is RouteFail) options.fail?.invoke(res) else options.success?.invoke(res)
        options.complete?.invoke(res)
    }
}

/** The element with this id on the current page (a bare stand-in when there is none). */
fun getElementById(id: String): UniElement? =
    Screen.pageNodes().firstOrNull { it.props["id"]?.toString() == id }?.el ?: UniElement(id)

/** Queries by ".class", "#id" or tag over the current page; results are zero-sized. */
fun createSelectorQuery(): SelectorQuery = SelectorQuery { selector ->
    val sel = selector.trim()
    // Matching covers only a leading "." for a class, a leading "#" for an id, or an exact tag
    // name. Each match gives just its id, so SelectorQuery reports zero geometry for every node.
    // In uni-app, boundingClientRect instead reports the node's laid-out rectangle.
    Screen.pageNodes().filter { n ->
        when {
            sel.startsWith(".") -> normalizeClass(n.props["class"]).split(' ').contains(sel.substring(1))
            sel.startsWith("#") -> n.props["id"]?.toString() == sel.substring(1)
            else -> n.tag == sel
        }
    }.map { it.props["id"]?.toString() }
}

/** The global event bus (uni.$on / $off / $emit). */
object UniEventBus {
    class Listener(val id: Int, val fn: Function<*>, val once: Boolean)

    val listeners = LinkedHashMap<String, MutableList<Listener>>()
    private var nextId = 1

    fun on(event: String, callback: Function<*>, once: Boolean = false): Int {
        val l = Listener(nextId++, callback, once)
        listeners.getOrPut(event) { ArrayList() }.add(l)
        return l.id
    }

    /** Removes the listener given by function or id (all of the event's listeners when null). */
    fun off(event: String, callback: Any?) {
        val l = listeners[event] ?: return
        if (callback == null) l.clear() else l.removeAll { it.fn === callback || (callback is Number && it.id == callback.toInt()) }
    }

    fun emit(event: String, args: List<Any?>) {
        val l = listeners[event] ?: return
        for (x in l.toList()) {
            if (x.once) l.remove(x)
            Renderer.callHandler(x.fn, args)
        }
    }
}

fun `$on`(eventName: String, callback: Function<*>): Number = UniEventBus.on(eventName, callback)
fun `$once`(eventName: String, callback: Function<*>): Number = UniEventBus.on(eventName, callback, once = true)
fun `$off`(eventName: String, callback: Function<*>? = null) = UniEventBus.off(eventName, callback)
fun `$emit`(eventName: String, vararg args: Any?) = UniEventBus.emit(eventName, args.toList())
fun emit(eventName: String, vararg args: Any?) = UniEventBus.emit(eventName, args.toList())

/** Where onPushMessage callbacks wait; the push module hands each message to deliver(). */
object PushMessageBus {
    val callbacks = ArrayList<(Any?) -> Unit>()
    fun deliver(result: Any?) {
        for (cb in callbacks.toList()) cb(result)
    }
}

/** Registers a push-message callback (the parameter type is the push module's result type). */
@Suppress("UNCHECKED_CAST")
fun <T> onPushMessage(callback: (T) -> Unit) {
    PushMessageBus.callbacks.add(callback as (Any?) -> Unit)
}

fun <T> offPushMessage(callback: ((T) -> Unit)? = null) {
    if (callback == null) PushMessageBus.callbacks.clear() else PushMessageBus.callbacks.remove(callback as Any)
}
