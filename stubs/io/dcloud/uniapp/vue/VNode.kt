// Stand-in for the framework's Vue runtime: virtual nodes and the helpers compiled render functions call.
package io.dcloud.uniapp.vue

import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.toJSString
import io.dcloud.uts.utsMapOf
import java.util.IdentityHashMap

val Fragment: String = "Fragment"
const val CommentType: String = "#comment"
const val TextType: String = "#text"

/**
 * One node of a render tree: an element (type is a tag name), a component (type is a
 * CreateVueComponent), a Fragment, a comment or a text node. `children` is what the render
 * function passed: a string, a list of nodes, or (for components) a map of slot functions.
 */
open class VNode(
    val type: Any?,
    props: kotlin.collections.Map<String, Any?>?,
    val children: Any?,
    val patchFlag: Number = 0,
    val dynamicProps: UTSArray<String>? = null
) {
    val props: Map<String, Any?> = Map<String, Any?>().also { if (props != null) it.putAll(props) }
    val key: Any? get() = props["key"]

    /** The component instance once this component node is mounted. */
    var component: ComponentInternalInstance? = null

    /** The element object handed out for refs and DOM queries. */
    var el: UniElement? = null

    /** Set by v-show with a falsy value. */
    var hidden: Boolean = false

    /** The instance whose render (or slot) created this node; refs land there. */
    val owner: ComponentInternalInstance? = Renderer.currentRenderingInstance

    private var kidsCache: List<VNode>? = null

    /** Child nodes, flattened one level (nested lists inlined, strings as text nodes, nulls dropped). */
    val kids: List<VNode>
        get() {
            kidsCache?.let { return it }
            val raw: Any? = when {
                type is CreateVueComponent -> null
                type == TextType || type == CommentType -> null
                children is String -> null
                children is kotlin.collections.Map<*, *> -> Renderer.callSlot(children["default"], null)
                else -> children
            }
            val out = ArrayList<VNode>()
            flattenInto(raw, out)
            kidsCache = out
            return out
        }

    /** Own text content (a `text` element's string child, or a text node's string). */
    val text: String? get() = children as? String

    val isComponent: Boolean get() = type is CreateVueComponent
    val tag: String get() = when (val t = type) {
        is String -> t
        is CreateVueComponent -> componentName(t)
        else -> toJSString(t)
    }

    override fun toString(): String = "VNode($tag${if (key != null) " key=$key" else ""})"

    companion object {
        fun flattenInto(raw: Any?, out: MutableList<VNode>) {
            when (raw) {
                null, Unit -> {}
                is VNode -> out.add(raw)
                is List<*> -> for (c in raw) flattenInto(c, out)
                is Array<*> -> for (c in raw) flattenInto(c, out)
                is String -> out.add(VNode(TextType, null, raw))
                else -> out.add(VNode(TextType, null, toDisplayString(raw)))
            }
        }
    }
}

fun createElementVNode(
    type: Any?,
    props: kotlin.collections.Map<String, Any?>? = null,
    children: Any? = null,
    patchFlag: Number = 0,
    dynamicProps: UTSArray<String>? = null
): VNode = VNode(type, props, children, patchFlag, dynamicProps)

/**
 * Vue's createVNode also normalizes class and style props; here it builds the same node as
 * createElementVNode, props as given.
 */
fun createVNode(
    type: Any?,
    props: kotlin.collections.Map<String, Any?>? = null,
    children: Any? = null,
    patchFlag: Number = 0,
    dynamicProps: UTSArray<String>? = null
): VNode = VNode(type, props, children, patchFlag, dynamicProps)

/**
 * asBlock is ignored here; in Vue, true wraps the comment node in its own block.
 */
fun createCommentVNode(text: String, asBlock: Boolean = false): VNode = VNode(CommentType, null, text)

/**
 * flag is ignored here, so patchFlag stays 0; Vue's createTextVNode passes it on as the patch
 * flag.
 */
fun createTextVNode(text: String = " ", flag: Number = 0): VNode = VNode(TextType, null, text)

/** Text for `{{ value }}`: null -> "", objects and arrays as JSON, numbers the JS way. */
fun toDisplayString(value: Any?): String = when (value) {
    null -> ""
    is String -> value
    is UTSJSONObject, is kotlin.collections.Map<*, *>, is List<*> -> JSON.stringify(value)
    else -> toJSString(value)
}

/** A class style with no pseudo state: { "": style }. */
fun <V> padStyleMapOf(style: Map<String, V>): Map<String, Map<String, V>> = utsMapOf("" to style)

/** Merges style sheets (parents first). Styles are not applied, only kept. */
@Suppress("UNCHECKED_CAST")
fun <V> normalizeCssStyles(
    styles: UTSArray<out kotlin.collections.Map<String, *>>,
    parentStyles: UTSArray<out kotlin.collections.Map<String, *>>? = null
): Map<String, Map<String, Map<String, V>>> {
    val out = Map<String, Map<String, Map<String, V>>>()
    val sheets = ArrayList<kotlin.collections.Map<String, *>>()
    if (parentStyles != null) sheets.addAll(parentStyles)
    sheets.addAll(styles)
    for (sheet in sheets) {
        for ((k, v) in sheet) {
            val byState = out.getOrPut(k) { Map() }
            if (v is kotlin.collections.Map<*, *>) for ((s, decl) in v) {
                byState[s as String] = Map<String, V>().also { m -> if (decl is kotlin.collections.Map<*, *>) m.putAll(decl as kotlin.collections.Map<String, V>) }
            }
        }
    }
    return out
}

/** Props options as written ({name: {type, default, required}}), copied into plain maps. */
fun normalizePropsOptions(props: kotlin.collections.Map<String, Any?>): Map<String, Map<String, Any?>> {
    val out = Map<String, Map<String, Any?>>()
    for ((k, v) in props) {
        val opt = Map<String, Any?>()
        when (v) {
            is kotlin.collections.Map<*, *> -> for ((ok, ov) in v) opt[ok as String] = ov
            null -> {}
            else -> opt["type"] = v
        }
        out[k] = opt
    }
    return out
}

private val componentNames = IdentityHashMap<Any, String>()
internal val registeredComponents = HashMap<String, CreateVueComponent>()

internal fun componentName(c: CreateVueComponent): String =
    componentNames[c] ?: c.resolvedOptions.name?.takeIf { it.isNotEmpty() } ?: c.clazz.simpleName

/** Returns the component, remembering the name it is used under (for the screen and resolveComponent). */
fun resolveEasyComponent(name: String, component: Any?): Any {
    if (component is CreateVueComponent) {
        componentNames.putIfAbsent(component, name)
        registeredComponents.putIfAbsent(name, component)
    }
    return component ?: name
}

/** A registered component by name (as written, camelCase or PascalCase); else the name, rendered as an element. */
fun resolveComponent(name: String): Any {
    val camel = camelize(name)
    val candidates = listOf(name, camel, capitalize(camel))
    val inst = Renderer.currentRenderingInstance
    val local = inst?.type?.resolvedOptions?.components as? kotlin.collections.Map<*, *>
    for (n in candidates) {
        (local?.get(n) as? CreateVueComponent)?.let { return resolveEasyComponent(name, it) }
        registeredComponents[n]?.let { return it }
    }
    return name
}

/** A slot function bound to the instance whose render created it. */
class SlotFunction(val owner: ComponentInternalInstance?, val fn: Function<*>) {
    override fun toString(): String = "SlotFunction"
}

fun withSlotCtx(fn: () -> Any?): Any = SlotFunction(Renderer.currentRenderingInstance, fn)

/** Event modifiers (stop, prevent, ...) need no work: handlers are called directly, nothing bubbles. */
fun withModifiers(fn: Function<*>, modifiers: UTSArray<String>): Any = fn

/** Renders slot [name] of the current component into a Fragment (fallback content if the slot is absent). */
fun renderSlot(
    slots: kotlin.collections.Map<String, Any?>,
    name: String,
    props: kotlin.collections.Map<String, Any?>? = null,
    fallback: (() -> Any?)? = null
): Any {
    val slot = slots[name]
    val content = if (slot != null) Renderer.callSlot(slot, props) else fallback?.invoke()
    val out = ArrayList<VNode>()
    VNode.flattenInto(content, out)
    // The key is always "_" plus the slot name here; Vue prefers a key from props or the slot
    // content and adds "_fb" for fallback.
    return VNode(Fragment, utsMapOf("key" to "_$name"), out)
}

val vShow: Any = Any()

/** Applies directives; only v-show matters: a falsy value hides the node. */
fun withDirectives(vnode: VNode, directives: UTSArray<UTSArray<Any?>>): VNode {
    for (d in directives) if (d.size > 0 && d[0] === vShow) vnode.hidden = !isTrue(d.getOrNull(1))
    return vnode
}

class RenderHelpers {
    companion object {
        /** v-for over an array: one rendered item per element. */
        fun <T> renderList(
            source: UTSArray<T>?,
            renderItem: (item: T, index: Number, __index: Number, _cached: VNode?) -> Any?
        ): UTSArray<Any> {
            val out = UTSArray<Any>()
            if (source == null) return out
            for (i in 0 until source.size) renderItem(source[i], i, i, null)?.let { out.add(it) }
            return out
        }

        /** v-for over a count n: items 1..n. */
        fun renderList(
            source: Number,
            renderItem: (item: Number, index: Number, __index: Number, _cached: VNode?) -> Any?
        ): UTSArray<Any> {
            val out = UTSArray<Any>()
            for (i in 0 until source.toInt()) renderItem(i + 1, i, i, null)?.let { out.add(it) }
            return out
        }
    }
}

internal fun camelize(s: String): String = Regex("-(\\w)").replace(s) { it.groupValues[1].uppercase() }
internal fun capitalize(s: String): String = if (s.isEmpty()) s else s[0].uppercaseChar() + s.substring(1)
internal fun hyphenate(s: String): String = Regex("\\B([A-Z])").replace(s, "-$1").lowercase()
