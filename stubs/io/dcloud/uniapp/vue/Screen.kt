// Stand-in for the framework's screen: the top page printed as indented text, and taps, typing, scrolling and back for the launcher and tests.
package io.dcloud.uniapp.vue

import io.dcloud.uniapp.extapi.PageEntry
import io.dcloud.uniapp.extapi.UniRouter
import io.dcloud.uniapp.framework.UniCheckboxGroupChangeEvent
import io.dcloud.uniapp.framework.UniCheckboxGroupChangeEventDetail
import io.dcloud.uniapp.framework.UniPickerViewChangeEvent
import io.dcloud.uniapp.framework.UniPickerViewChangeEventDetail
import io.dcloud.uniapp.framework.UniRadioGroupChangeEvent
import io.dcloud.uniapp.framework.UniRadioGroupChangeEventDetail
import io.dcloud.uniapp.framework.UniSwitchChangeEvent
import io.dcloud.uniapp.framework.UniSwitchChangeEventDetail
import io.dcloud.uniapp.framework.__uniConfig
import io.dcloud.uniapp.runtime.UniInputBlurEvent
import io.dcloud.uniapp.runtime.UniInputConfirmEvent
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.runtime.UniInputEventDetail
import io.dcloud.uniapp.runtime.UniPointerEvent
import io.dcloud.uniapp.runtime.UniScrollEvent
import io.dcloud.uniapp.runtime.UniTextareaInputEvent
import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSEventLoop

/**
 * The top page as text, one line per element that shows something (text, images, inputs,
 * toggles, tappable elements); component boundaries as `<name>`. Every action runs the event loop
 * and re-renders the page afterwards.
 */
object Screen {
    /** A visible node: element, text node or component boundary. */
    class Node(val tag: String, val vnode: VNode?, val text: String?, val component: String?, val parent: Node?) {
        val children = ArrayList<Node>()
        val props: kotlin.collections.Map<String, Any?> get() = vnode?.props ?: emptyMap()
    }

    private val tapKeys = listOf("onClick", "onTap")
    private val toggles = setOf("checkbox", "radio", "switch")

    /** The top page's path and query, e.g. "/shop/index/detail?id=1". */
    fun route(): String? = UniRouter.top?.url

    /** The open pages, bottom first. */
    fun pages(): List<String> = UniRouter.stack.map { it.url }

    /** Runs the event loop (timers due within [horizonMs]) and re-renders the top page until nothing new is mounted. */
    fun settle(horizonMs: Long = 5000) {
        repeat(10) {
            UTSEventLoop.drain(horizonMs)
            val t = UniRouter.top ?: return
            Renderer.changed = false
            Renderer.renderRoot(t.instance)
            if (!Renderer.changed) return
        }
    }

    /** The top page rendered as indented text, then its tab bar if it is a tab page. */
    fun text(): String {
        val t = UniRouter.top ?: return ""
        val root = tree(t)
        val sb = StringBuilder()
        for (c in root.children) print(c, 0, sb)
        if (UniRouter.isTab(t.path)) sb.append(tabBarLine(t)).append('\n')
        return sb.toString()
    }

    /**
     * Taps the first tappable element showing [text] (exact, then containing), or a tab; false if none.
     * `text #n` taps the n-th tappable element showing it (e.g. the 3rd of five star images).
     */
    fun tap(text: String): Boolean {
        val t = UniRouter.top ?: return false
        val root = tree(t)
        val nth = Regex("\\s#(\\d+)$").find(text)?.groupValues?.get(1)?.toInt()
        val want = squash(if (nth == null) text else text.substringBeforeLast('#'))
        if (want.isEmpty()) return false
        val nodes = postOrder(root)
        fun tapIn(c: List<Node>): Boolean =
            if (nth == null) c.any { activate(it) } else c.distinctBy { handlerOf(it) }.getOrNull(nth - 1)?.let { activate(it) } ?: false
        fun tabTo(match: (String) -> Boolean): Boolean =
            tabIndex(t, match)?.let { UniRouter.navigate("switchTab", "/" + UniRouter.tabPaths()[it], null, null, null); true } ?: false
        val done = tapIn(nodes.filter { matchKey(it) == want }) || tabTo { it == want } ||
            tapIn(nodes.filter { matchKey(it).contains(want) }) || tabTo { it.contains(want) } ||
            tapIn(nodes.filter { it.tag == "image" && toDisplayString(it.props["src"]).contains(want) }) // an image without text, by its file
        if (!done) return false
        settle()
        return true
    }

    /** The element whose tap handler a tap on [n] reaches ([n] itself if none). */
    private fun handlerOf(n: Node): Node {
        var p: Node? = n
        while (p != null) {
            if (tapKeys.any { p!!.props[it] != null }) return p
            p = p.parent
        }
        return n
    }

    /** Types [value] into the input/textarea found by placeholder (or 0-based index); fires input, update and blur. */
    fun input(target: String, value: String): Boolean {
        val n = findInput(target) ?: return false
        val p = n.vnode!!.props
        p["value"] = value
        p["modelValue"] = value
        val detail = UniInputEventDetail(value)
        fire(p["onInput"], listOf(if (n.tag == "textarea") UniTextareaInputEvent(detail = detail) else UniInputEvent(detail = detail)))
        fire(p["onUpdate:modelValue"], listOf(value))
        fire(p["onUpdate:value"], listOf(value))
        fire(p["onBlur"], listOf(UniInputBlurEvent(detail = detail)))
        settle()
        return true
    }

    /** Presses the keyboard's confirm key in an input (by placeholder or index). */
    fun confirm(target: String): Boolean {
        val n = findInput(target) ?: return false
        val p = n.vnode!!.props
        val h = p["onConfirm"] ?: return false
        fire(h, listOf(UniInputConfirmEvent(detail = UniInputEventDetail(inputValue(n)))))
        settle()
        return true
    }

    /** Fires the page's onReachBottom hooks and every visible scroll-view's onScrolltolower. */
    fun scrollToBottom(): Boolean {
        val t = UniRouter.top ?: return false
        val root = tree(t)
        var any = Renderer.hasHooks(t.instance, "onReachBottom")
        Renderer.runHooks(t.instance, "onReachBottom")
        for (n in preOrder(root)) n.props["onScrolltolower"]?.let { any = true; fire(it, listOf(UniScrollEvent("scrolltolower"))) }
        settle()
        return any
    }

    /** The back key, through the native app (its key listeners navigate back or run the last-page hooks). */
    fun back(horizonMs: Long = 5000): Boolean {
        val a = UniRouter.app
        if (a != null) a.onBackPressed() else UniRouter.handleBackKey()
        settle(horizonMs)
        return true
    }

    /** All element nodes of the top page's last render (components entered, hidden ones included). */
    fun pageNodes(): List<VNode> {
        val out = ArrayList<VNode>()
        fun go(v: VNode) {
            when {
                v.isComponent -> v.component?.subTree?.let { go(it) }
                v.type == CommentType || v.type == TextType -> {}
                else -> {
                    if (v.type != Fragment) out.add(v)
                    v.kids.forEach { go(it) }
                }
            }
        }
        UniRouter.top?.instance?.subTree?.let { go(it) }
        return out
    }

    // --- building and printing -------------------------------------------------------------

    private fun tree(t: PageEntry): Node {
        Renderer.renderRoot(t.instance)
        val root = Node("#root", null, null, null, null)
        t.instance.subTree?.let { build(it, root, root.children) }
        return root
    }

    private fun build(v: VNode, parent: Node, out: MutableList<Node>) {
        if (v.hidden) return
        when {
            v.type == CommentType -> {}
            v.type == TextType -> out.add(Node(TextType, v, v.text, null, parent))
            v.type == Fragment -> v.kids.forEach { build(it, parent, out) }
            v.isComponent -> {
                val n = Node(v.tag, v, null, v.tag, parent)
                v.component?.subTree?.let { build(it, n, n.children) }
                out.add(n)
            }
            else -> {
                val n = Node(v.tag, v, v.text, null, parent)
                v.kids.forEach { build(it, n, n.children) }
                if (n.tag == "swiper" && n.children.isNotEmpty()) {
                    val cur = ((v.props["current"] as? Number)?.toInt() ?: 0).coerceIn(0, n.children.size - 1)
                    val keep = n.children[cur]
                    n.children.clear()
                    n.children.add(keep)
                }
                out.add(n)
            }
        }
    }

    private fun hasTap(n: Node) = n.vnode != null && (tapKeys.any { n.props[it] != null } || n.props["onLongpress"] != null)

    private fun inputValue(n: Node): String = (n.props["value"] ?: n.props["modelValue"])?.let { toDisplayString(it) } ?: ""

    /** A rich-text's nodes as shown: its text, and each image as `img <src>`. */
    private fun richText(n: Node): String = (n.props["nodes"] as? String ?: "")
        .replace(Regex("<img[^>]*src=\"([^\"]*)\"[^>]*>"), " img $1 ").replace(Regex("<[^>]*>"), " ").replace(Regex("\\s+"), " ")

    /** The line for a node, or null for elements that only wrap others. */
    private fun describe(n: Node): String? {
        val p = n.props
        val s = when (n.tag) {
            TextType -> return esc(n.text ?: "").ifBlank { null }
            "input", "textarea" -> n.tag + attr("placeholder", p["placeholder"]) + " value=\"" + esc(inputValue(n)) + "\""
            "image", "video" -> n.tag + attr("src", p["src"])
            "rich-text" -> "rich-text " + esc(richText(n))
            "checkbox", "radio" -> n.tag + (if (isTrue(p["checked"])) " [x]" else " [ ]") + attr("value", p["value"])
            "switch" -> "switch" + if (isTrue(p["checked"])) " [on]" else " [off]"
            else -> {
                val txt = esc(n.text ?: "")
                when {
                    txt.isNotBlank() -> n.tag + " " + txt
                    hasTap(n) -> n.tag
                    else -> return null
                }
            }
        }
        return if (hasTap(n)) "$s [tap]" else s
    }

    private fun attr(name: String, v: Any?): String = if (v == null || v == "") "" else " $name=\"${esc(toDisplayString(v))}\""

    private fun printable(n: Node): Boolean = (n.component == null && describe(n) != null) || n.children.any { printable(it) }

    private fun print(n: Node, depth: Int, sb: StringBuilder) {
        if (n.component != null) {
            if (!printable(n)) return
            sb.append("  ".repeat(depth)).append('<').append(n.component).append(">\n")
            for (c in n.children) print(c, depth + 1, sb)
            return
        }
        val d = describe(n)
        if (d == null) {
            for (c in n.children) print(c, depth, sb)
        } else {
            sb.append("  ".repeat(depth)).append(d).append('\n')
            for (c in n.children) print(c, depth + 1, sb)
        }
    }

    /** One line; icon-font characters (private use area) as \uXXXX. */
    private fun esc(s: String): String {
        val sb = StringBuilder()
        for (ch in s) when {
            ch == '\n' || ch == '\r' || ch == '\t' -> sb.append(' ')
            ch in '\uE000'..'\uF8FF' -> sb.append("\\u%04x".format(ch.code))
            else -> sb.append(ch)
        }
        return sb.toString().trim()
    }

    private fun tabLabels(): List<String> = UniRouter.tabPaths().mapIndexed { i, p ->
        __uniConfig.tabBarTexts.getOrNull(i)
            ?: UniRouter.routeOf(p)?.style?.get("navigationBarTitleText") as? String
            ?: p
    }

    private fun tabBarLine(t: PageEntry): String = "tabbar: " + tabLabels().mapIndexed { i, label ->
        val badge = __uniConfig.tabBarBadges[i]?.let { "($it)" } ?: ""
        if (UniRouter.tabPaths()[i] == t.path) "[$label$badge]" else "$label$badge"
    }.joinToString(" | ")

    private fun tabIndex(t: PageEntry, match: (String) -> Boolean): Int? =
        if (!UniRouter.isTab(t.path)) null else tabLabels().indexOfFirst { match(squash(it)) }.takeIf { it >= 0 }

    // --- finding and acting ----------------------------------------------------------------

    private fun squash(s: String) = s.filterNot { it.isWhitespace() }

    private val keyCache = java.util.IdentityHashMap<Node, String>()

    /** A node's text with its descendants', whitespace removed; toggles also answer to their tag name. */
    private fun matchKey(n: Node): String = keyCache.getOrPut(n) {
        val own = when {
            n.tag in toggles -> n.tag
            n.component != null -> ""
            n.tag == "rich-text" -> esc(richText(n))
            else -> esc(n.text ?: "")
        }
        squash(own + n.children.joinToString("") { matchKey(it) })
    }

    private fun postOrder(root: Node): List<Node> {
        keyCache.clear()
        val out = ArrayList<Node>()
        fun go(n: Node) { n.children.forEach { go(it) }; if (n !== root) out.add(n) }
        go(root)
        return out
    }

    private fun preOrder(root: Node): List<Node> {
        val out = ArrayList<Node>()
        fun go(n: Node) { if (n !== root) out.add(n); n.children.forEach { go(it) } }
        go(root)
        return out
    }

    private fun findInput(target: String): Node? {
        val t = UniRouter.top ?: return null
        val inputs = preOrder(tree(t)).filter { it.tag == "input" || it.tag == "textarea" }
        target.trim().toIntOrNull()?.let { return inputs.getOrNull(it) }
        if (target.isEmpty()) return null
        fun ph(n: Node) = toDisplayString(n.props["placeholder"])
        return inputs.firstOrNull { ph(it) == target } ?: inputs.firstOrNull { ph(it).contains(target) }
            ?: inputs.firstOrNull { inputValue(it) == target }
    }

    /** Walks up from [node] to the nearest tappable element (or toggle) and fires it. */
    private fun activate(node: Node): Boolean {
        if (pick(node)) return true
        var n: Node? = node
        while (n != null) {
            if (n.tag in toggles && n.component == null && toggle(n)) return true
            for (k in tapKeys) n.props[k]?.let { fire(it, listOf(UniPointerEvent(k.substring(2).lowercase()))); return true }
            n.props["onLongpress"]?.let { fire(it, listOf(UniTouchEvent("longpress"))); return true }
            n = n.parent
        }
        return false
    }

    /** The rows picked in each picker-view, by the instance that rendered it. */
    private val picked = java.util.WeakHashMap<Any, IntArray>()

    /** Picks the row holding [node] in a picker-view column; later columns go back to their first row. */
    private fun pick(node: Node): Boolean {
        val col = ancestor(node, "picker-view-column") ?: return false
        val view = ancestor(col, "picker-view") ?: return false
        val cols = preOrder(view).filter { it.tag == "picker-view-column" }
        var row = node
        while (row.parent !== col) row = row.parent!!
        val c = cols.indexOf(col)
        val value = picked.getOrPut(view.vnode!!.owner ?: view.vnode) { IntArray(cols.size) }
        value[c] = col.children.indexOf(row)
        for (k in c + 1 until value.size) value[k] = 0
        fire(view.props["onChange"], listOf(UniPickerViewChangeEvent(detail = UniPickerViewChangeEventDetail(UTSArray<Number>().apply { value.forEach { add(it) } }))))
        return true
    }

    private fun ancestor(n: Node, tag: String): Node? {
        var p = n.parent
        while (p != null && p.tag != tag) p = p.parent
        return p
    }

    private fun toggle(n: Node): Boolean {
        val p = n.vnode!!.props
        when (n.tag) {
            "switch" -> {
                val on = !isTrue(p["checked"])
                p["checked"] = on
                fire(p["onChange"], listOf(UniSwitchChangeEvent(detail = UniSwitchChangeEventDetail(on))))
            }
            "radio" -> {
                val group = ancestor(n, "radio-group") ?: return false
                fire(group.props["onChange"], listOf(UniRadioGroupChangeEvent(detail = UniRadioGroupChangeEventDetail(toDisplayString(p["value"])))))
            }
            else -> {
                val group = ancestor(n, "checkbox-group") ?: return false
                val values = UTSArray<String>()
                for (c in preOrder(group)) if (c.tag == "checkbox") {
                    val checked = isTrue(c.props["checked"])
                    if ((c === n) != checked) values.add(toDisplayString(c.props["value"]))
                }
                fire(group.props["onChange"], listOf(UniCheckboxGroupChangeEvent(detail = UniCheckboxGroupChangeEventDetail(values))))
            }
        }
        return true
    }

    private fun fire(h: Any?, args: List<Any?>) {
        if (h == null) return
        try {
            Renderer.callHandler(h, args)
        } catch (e: Throwable) {
            Renderer.reportError("event handler", e)
        }
    }
}
