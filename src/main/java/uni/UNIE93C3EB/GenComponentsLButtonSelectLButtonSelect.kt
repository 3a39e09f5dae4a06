/*
 * Renders a wrapping row of selectable chips, one per entry of the list prop, each showing that
 * entry's title field. The selected index lives in the component's own current data rather than in
 * a prop. A click on a chip runs tapItem, which updates current and emits change with the tapped
 * index. The change to current triggers a re-render that moves the highlight to that chip.
 */
package uni.UNIE93C3EB

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.RenderHelpers.Companion.renderList as _renderList
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.createElementVNode as _createElementVNode
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.toDisplayString as _tD
import io.dcloud.uniapp.vue.shared.normalizeClass as _nC
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.utsArrayOf as _uA
import io.dcloud.uts.utsMapOf as _uM

open class GenComponentsLButtonSelectLButtonSelect : VueComponent {
    constructor(instance: ComponentInternalInstance) : super(instance) {}
    override fun data(): Map<String, Any?> {
        // Selection starts at index 0, so the first chip is highlighted before any tap.
        return _uM("current" to 0)
    }
    open var list: UTSArray<UTSJSONObject>?
        get() {
            return this.`$props`["list"] as UTSArray<UTSJSONObject>?
        }
        set(value) {
            this.`$props`["list"] = value
        }
    open var current: Number
        get() {
            return this.`$data`["current"] as Number
        }
        set(value) {
            this.`$data`["current"] = value
        }
    /**
     * Lateinit: it is assigned only in $initMethods, so that must have run before any click
     * handler calls it.
     */
    open lateinit var tapItem: (index: Number) -> Unit
    override fun `$initMethods`() {
        this.tapItem = fun(index: Number){
            // Setting current before emitting makes the highlight follow the tap whether or not
            // the parent reacts to change.
            this.current = index
            this.`$emit`("change", index)
        }
    }
    override fun `$render`(): Any = with (this) {
        fun render(): Any {
            // Each chip is keyed by its index inside a keyed fragment, which patch flag 128 marks.
            return _createElementVNode("view", _uM("class" to "row wrap"), _uA(_createElementVNode(Fragment, null, _renderList(list, fun(item, index, __index, _cached): Any {
                // Every chip gets mt10p, and only the last one drops mr10p so the row has no
                // trailing gap. With three items, indices 0 and 1 get mr10p and index 2 gets an
                // empty class. Flag 10 marks class and props as dynamic, with onClick listed.
                return _createElementVNode("view", _uM("key" to index, "class" to _nC(_uA("mt10p", if (numberEquals(index, (list as UTSArray<UTSJSONObject>).length - 1)) {
                            ""
                        } else {
                            "mr10p"
                        }
                    )), "onClick" to fun(){
                        this@GenComponentsLButtonSelectLButtonSelect.tapItem(index)
                    }
                ), _uA(_createElementVNode("text", _uM("class" to _nC(_uA("br2p pt8p pb8p pl15p pr15p", if (numberEquals(current, index)) {
                                "bgR white"
                            } else {
                                "bge0 black"
                            }
                        ))), _tD(item.get("title")), 3)), 10, _uA("onClick"))
            }
            ), 128)))
        }
        return render()
    }
    companion object {
        var name = "lButtonSelect"
        val styles: Map<String, Map<String, Map<String, Any>>>
            get() {
                return normalizeCssStyles(_uA())
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Only list is declared as a prop, so a parent cannot set the initial selection; it can
         * only observe it through the change event.
         */
        var props = normalizePropsOptions(_uM("list" to _uM("type" to "Array")))
        var propsNeedCastKeys = _uA<String>()
        var emits: Map<String, Any?> = _uM()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
