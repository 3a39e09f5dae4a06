/*
 * Renders a row of sort options from `list` and highlights the entry whose index equals `current`.
 * An entry with a `sort` value also gets two copies of the `sortIcon` glyph, the second rotated,
 * and only the copy matching that direction on the current entry turns red. A tap calls `tapItem`.
 * It stores the index in `current`, flips a present `sort` between desc and asc on the entry
 * itself, and then emits change with that entry. The next render reads both values, so the
 * highlight and the arrow colour follow the last tap.
 */
package uni.UNIE93C3EB

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.createCommentVNode as _createCommentVNode
import io.dcloud.uniapp.vue.createElementVNode as _createElementVNode
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.toDisplayString as _toDisplayString
import io.dcloud.uniapp.vue.shared.normalizeClass as _normalizeClass
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.numberEquals
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

open class GenComponentsLGoodsSortLGoodsSort : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    /**
     * Built by `data()` from four entry objects, and `tapItem` edits their `sort` values in place.
     */
    var list: UTSArray<UTSJSONObject> by `$data`
    /**
     * Index of the highlighted entry. It starts at 0, so the first entry is red before any tap.
     */
    var current: Number by `$data`
    var sortIcon: String by `$data`
    /**
     * Assigned in `$initMethods`, which must run before any click handler can fire.
     */
    lateinit var tapItem: Function2<UTSJSONObject, Number, Unit>
    override fun `$render`(): Any {
        with (this) {
            return _createElementVNode("view", utsMapOf("class" to "row aic"), utsArrayOf(
                _createElementVNode(Fragment, null, RenderHelpers.renderList(list, fun(item, index, __index, _cached): Any {
                    // Each click handler captures its own item and index. The 8 and the `onClick`
                    // list mark `onClick` as the one dynamic prop to patch.
                    return _createElementVNode("view", utsMapOf("key" to index, "class" to "f1 aic row jcc pt10p pb10p", "onClick" to fun(){
                        tapItem(item, index)
                    }), utsArrayOf(
                        _createElementVNode("view", null, utsArrayOf(
                            _createElementVNode("text", utsMapOf("class" to _normalizeClass(
                                if (numberEquals(current, index)) {
                                    "red"
                                } else {
                                    "black"
                                }
                            )), _toDisplayString(item["title"]), 3)
                        )),
                        if (item["sort"] != null) {
                            // Both glyphs stay grey on entries that are not current. On the
                            // current entry, only the glyph matching its direction turns red.
                            _createElementVNode("view", utsMapOf("key" to 0, "class" to "ml10"), utsArrayOf(
                                _createElementVNode("view", null, utsArrayOf(
                                    _createElementVNode("text", utsMapOf("class" to _normalizeClass(utsArrayOf(
                                        "iconfont fs7p",
                                        if (numberEquals(current, index) && item["sort"] == "asc") {
                                            "red"
                                        } else {
                                            "gray"
                                        }
                                    ))), _toDisplayString(sortIcon), 3)
                                )),
                                _createElementVNode("view", null, utsArrayOf(
                                    _createElementVNode("text", utsMapOf("class" to _normalizeClass(utsArrayOf(
                                        "iconfont fs7p rotate180",
                                        if (numberEquals(current, index) && item["sort"] == "desc") {
                                            "red"
                                        } else {
                                            "gray"
                                        }
                                    ))), _toDisplayString(sortIcon), 3)
                                ))
                            ))
                        } else {
                            // Stands in for the absent arrow block, so entries without `sort` keep
                            // the same child positions.
                            _createCommentVNode("v-if", true)
                        }
                    ), 8, utsArrayOf(
                        "onClick"
                    ))
                }), 128 /* KEYED_FRAGMENT */)
            ))
        }
    }
    /**
     * Order here fixes each entry's index: Comprehensive is 0, Popular 1, NewArrival 2 and Price
     * 3.
     */
    override fun data(): Map<String, Any> {
        return utsMapOf("list" to utsArrayOf(
            GenComponentsLGoodsSortLGoodsSortComprehensive(),
            GenComponentsLGoodsSortLGoodsSortPopular(),
            GenComponentsLGoodsSortLGoodsSortNewArrival(),
            GenComponentsLGoodsSortLGoodsSortPrice()
        ), "current" to 0, "sortIcon" to "\ue679")
    }
    override fun `$initMethods`() {
        this.tapItem = fun(item: UTSJSONObject, index: Number){
            this.current = index
            // sortable items flip their direction on every tap
            if (item["sort"] != null) {
                // Worked case: Price starts at desc. A first tap on it sets `current` to 3 and
                // `sort` to asc, so the unrotated glyph turns red. A second tap returns it to
                // desc.
                if (item["sort"] == "desc") {
                    item["sort"] = "asc"
                } else {
                    item["sort"] = "desc"
                }
            }
            // Emitted after the flip, so the listener receives the entry with its new direction.
            this.`$emit`("change", item)
        }
    }
    companion object {
        var name = "lGoodsSort"
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = utsMapOf()
        var props = normalizePropsOptions(utsMapOf())
        var propsNeedCastKeys = utsArrayOf<String>()
        var emits: Map<String, Any?> = utsMapOf()
        var components: Map<String, CreateVueComponent> = utsMapOf()
        val styles: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The style array is empty, so the component contributes no style rules of its
                // own.
                return normalizeCssStyles(utsArrayOf(
                    
                ))
            }
    }
}
