// Stand-in for the framework's Vue runtime: mounting, re-rendering and unmounting component trees.
package io.dcloud.uniapp.vue

import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uts.UTSArray

/**
 * Creates component instances, renders them and keeps child instances across re-renders (matched by
 * position, key and definition). There is no reactivity: whoever changes state re-renders the page.
 */
object Renderer {
    /** The instance whose constructor is running (hooks registered without a target go here). */
    var currentInstance: ComponentInternalInstance? = null
        internal set

    /** The instance whose render (or slot function) is running. */
    var currentRenderingInstance: ComponentInternalInstance? = null
        internal set

    /** Set when a render pass created or removed a component (the caller may want another pass). */
    var changed: Boolean = false

    private val pendingMounted = ArrayList<ComponentInternalInstance>()
    private val renderErrors = HashSet<String>()

    /** Builds an instance from its definition: constructor, props, methods, data, created hooks. */
    fun createComponent(def: CreateVueComponent, vnode: VNode?, parent: ComponentInternalInstance?): ComponentInternalInstance {
        val inst = ComponentInternalInstance(def, parent)
        inst.vnode = vnode
        val prev = currentInstance
        currentInstance = inst
        try {
            def.factory(inst)
        } finally {
            currentInstance = prev
        }
        updateProps(inst, vnode?.props ?: emptyMap())
        inst.proxy.`$initMethods`()
        inst.proxy.`$data`.putAll(inst.proxy.data())
        runHooks(inst, "created")
        for (w in inst.watchers) checkWatcher(w)
        changed = true
        return inst
    }

    /** Fills `$props` for every declared prop (absent -> default) and the rest into attrs. */
    fun updateProps(inst: ComponentInternalInstance, raw: kotlin.collections.Map<String, Any?>) {
        val declared = inst.type?.propsOptions ?: emptyMap()
        val props = inst.proxy.`$props`
        for ((name, opt) in declared) {
            val given = raw[name] ?: raw[hyphenate(name)]
            val value = given ?: defaultProp(opt)
            if (!props.containsKey(name) || inst.lastProps[name] != value) {
                props[name] = value
                inst.lastProps[name] = value
            }
        }
        inst.attrs.clear()
        for ((k, v) in raw) if (k !in declared && camelize(k) !in declared) inst.attrs[k] = v
    }

    private fun defaultProp(opt: kotlin.collections.Map<String, Any?>): Any? {
        val type = opt["type"]
        if (opt.containsKey("default")) {
            val d = opt["default"]
            return if (d is Function0<*> && type != "Function") d() else d
        }
        val isBool = type == "Boolean" || (type is List<*> && type.contains("Boolean"))
        return if (isBool) false else null
    }

    internal fun checkWatcher(w: Watcher) {
        if (!w.active) return
        // A source that throws is skipped without any report, unlike Vue, which reports errors
        // thrown by a watcher getter.
        val v = try { w.source() } catch (e: Exception) { return }
        if (!w.initialized) {
            w.initialized = true
            w.last = v
            return
        }
        if (v != w.last) {
            val old = w.last
            w.last = v
            callHandler(w.cb, listOf(v, old))
        }
    }

    /** Renders a page (or any root) and then runs the mounted hooks of newly mounted components. */
    fun renderRoot(inst: ComponentInternalInstance) {
        if (inst.isUnmounted) return
        render(inst)
        flushMounted()
    }

    /** Renders [inst] and, recursively, the components in its output. */
    fun render(inst: ComponentInternalInstance) {
        for (w in inst.watchers.toList()) checkWatcher(w)
        val prev = currentRenderingInstance
        currentRenderingInstance = inst
        inst.refs.clear()
        val out = try {
            inst.proxy.`$render`()
        } catch (e: Throwable) {
            val sig = "${inst.name}: $e"
            if (renderErrors.add(sig)) reportError("render of ${inst.name}", e)
            null
        } finally {
            currentRenderingInstance = prev
        }
        val root: VNode? = when (out) {
            null, Unit -> null
            is VNode -> out
            else -> VNode(Fragment, null, out)
        }
        inst.subTree = root
        val used = HashSet<String>()
        if (root != null) walk(root, inst, "r", used)
        for (k in inst.children.keys.toList()) if (k !in used) unmount(inst.children.remove(k)!!)
        if (!inst.isMounted) {
            inst.isMounted = true
            pendingMounted.add(inst)
        }
    }

    private fun walk(v: VNode, host: ComponentInternalInstance, path: String, used: MutableSet<String>) {
        val t = v.type
        if (t is CreateVueComponent) {
            val key = path + "@" + System.identityHashCode(t)
            var child = host.children[key]
            if (child == null || child.isUnmounted) {
                child = createComponent(t, v, host)
                host.children[key] = child
            } else {
                child.vnode = v
                updateProps(child, v.props)
            }
            used.add(key)
            v.component = child
            render(child)
            setRef(v, child.proxy)
            return
        }
        if (t == CommentType || t == TextType) return
        if (t != Fragment) {
            val el = host.elements.getOrPut(path) { UniElement(v.props["id"]?.toString(), v.tag.uppercase()) }
            v.el = el
            setRef(v, el)
        }
        v.kids.forEachIndexed { i, c -> walk(c, host, path + "/" + (c.key?.let { "k$it" } ?: "$i"), used) }
    }

    private fun setRef(v: VNode, value: Any) {
        val name = v.props["ref"] as? String ?: return
        val refs = (v.owner ?: return).refs
        if (v.props["ref_for"] == true) {
            @Suppress("UNCHECKED_CAST")
            val arr = refs[name] as? UTSArray<Any> ?: UTSArray<Any>().also { refs[name] = it }
            arr.add(value)
        } else {
            refs[name] = value
        }
    }

    fun flushMounted() {
        while (pendingMounted.isNotEmpty()) {
            val batch = ArrayList(pendingMounted)
            pendingMounted.clear()
            for (i in batch) if (!i.isUnmounted) runHooks(i, "mounted")
        }
    }

    /** Runs beforeUnmount hooks, unmounts the children, then unmounted hooks. */
    fun unmount(inst: ComponentInternalInstance) {
        if (inst.isUnmounted) return
        runHooks(inst, "beforeUnmount")
        for (c in inst.children.values) unmount(c)
        inst.children.clear()
        inst.isUnmounted = true
        runHooks(inst, "unmounted")
        pendingMounted.remove(inst)
        changed = true
    }

    /** Runs the hooks registered under [name], each with [arg] if it takes one. Errors are reported, not thrown. */
    fun runHooks(inst: ComponentInternalInstance, name: String, arg: Any? = null) {
        val list = inst.hooks[name] ?: return
        for (h in list.toList()) {
            try {
                callHandler(h, listOf(arg))
            } catch (e: Throwable) {
                reportError("$name hook of ${inst.name}", e)
            }
        }
    }

    fun hasHooks(inst: ComponentInternalInstance, name: String): Boolean = !inst.hooks[name].isNullOrEmpty()

    /** Calls a listener (a function of any arity, or a list of them) with as many of [args] as it takes. */
    @Suppress("UNCHECKED_CAST")
    fun callHandler(h: Any?, args: List<Any?>): Any? {
        fun a(i: Int) = args.getOrNull(i)
        // A handler taking more than four parameters is silently not called, and list handlers
        // return null. Vue calls a listener with every emitted argument.
        return when (h) {
            null -> null
            is List<*> -> { for (x in h) callHandler(x, args); null }
            is SlotFunction -> callSlot(h, args.firstOrNull())
            is Function0<*> -> h()
            is Function1<*, *> -> (h as (Any?) -> Any?)(a(0))
            is Function2<*, *, *> -> (h as (Any?, Any?) -> Any?)(a(0), a(1))
            is Function3<*, *, *, *> -> (h as (Any?, Any?, Any?) -> Any?)(a(0), a(1), a(2))
            is Function4<*, *, *, *, *> -> (h as (Any?, Any?, Any?, Any?) -> Any?)(a(0), a(1), a(2), a(3))
            else -> null
        }
    }

    /** Invokes a slot function with the instance that wrote it as the rendering instance. */
    fun callSlot(slot: Any?, props: Any?): Any? {
        if (slot == null) return null
        val owner = (slot as? SlotFunction)?.owner
        val fn: Any = (slot as? SlotFunction)?.fn ?: slot
        val prev = currentRenderingInstance
        if (owner != null) currentRenderingInstance = owner
        try {
            return callHandler(fn, listOf(props))
        } finally {
            currentRenderingInstance = prev
        }
    }

    fun reportError(where: String, e: Throwable) {
        val cause = if (e is java.lang.reflect.InvocationTargetException) e.targetException else e
        System.err.println("[vue] error in $where: $cause")
        cause.stackTrace.take(8).forEach { System.err.println("    at $it") }
    }
}
