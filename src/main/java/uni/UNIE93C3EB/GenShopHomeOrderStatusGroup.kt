/*
 * Renders the action buttons for one order according to its status. An instance is bound to an
 * order record (item1) and the page. It serves as the list-render callback over status groups
 * (item2), each holding a status and a list of actions. Only a group whose status equals the
 * order's status produces buttons. Tapping a button passes that action's event name and the order
 * record to order.editOrder.
 */
package uni.UNIE93C3EB

import io.dcloud.uniapp.vue.RenderHelpers.Companion.renderList as _renderList
import io.dcloud.uniapp.vue.VNode
import io.dcloud.uniapp.vue.createCommentVNode as _createCommentVNode
import io.dcloud.uniapp.vue.createElementVNode as _createElementVNode
import io.dcloud.uniapp.vue.Fragment as _Fragment
import io.dcloud.uniapp.vue.shared.normalizeStyle as _normalizeStyle
import io.dcloud.uniapp.vue.toDisplayString as _toDisplayString
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.compareTo
import io.dcloud.uts.minus
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

class GenShopHomeOrderStatusGroup (private val item1: UTSJSONObject, private val order: GenShopHomeOrder): Function4<UTSJSONObject, Number, Number?, VNode?, VNode> {
    override fun invoke(item2: UTSJSONObject, index2: Number, __index: Number?, _cached: VNode?): VNode {
        return _createElementVNode("view", utsMapOf("key" to index2, "class" to "row wrap"), utsArrayOf(
            if (item1.get("status") == item2.get("status")) {
                _createElementVNode(_Fragment, utsMapOf("key" to 0), _renderList((item2.get("list") as UTSArray<UTSJSONObject>), fun(el: UTSJSONObject, index: Number, __index: Number?, _cached: VNode?): VNode {
                    // Type 0 draws a grey outlined button and any other type a red filled one.
                    // Every button but the last gets a right margin, so in a three-action list
                    // only indexes 0 and 1 get the margin.
                    return _createElementVNode("view", utsMapOf("key" to index, "style" to _normalizeStyle(utsArrayOf(
                        utsMapOf("padding" to "1px 0"),
                        "" + (if (el.get("type") == 0) { "border: 1px solid gray;border-radius: 5px;" } else { "" }) + ";" + (if (index < ((item2.get("list") as UTSArray<UTSJSONObject>).length - 1)) { "margin-right: 10px;" } else { "" })
                    )), "onClick" to fun(){
                        order.editOrder(el.get("event") as String, item1)
                    }), utsArrayOf(
                        _createElementVNode("text", utsMapOf("class" to "fs15p", "style" to _normalizeStyle(if (el.get("type") == 0) {
                            "padding: 3px 8px;"
                        } else {
                            "color: #FFFFFF;background-color: red;border-radius: 5px;padding: 3px 8px;"
                        })), _toDisplayString(el.get("title")), 5)
                    ), 12, utsArrayOf(
                        "onClick"
                    ))
                }), 128)
            } else {
                // A group whose status does not match still yields an empty row wrapper holding
                // only this placeholder.
                _createCommentVNode("v-if", true)
            }
        ))
    }
}
