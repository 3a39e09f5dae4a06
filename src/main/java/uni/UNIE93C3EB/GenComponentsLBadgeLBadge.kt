/*
 * Renders a small badge: one view holding a text node that shows the number prop, sized 17px
 * square and further styled by the lStyle string. Both props are read and written through the
 * component's $props map. The companion object declares their types so the framework can fill that
 * map.
 */
package uni.UNIE93C3EB

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.createElementVNode as _createElementVNode
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.toDisplayString as _tD
import io.dcloud.uniapp.vue.shared.normalizeStyle as _nS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf as _uA
import io.dcloud.uts.utsMapOf as _uM

open class GenComponentsLBadgeLBadge : VueComponent {
    constructor(instance: ComponentInternalInstance) : super(instance) {}
    /**
     * Getter and setter go straight to the $props map under the key "number"; no separate field
     * holds the value.
     */
    open var number: Number?
        get() {
            return this.`$props`["number"] as Number?
        }
        set(value) {
            this.`$props`["number"] = value
        }
    open var lStyle: String?
        get() {
            return this.`$props`["lStyle"] as String?
        }
        set(value) {
            this.`$props`["lStyle"] = value
        }
    override fun `$render`(): Any = with (this) {
        fun render(): Any {
            // The style array merges the fixed 17px width and height with lStyle, and later
            // entries win under Vue style normalization, so lStyle can override the size. Patch
            // flag 1 marks the text as dynamic, and 4 marks the style as dynamic.
            return _createElementVNode("view", _uM("class" to "pa t5p r10p br55p bgR aic jcc", "style" to _nS(_uA(_uM("width" to "17px", "height" to "17px"), lStyle))), _uA(_createElementVNode("text", _uM("class" to "white fs13p"), _tD(number), 1)), 4)
        }
        return render()
    }
    companion object {
        var name = "lBadge"
        val styles: Map<String, Map<String, Map<String, Any>>>
            get() {
                return normalizeCssStyles(_uA())
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Declares number as Number and lStyle as String, which supplies the $props entries read
         * by the accessors above.
         */
        var props = normalizePropsOptions(_uM("number" to _uM("type" to "Number"), "lStyle" to _uM("type" to "String")))
        var propsNeedCastKeys = _uA<String>()
        var emits: Map<String, Any?> = _uM()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
