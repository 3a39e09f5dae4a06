/*
 * Which view shows depends on whether parent is null: a row in parent renders the inviter card,
 * and null renders the ID form. On load the page keeps the use query value and calls get. get
 * reads the signed-in user's profile, looks up the first ID of inviter_uid in uni-id-users and
 * stores the row in parent. submit sends the trimmed parentId text to the api cloud object, shows
 * the answer's errMsg as a toast and calls get again. If the server has stored the ID by then, the
 * card replaces the form. Both methods are function fields assigned in $initMethods.
 */
package uni.UNIE93C3EB

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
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
import io.dcloud.uts.compareTo
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf
import uts.sdk.modules.DCloudUniCloudClient.UniCloudDBGetResult
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * My inviter (opened from the recommend list's "我的推荐人"): shows the user who invited me, or, while
 * there is none, takes the inviter's ID (the one the QR code page shares) and sets it once.
 */
open class GenShopHomeMyParentId : Page {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
        onLoad(fun(e: Map<String, String>){
            this.use = e["use"] as String;
            // Until this lookup resolves, parent is still null from data(), so the first frames
            // show the ID form.
            this.get();
        }
        , __ins);
    }
    override fun `$render`(): Any? {
        val _component_lTitle = resolveEasyComponent("lTitle", GenComponentsLTitleLTitleClass);
        return createElementVNode("scroll-view", utsMapOf("class" to "f1 bgE"), utsArrayOf(
            createVNode(_component_lTitle, utsMapOf("title" to "我的推荐人")),
            if (this.parent != null) {
                // The keys 0 and 1 mark the two branches as different nodes, so switching between
                // card and form replaces the subtree rather than patching one into the other.
                createElementVNode("view", utsMapOf("key" to 0, "class" to "row aic bgF br5p p15p ml30 mr30 mt10p"), utsArrayOf(
                    createElementVNode("image", utsMapOf("src" to if (this.parent!!.get("avatar") != null && this.parent!!.get("avatar") != "") {
                        this.parent!!.get("avatar");
                    } else {
                        this.defaultFace;
                    }, "mode" to "scaleToFill", "class" to "w50p h50p br5p mr15p")),
                    createElementVNode("view", null, utsArrayOf(
                        createElementVNode("text", null, toDisplayString(this.parent!!.get("nickname")), 1),
                        createElementVNode("text", utsMapOf("class" to "gray fs13p"), toDisplayString("ID：" + this.parent!!.get("_id")), 1)
                    ))
                ));
            } else {
                // Shown while parent is null. That covers no inviter at all, and also a lookup
                // that has not resolved yet.
                createElementVNode("view", utsMapOf("key" to 1, "class" to "bgF br5p p15p ml30 mr30 mt10p"), utsArrayOf(
                    createElementVNode("input", utsMapOf("class" to "bgE p10p br5p", "placeholder" to "请输入推荐人ID", "modelValue" to this.parentId, "onInput" to fun(event: UniInputEvent){
                        this.parentId = event.detail.value;
                    }), null, 8, utsArrayOf(
                        "modelValue",
                        "onInput"
                    )),
                    createElementVNode("text", utsMapOf("class" to "white bgR mt15p pt8p pb8p tac br5p fs14p", "onClick" to this.submit), "确定", 8, utsArrayOf(
                        "onClick"
                    ))
                ));
            }
        ));
    }
    /**
     * Set from the page query on load.
     */
    open var use: String by `$data`;
    /**
     * Raw input text; it is trimmed only inside submit.
     */
    open var parentId: String by `$data`;
    /**
     * The inviter's row with _id, nickname and avatar, or null; null selects the form branch of
     * the render.
     */
    open var parent: UTSJSONObject? by `$data`;
    open var defaultFace: String by `$data`;
    override fun data(): Map<String, Any?> {
        // The qualified name is needed. A bare defaultFace inside the class would resolve to the
        // member property, which reads $data while data() is still building it.
        return utsMapOf("use" to "", "parentId" to "", "parent" to null, "defaultFace" to uni.UNIE93C3EB.defaultFace);
    }
    override fun `$initMethods`() {
        // The inviter is the first of the user's inviter_uid; its nickname and avatar come from uni-id-users
        this.get = fun(){
            // updateUserInfo resolves with the current user's profile; only its inviter_uid list
            // is used here.
            updateUserInfo().then(fun(userInfo: UTSJSONObject){
                val inviters = userInfo.get("inviter_uid") as UTSArray<String>?;
                // With no list or an empty one there is no inviter, so parent is cleared and the
                // form shows.
                if (inviters == null || inviters.length == 0) {
                    this.parent = null;
                    return;
                }
                // Only the first inviter is looked up. doc(id) selects one record, and field()
                // limits it to the three values the card reads.
                uniCloud.databaseForJQL().collection("uni-id-users").doc(inviters[0]).field("_id,nickname,avatar").get().then(fun(res: UniCloudDBGetResult){
                    // When no user has that _id the result is empty and parent keeps whatever
                    // value it had.
                    if (res.data.length > 0) {
                        this.parent = res.data[0];
                    }
                }
                );
            }
            );
        }
        ;
        this.submit = fun(){
            // Input of only whitespace counts as empty: "  " trims to "" and gets the prompt
            // without any request.
            if (this.parentId.trim() == "") {
                showToast(ShowToastOptions(title = "请输入推荐人ID", icon = "none"));
                return;
            }
            // The trimmed copy is what goes to the server, so " abc " is sent as "abc" while the
            // field keeps its spaces.
            val parentId = this.parentId.trim();
            // api4 is one of index.kt's imports of the api cloud object without customUI, so
            // uniCloud's default loading and error UI stays on for this call.
            api4.uUser_parentId(object : UTSJSONObject() {
                var parentId = parentId
            }).then(fun(res: UTSJSONObject){
                // Whatever the server answers is shown from errMsg. get then reloads the profile,
                // so a stored inviter switches the page to the card.
                showToast(ShowToastOptions(title = res.get("errMsg") as String, icon = "none"));
                this.get();
            }
            );
        }
        ;
    }
    /**
     * Assigned in $initMethods. Calling either one before that throws, as with any unset lateinit
     * property.
     */
    open lateinit var get: () -> Unit
    open lateinit var submit: () -> Unit
    /**
     * index.kt's componentOptions reads these members by name through reflection, so renaming one
     * drops it from the page's options.
     */
    companion object {
        /**
         * Recomputed on every read. The page adds no rules of its own, so classes such as f1 and
         * bgE come only from GenApp.styles.
         */
        val styles: Map<String, Map<String, Map<String, Any>>>
            get() {
                return normalizeCssStyles(utsArrayOf(), utsArrayOf(GenApp.styles));
            }
        var inheritAttrs = true;
        var inject: Map<String, Map<String, Any>> = utsMapOf();
        var emits: Map<String, Any?> = utsMapOf();
        var props = normalizePropsOptions(utsMapOf());
        var propsNeedCastKeys = utsArrayOf<String>();
        var components: Map<String, CreateVueComponent> = utsMapOf();
    }
}
