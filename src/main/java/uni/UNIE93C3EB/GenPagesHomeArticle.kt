package uni.UNIE93C3EB

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.unicloud.uniCloud
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.parseInt
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf
import uts.sdk.modules.DCloudUniCloudClient.UniCloudDBGetResult

open class GenPagesHomeArticle : Page {
    constructor(instance: ComponentInternalInstance): super(instance) {
        onLoad(fun(e: Map<String, String>){
            use = e["use"] as String
            // Settings pages look the article up by type, help pages by document id
            if (utsArrayOf("shopHomeSet", "aiPartnerHomeIndex", "aiChatHomeIndex").includes(use)) {
                type = parseInt(e["type"] as String)
                this.gArticleByType()
            } else if (utsArrayOf("shopHomeHelp").includes(use)) {
                id = e["id"] as String
                this.gArticleById()
            }
        }, instance)
    }
    open var use: String by `$data`
    open var type: Number by `$data`
    open var title: String by `$data`
    open var content: String by `$data`
    open var id: String by `$data`
    open lateinit var gArticleById: () -> Unit
    open lateinit var gArticleByType: () -> Unit
    override fun `$render`(): Any {
        with(this){
            this.`$`.renderCache
            val _component_lTitle = resolveEasyComponent("lTitle", GenComponentsLTitleLTitleClass)
            return createElementVNode("scroll-view", utsMapOf("class" to "f1"), utsArrayOf(
                createVNode(_component_lTitle, utsMapOf("title" to title), null, 8, utsArrayOf(
                    "title"
                )),
                createElementVNode("rich-text", utsMapOf("class" to "m30", "nodes" to content), null, 8, utsArrayOf(
                    "nodes"
                ))
            ))
        }
    }
    override fun data(): Map<String, Any?> {
        return utsMapOf("use" to "", "type" to 0, "title" to "", "content" to "", "id" to "")
    }
    override fun `$initMethods`() {
        this.gArticleById = fun(){
            uniCloud.databaseForJQL().collection("helpArticle").doc(id).field("title,content,contentDelta").get().then(fun(res: UniCloudDBGetResult){
                val obj = res.data[0] as UTSJSONObject
                title = obj.get("title") as String
                content = obj.get("content") as String
            }
            )
        }
        this.gArticleByType = fun(){
            val article = this
            uniCloud.databaseForJQL().collection("helpArticle").where(object : UTSJSONObject() {
                var appId = systemInfo.get("appId")
                var type = article.type
            }).field("title,content").get().then(fun(res: UniCloudDBGetResult){
                val obj = res.data[0] as UTSJSONObject
                title = obj.get("title") as String
                content = obj.get("content") as String
            }
            )
        }
    }
    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>>
            get() {
                return normalizeCssStyles(UTSArray(), utsArrayOf(GenApp.styles))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        var emits: Map<String, Any?> = utsMapOf()
        var props = normalizePropsOptions(utsMapOf())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = utsMapOf()
    }
}
