// Stand-in for the framework's Vue runtime: component definitions, instances, the component base class, hooks and reactivity shims.
package io.dcloud.uniapp.vue

import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSEventLoop
import io.dcloud.uts.UTSObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.utsMapOf

/** What a component definition's options function returns (11 positional values). */
open class VueComponentOptions(
    val name: String?,
    val inheritAttrs: Boolean,
    val ignoreTransitionDirective: Boolean,
    val type: String,
    val inject: Any?,
    val props: Any?,
    val propsNeedCastKeys: Any?,
    val emits: Any?,
    val components: Any?,
    val styles: Any?,
    val setup: Any?
)

/** A component definition: its class, its options and the factory that builds an instance. */
open class CreateVueComponent(
    val clazz: Class<*>,
    val options: () -> VueComponentOptions,
    val factory: (ComponentInternalInstance) -> VueComponent
) {
    val resolvedOptions: VueComponentOptions by lazy { options() }

    /** Declared props: name -> {type, default, ...}. */
    @Suppress("UNCHECKED_CAST")
    val propsOptions: kotlin.collections.Map<String, kotlin.collections.Map<String, Any?>> by lazy {
        val p = resolvedOptions.props
        when (p) {
            is kotlin.collections.Map<*, *> -> p.entries.associate { (k, v) ->
                (k as String) to ((v as? kotlin.collections.Map<String, Any?>) ?: emptyMap())
            }
            is List<*> -> p.associate { (it as String) to emptyMap<String, Any?>() }
            else -> emptyMap()
        }
    }
}

/** The app's root component definition (GenApp). */
open class CreateVueAppComponent(
    clazz: Class<*>,
    options: () -> VueComponentOptions,
    factory: (ComponentInternalInstance) -> VueComponent
) : CreateVueComponent(clazz, options, factory)

/** Runtime state of one mounted component. */
open class ComponentInternalInstance(val type: CreateVueComponent?, val parent: ComponentInternalInstance?) {
    val uid: Int = nextUid++
    val renderCache: UTSArray<Any?> = UTSArray()
    lateinit var proxy: VueComponent
    /** The component node this instance was mounted from (its props and listeners). */
    var vnode: VNode? = null
    /** What the last render produced. */
    var subTree: VNode? = null
    val hooks: HashMap<String, MutableList<Function<*>>> = HashMap()
    /** Props passed but not declared (listeners, class, style, ...). */
    val attrs: Map<String, Any?> = Map()
    val refs: Map<String, Any?> = Map()
    var isMounted: Boolean = false
    var isUnmounted: Boolean = false
    val root: ComponentInternalInstance get() = parent?.root ?: this
    val name: String get() = type?.let { componentName(it) } ?: "App"

    internal val children = LinkedHashMap<String, ComponentInternalInstance>()
    internal val elements = HashMap<String, UniElement>()
    internal val watchers = ArrayList<Watcher>()
    internal val lastProps = HashMap<String, Any?>()

    override fun toString(): String = "ComponentInternalInstance($name#$uid)"

    companion object {
        private var nextUid = 1
    }
}

internal class Watcher(val source: () -> Any?, val cb: Function<*>) {
    var initialized = false
    var last: Any? = null
    var active = true
}

/** `$data`: reading a computed value gives its current value. */
class DataMap : Map<String, Any?>() {
    override fun get(key: String): Any? {
        val v = super.get(key)
        return if (v is ComputedRefImpl<*>) v.value else v
    }
}

/** Base class of every compiled component and page. */
open class VueComponent(instance: ComponentInternalInstance) {
    val `$`: ComponentInternalInstance = instance
    val `$data`: Map<String, Any?> = DataMap()
    val `$props`: Map<String, Any?> = Map()
    val `$attrs`: Map<String, Any?> get() = `$`.attrs
    val `$refs`: Map<String, Any?> get() = `$`.refs
    val `$parent`: VueComponent? get() = `$`.parent?.proxy
    val `$root`: VueComponent? get() = `$`.root.proxy

    /** Slot functions passed by the parent (from the component node's children). */
    val `$slots`: Map<String, Any?>
        get() {
            val out = Map<String, Any?>()
            when (val c = `$`.vnode?.children) {
                is kotlin.collections.Map<*, *> -> for ((k, v) in c) if (k != "_") out[k as String] = v
                is List<*>, is VNode -> out["default"] = SlotFunction(`$`.vnode?.owner, { c })
            }
            return out
        }

    init {
        instance.proxy = this
    }

    open fun `$render`(): Any? = null
    open fun data(): kotlin.collections.Map<String, Any?> = utsMapOf()
    open fun `$initMethods`() {}

    /** Calls the parent's listener for [event] ("tap-search"/"tapSearch" -> prop "onTapSearch"). */
    fun `$emit`(event: String, vararg args: Any?): Any? {
        val props = `$`.vnode?.props ?: return null
        val h = props["on" + capitalize(camelize(event))] ?: props["on" + capitalize(event)] ?: return null
        Renderer.callHandler(h, args.toList())
        return null
    }

    /** Runs [fn] after the current task (the screen re-renders before it runs). */
    fun `$nextTick`(fn: (() -> Unit)? = null): Any? {
        if (fn != null) {
            UTSEventLoop.post(fn)
            return null
        }
        return UTSPromise.resolve()
    }

    /** Calls [cb] (with new and old value) when [source] changes; checked before each render. */
    fun `$watch`(source: () -> Any?, cb: Function<*>, options: Any? = null): () -> Unit {
        val w = Watcher(source, cb)
        `$`.watchers.add(w)
        if (`$`.isMounted) Renderer.checkWatcher(w)
        return { w.active = false }
    }

    fun `$forceUpdate`() {}
}

class ComputedRefImpl<T>(private val getter: () -> T) {
    val value: T get() = getter()
}

fun <T> computed(getter: () -> T): ComputedRefImpl<T> = ComputedRefImpl(getter)

/** Registers a lifecycle hook on [target] (or on the instance being set up). */
fun injectHook(name: String, hook: Function<*>, target: ComponentInternalInstance?) {
    val inst = target ?: Renderer.currentInstance ?: return
    inst.hooks.getOrPut(name) { ArrayList() }.add(hook)
}

fun onCreated(hook: () -> Unit, target: ComponentInternalInstance? = null) = injectHook("created", hook, target)
fun onMounted(hook: () -> Unit, target: ComponentInternalInstance? = null) = injectHook("mounted", hook, target)
fun onBeforeUnmount(hook: () -> Unit, target: ComponentInternalInstance? = null) = injectHook("beforeUnmount", hook, target)
fun onUnmounted(hook: () -> Unit, target: ComponentInternalInstance? = null) = injectHook("unmounted", hook, target)

// Reactivity is not needed (the screen re-renders after every action); these pass values through.

interface IUTSReactive<T> {
    var __v_isReadonly: Boolean
    var __v_isShallow: Boolean
    var __v_skip: Boolean
    var __v_raw: T
    fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): IUTSReactive<T>
    fun __v_canSet(key: String): Boolean = !__v_isReadonly
}

open class UTSReactiveObject : UTSObject() {
    open fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject = this
}

fun <T> trackReactiveGet(target: Any, key: String, value: T, isReadonly: Boolean, isShallow: Boolean): T = value
fun <T> triggerReactiveSet(target: Any, key: String, oldValue: T, newValue: T) {}
fun <T> reactive(target: T): T = target
fun <T> shallowReactive(target: T): T = target
