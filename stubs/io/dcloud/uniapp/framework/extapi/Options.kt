// Stand-in for the framework's API option types: navigation, tab bar, navigation bar, fonts and node queries.
package io.dcloud.uniapp.framework.extapi

import io.dcloud.uts.UTSArray

/** Result handed to success/complete callbacks of the router APIs. */
open class AsyncApiResult(val errMsg: String)

/** Handed to fail/complete when a router call cannot be done. */
open class RouteFail(val errMsg: String, val errCode: Number = 4) {
    override fun toString(): String = errMsg
}

open class NavigateToOptions(
    var url: String,
    var animationType: String? = null,
    var animationDuration: Number? = null,
    var events: Any? = null,
    var success: ((Any) -> Unit)? = null,
    var fail: ((Any) -> Unit)? = null,
    var complete: ((Any) -> Unit)? = null
)

open class RedirectToOptions(
    var url: String,
    var success: ((Any) -> Unit)? = null,
    var fail: ((Any) -> Unit)? = null,
    var complete: ((Any) -> Unit)? = null
)

open class NavigateBackOptions(
    var delta: Number? = null,
    var animationType: String? = null,
    var animationDuration: Number? = null,
    var success: ((Any) -> Unit)? = null,
    var fail: ((Any) -> Unit)? = null,
    var complete: ((Any) -> Unit)? = null
)

open class SwitchTabOptions(
    var url: String,
    var success: ((Any) -> Unit)? = null,
    var fail: ((Any) -> Unit)? = null,
    var complete: ((Any) -> Unit)? = null
)

open class ReLaunchOptions(
    var url: String,
    var success: ((Any) -> Unit)? = null,
    var fail: ((Any) -> Unit)? = null,
    var complete: ((Any) -> Unit)? = null
)

open class SetTabBarBadgeOptions(
    var index: Number,
    var text: String,
    var success: ((Any) -> Unit)? = null,
    var fail: ((Any) -> Unit)? = null,
    var complete: ((Any) -> Unit)? = null
)

open class RemoveTabBarBadgeOptions(
    var index: Number,
    var success: ((Any) -> Unit)? = null,
    var fail: ((Any) -> Unit)? = null,
    var complete: ((Any) -> Unit)? = null
)

open class SetNavigationBarColorOptions(
    var frontColor: String,
    var backgroundColor: String,
    var success: ((Any) -> Unit)? = null,
    var fail: ((Any) -> Unit)? = null,
    var complete: ((Any) -> Unit)? = null
)

open class LoadFontFaceOptions(
    var global: Boolean? = null,
    var family: String,
    var source: String,
    var success: ((Any) -> Unit)? = null,
    var fail: ((Any) -> Unit)? = null,
    var complete: ((Any) -> Unit)? = null
)

typealias OnLaunchOptions = io.dcloud.uniapp.framework.OnLaunchOptions

/** Layout of one queried node. Nothing is laid out, so the geometry is zero. */
open class NodeInfo(
    val id: String? = null,
    val left: Number = 0,
    val right: Number = 0,
    val top: Number = 0,
    val bottom: Number = 0,
    val width: Number = 0,
    val height: Number = 0
) {
    operator fun get(key: String): Any? = when (key) {
        "id" -> id
        "left" -> left
        "right" -> right
        "top" -> top
        "bottom" -> bottom
        "width" -> width
        "height" -> height
        else -> null
    }
}

/** One selection of a query: what to report for it is added by boundingClientRect(). */
open class NodesRef(internal val query: SelectorQuery, internal val selector: String, internal val all: Boolean) {
    internal var callback: ((Any) -> Unit)? = null
    internal var wanted = false

    fun boundingClientRect(callback: ((Any) -> Unit)? = null): SelectorQuery {
        this.callback = callback
        this.wanted = true
        return query
    }

    /**
     * The fields argument is ignored in this stub: every selection reports id and zero geometry,
     * unlike the framework, which reports the requested fields.
     */
    fun fields(fields: Any?, callback: ((Any) -> Unit)? = null): SelectorQuery = boundingClientRect(callback)
}

/**
 * Collects node selections; exec() posts the results (NodeInfo or an array of them per selection)
 * on the event loop. [matcher] finds the matching node ids on the current page.
 */
open class SelectorQuery(internal val matcher: (selector: String) -> List<String?>) {
    internal val refs = ArrayList<NodesRef>()

    fun select(selector: String): NodesRef = NodesRef(this, selector, false).also { refs.add(it) }
    fun selectAll(selector: String): NodesRef = NodesRef(this, selector, true).also { refs.add(it) }
    /**
     * The component is ignored in this stub, so matching runs over the whole current page rather
     * than within that component.
     */
    fun `in`(component: Any?): SelectorQuery = this

    fun exec(callback: ((UTSArray<Any?>) -> Unit)?): Any? {
        val results = UTSArray<Any?>()
        for (r in refs.filter { it.wanted }) {
            val ids = matcher(r.selector)
            val res: Any? = if (r.all) UTSArray<NodeInfo>().also { a -> ids.forEach { a.add(NodeInfo(it)) } }
            else if (ids.isEmpty()) null else NodeInfo(ids[0])
            results.add(res)
            r.callback?.let { cb -> io.dcloud.uts.UTSEventLoop.post { cb(res ?: Any()) } }
        }
        if (callback != null) io.dcloud.uts.UTSEventLoop.post { callback(results) }
        return null
    }
}
