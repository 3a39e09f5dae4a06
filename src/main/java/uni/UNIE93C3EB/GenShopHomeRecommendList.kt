package uni.UNIE93C3EB

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.setStorage
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.compareTo
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf
import uts.sdk.modules.DCloudUniStorage.SetStorageOptions

open class GenShopHomeRecommendList : Page {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
        onLoad(fun(e: Map<String, String>){
            this.use = e["use"] as String;
            var storeArr = getStorageSync("shopHomeRecommendList_list_" + state.userInfo.get("_id"));
            this.list = if (storeArr == "") {
                utsArrayOf<UTSJSONObject>();
            } else {
                getStorageSync("shopHomeRecommendList_list_" + state.userInfo.get("_id")) as UTSArray<UTSJSONObject>;
            };
            this.get();
        }
        , __ins);
    }
    override fun `$render`(): Any? {
        val _cache = this.`$`.renderCache;
        val _component_lTitle = resolveEasyComponent("lTitle", GenComponentsLTitleLTitleClass);
        return createElementVNode("scroll-view", utsMapOf("class" to "f1 bgE"), utsArrayOf(
            createVNode(_component_lTitle, utsMapOf("title" to "推荐列表", "rightTitle" to "我的推荐人", "onTapRightTitle" to fun(){
                this.toPages("/shop/home/myParentId?use=shopHomeRecommendList");
            }), null, 8, utsArrayOf(
                "onTapRightTitle"
            )),
            createElementVNode(Fragment, null, RenderHelpers.renderList(this.list, fun(item, index, __index, _cached): Any {
                return createElementVNode("view", utsMapOf("key" to index, "class" to "row aic bgF br5p p15p ml30 mr30 mb10p between"), utsArrayOf(
                    createElementVNode("view", utsMapOf("class" to "row aic"), utsArrayOf(
                        createElementVNode("view", utsMapOf("class" to "mr15p"), utsArrayOf(
                            createElementVNode("image", utsMapOf("src" to if (item.get("avatar") != null && item.get("avatar") != "") {
                                item.get("avatar");
                            } else {
                                this.defaultFace;
                            }, "mode" to "scaleToFill", "class" to "w50p h50p br5p"), null, 8, utsArrayOf(
                                "src"
                            ))
                        )),
                        createElementVNode("view", null, utsArrayOf(
                            createElementVNode("text", null, toDisplayString(if (item.get("nickname") != null) {
                                item.get("nickname");
                            } else {
                                "这家伙很懒~";
                            }), 1)
                        ))
                    )),
                    createElementVNode("view", null, utsArrayOf(
                        createElementVNode("text", utsMapOf("class" to "white br2p fs15p", "style" to normalizeStyle(utsMapOf("padding" to "3px 8px", "background-image" to "linear-gradient(to bottom right,#FECB8A, #FFB95D)"))), toDisplayString(item.get("lv")), 5)
                    ))
                ));
            }
            ), 128)
        ));
    }
    open var use: String by `$data`;
    open var list: UTSArray<UTSJSONObject> by `$data`;
    open var defaultFace: String by `$data`;
    override fun data(): Map<String, Any?> {
        return utsMapOf("use" to "", "list" to utsArrayOf<UTSJSONObject>(), "defaultFace" to uni.UNIE93C3EB.defaultFace);
    }
    override fun `$initMethods`() {
        this.get = fun(){
            api4.gUser_gRecommendList().then(fun(res: UTSJSONObject) {
                var errMsg = res.get("errMsg") as UTSArray<UTSJSONObject>;
                var newArr = utsArrayOf<UTSJSONObject>();
                // Flatten up to three levels of referrals, tagging each entry with its level
                for (item in errMsg) {
                    item.set("lv", "一级推荐");
                    newArr.push(item);
                    if ((item.get("children") as UTSArray<UTSJSONObject>).length > 0) {
                        for (childitem in item.get("children") as UTSArray<UTSJSONObject>) {
                            childitem.set("lv", "二级推荐");
                            newArr.push(childitem);
                            if ((childitem.get("children") as UTSArray<UTSJSONObject>).length > 0) {
                                for (childs in childitem.get("children") as UTSArray<UTSJSONObject>) {
                                    childs.set("lv", "三级推荐");
                                    newArr.push(childs);
                                }
                            }
                        }
                    }
                }
                this.list = newArr;
                setStorage(SetStorageOptions(key = "shopHomeRecommendList_list_" + state.userInfo.get("_id"), data = this.list));
            }
            );
        }
        ;
        this.toPages = fun(url: String){
            navigateTo(NavigateToOptions(url = url));
        }
        ;
    }
    open lateinit var get: () -> Unit
    open lateinit var toPages: (url: String) -> Unit
    companion object {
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
