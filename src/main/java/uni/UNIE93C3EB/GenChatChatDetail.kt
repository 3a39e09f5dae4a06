package uni.UNIE93C3EB

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.createCommentVNode as _createCommentVNode
import io.dcloud.uniapp.vue.createElementVNode as _createElementVNode
import io.dcloud.uniapp.vue.createVNode as _createVNode
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

open class GenChatChatDetail(
    instance: ComponentInternalInstance
) : Page(
    instance
) {
    open var use: String by `$data`;
    open var merchantId: String by `$data`;
    open var title: String by `$data`;
    open override fun `$render`(): Any? {
        val _ctx = this;
        val _cache = this.`$`.renderCache;
        val _component_l_title = resolveEasyComponent("lTitle", GenComponentsLTitleLTitleClass);
        val _component_l_chat_detail = resolveEasyComponent("lChatDetail", GenComponentsLChatDetailLChatDetailClass);
        return _createElementVNode("view", utsMapOf("class" to "f1", "style" to normalizeStyle(utsMapOf("background-color" to "#e5e5e5"))), utsArrayOf(
            _createVNode(_component_l_title, utsMapOf("title" to _ctx.title, "rightTitle" to "清空", "onTapRightTitle" to fun(){
                (_ctx.`$refs`["lChatDetail"] as GenComponentsLChatDetailLChatDetail?)?.clearChatContent?.invoke();
            }), null, 8, utsArrayOf(
                "title",
                "onTapRightTitle"
            )),
            if (_ctx.use != "") {
                _createVNode(_component_l_chat_detail, utsMapOf("key" to 0, "ref" to "lChatDetail", "use" to _ctx.use, "merchantId" to _ctx.merchantId, "onBeUserInfoName" to fun(`$event`: Any){
                    _ctx.title = `$event` as String;
                }), null, 8, utsArrayOf(
                    "use",
                    "merchantId",
                    "onBeUserInfoName"
                ));
            } else {
                _createCommentVNode("v-if", true);
            }
        ), 4);
    }
    companion object {
        var inheritAttrs = true;
        var inject: Map<String, Map<String, Any?>> = utsMapOf();
        var emits: Map<String, Any?> = utsMapOf();
        var props = normalizePropsOptions(utsMapOf())
        var propsNeedCastKeys: UTSArray<String> = utsArrayOf();
        var components: Map<String, CreateVueComponent> = utsMapOf();
        val styles: Map<String, Map<String, Map<String, Any>>>
            get() {
                return normalizeCssStyles(utsArrayOf(), utsArrayOf(
                    GenApp.styles
                ));
            }
    }
    override fun data(): Map<String, Any?> {
        return utsMapOf("use" to "", "merchantId" to "", "title" to "聊天");
    }
    init{
        onLoad(fun(e: Map<String, String>){
            this.use = e["use"] as String;
            if (utsArrayOf("shopHomeIndex", "shopIndexDetail_kefu", "shopIndexDetail_merchantKefu", "adultHomeIndex", "eastShopHomeIndex", "aiHomeIndex", "aiPartnerHomeIndex", "aiChatHomeIndex").includes(this.use)) {
                if (this.use == "shopIndexDetail_merchantKefu") this.merchantId = e["id"] as String;
            }
        }, instance);
    }
}
