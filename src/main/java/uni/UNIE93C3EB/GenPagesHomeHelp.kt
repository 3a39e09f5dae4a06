/*
 * Shows a scrollable list of help articles fetched from the uniCloud "helpArticle" collection and
 * opens an article page when a row is tapped. On load, the page saves the "use" query value and
 * calls get, which queries article titles and writes the rows into list. The render function draws
 * one row per entry of list. The get and toArticle function fields are assigned in $initMethods,
 * and onLoad calls get, so those fields must be set before the load callback runs.
 */
package uni.UNIE93C3EB

import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.unicloud.uniCloud
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf
import uts.sdk.modules.DCloudUniCloudClient.UniCloudDBGetResult

open class GenPagesHomeHelp : io.dcloud.uniapp.framework.Page {
    /**
     * Delegated to the page's $data map; it starts as an empty string until onLoad overwrites it.
     */
    open var use: String by `$data`
    /**
     * Reads and writes the "list" entry of $data, which is the same store the render function
     * iterates over.
     */
    open var list: UTSArray<UTSJSONObject>
        get() {
            return this.`$data`["list"] as UTSArray<UTSJSONObject>
        }
        set(value) {
            this.`$data`["list"] = value
        }
    open var rightArrow: String
        get() {
            return this.`$data`["rightArrow"] as String
        }
        set(value) {
            this.`$data`["rightArrow"] = value
        }
    /**
     * Accessing either lateinit field before $initMethods assigns it throws
     * UninitializedPropertyAccessException.
     */
    open lateinit var get: () -> Unit
    open lateinit var toArticle: (item: UTSJSONObject) -> Unit
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
        onLoad(fun(e){
                // Stores the use query value before get starts the fetch.
                this.use = e["use"] as String
                this.get()
            }
        , __ins)
    }
    override fun `$render`(): Any? {
        val _component_lTitle = resolveEasyComponent("lTitle", GenComponentsLTitleLTitleClass)
        return createElementVNode("scroll-view", utsMapOf("class" to "f1 bgE"), utsArrayOf(
            createVNode(_component_lTitle, utsMapOf("title" to "\u5e2e\u52a9\u4e2d\u5fc3")),
            createElementVNode(Fragment, null, RenderHelpers.renderList(this.list, fun(item, index, __index, _cached): Any {
                // one tappable row per help article, opening it on click
                return createElementVNode("view", utsMapOf(
                    "key" to index,
                    "class" to "bgF br5p p15p ml5p mr5p mb5p row between",
                    "hover-class" to "bghc",
                    "onClick" to fun(){
                        // The whole row record is passed on, because toArticle reads its _id.
                        this.toArticle(item)
                    }
                ), utsArrayOf(
                    createElementVNode("view", null, utsArrayOf(
                        createElementVNode("text", null, toDisplayString(item.get("title")), 1)
                    )),
                    createElementVNode("view", null, utsArrayOf(
                        createElementVNode("text", utsMapOf("class" to "iconfont gray fs15p"), toDisplayString(this.rightArrow), 1)
                    ))
                ), 8, utsArrayOf("onClick"))
            }), 128)
        ))
    }
    /**
     * list starts empty, so no rows appear until the query resolves.
     */
    open override fun `data`(): Map<String, Any?> {
        return utsMapOf(
            "use" to "",
            "list" to utsArrayOf<UTSJSONObject>(),
            "rightArrow" to "\ue6eb"
        )
    }
    override fun `$initMethods`() {
        this.toArticle = fun(item: UTSJSONObject){
            // The target always gets use=shopHomeHelp rather than this page's use value; for
            // example, an _id of abc gives /pages/home/article?use=shopHomeHelp&id=abc.
            uni_navigateTo(NavigateToOptions(
                url = "/pages/home/article?use=shopHomeHelp&id=" + item.get("_id")
            ))
        }
        this.get = fun() {
            uniCloud.databaseForJQL()
            .collection("helpArticle")
            .where(object : UTSJSONObject() {
                // Only articles whose appId equals the value taken from systemInfo and whose type
                // is 3 match.
                var appId = systemInfo.get("appId")
                var type: Number = 3
            }
            )
            .field("title")
            .get()
            .then(fun(res: UniCloudDBGetResult){
                    // Replaces the whole list with the returned rows; toArticle later reads _id
                    // from these rows.
                    this.list = res.data
                }
            )
        }
    }
    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>>
            get() {
                // No page-local rules, only the app-wide GenApp styles.
                return normalizeCssStyles(utsArrayOf(), utsArrayOf(GenApp.styles))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        var emits: Map<String, Any?> = utsMapOf()
        /**
         * Declares no props, so there are also no keys that need casting.
         */
        var props = normalizePropsOptions(utsMapOf())
        var propsNeedCastKeys: UTSArray<String> = utsArrayOf()
        var components: Map<String, CreateVueComponent> = utsMapOf()
    }
}
