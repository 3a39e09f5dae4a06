package uni.UNIE93C3EB

import io.dcloud.uniapp.extapi.clearStorageSync
import io.dcloud.uniapp.extapi.getStorageInfoSync
import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.extapi.showActionSheet
import io.dcloud.uniapp.extapi.showModal
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.createCommentVNode
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.inc
import io.dcloud.uts.plus
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf
import uts.sdk.modules.DCloudUniPrompt.ShowActionSheetOptions
import uts.sdk.modules.DCloudUniPrompt.ShowModalOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniStorage.GetStorageInfoSuccess

open class GenPagesHomeSet : Page {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
        onLoad(fun(_: Map<String, String>) {
            this.init()
        }, __ins)
    }
    override fun `$render`(): Any? {
        this.`$`.renderCache;
        val _component_l_title = resolveEasyComponent("lTitle", GenComponentsLTitleLTitleClass);
        val _component_l_menu = resolveEasyComponent("lMenu", GenComponentsLMenuLMenuClass);
        val _component_l_mask = resolveEasyComponent("lMask", GenComponentsLMaskLMaskClass);
        return createElementVNode("scroll-view", utsMapOf("class" to "f1 bgE"), utsArrayOf(
            createVNode(_component_l_title, utsMapOf("title" to "设置")),
            createElementVNode("view", utsMapOf("class" to "ml30 mr30 mt15p mb15p"), utsArrayOf(
                createVNode(_component_l_menu, utsMapOf("columnList" to this.list, "columnItemStyle" to "background-color:#FFFFFF;padding:15px 10px;", "key" to this.key, "onTapColumn" to this.tapColumn), null, 8, utsArrayOf(
                    "columnList",
                    "onTapColumn"
                )),
                createElementVNode("button", utsMapOf("size" to "mini", "class" to "mt15p white pt5p pb5p bn", "style" to normalizeStyle(utsMapOf("background-color" to "#f56c6c")), "onClick" to this.outLogin), "退出登录", 12, utsArrayOf(
                    "onClick"
                )),
                if (isTrue(this.popupStatus)) {
                    createVNode(_component_l_mask, utsMapOf("key" to 0), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return utsArrayOf(
                            if (this.tapTitle == "昵称") {
                                createElementVNode("view", utsMapOf("key" to 0, "class" to "bgE f1"), utsArrayOf(
                                    createVNode(_component_l_title, utsMapOf("title" to "修改昵称", "rightTitle" to "完成", "titleStyle" to "z-index: 100;", "onTapRightTitle" to fun() {
                                        edit("修改昵称")
                                    }
                                    , "backCustomMethodsStatus" to true, "onBack" to fun() {
                                        this.tapTitle = ""
                                        this.popupStatus = false
                                    }
                        ), null, 8, utsArrayOf(
                        "onTapRightTitle",
                        "onBack"
                    )),
                                    createElementVNode("view", utsMapOf("class" to "f1 bgE"), utsArrayOf(
                                        createElementVNode("input", utsMapOf("type" to "text", "modelValue" to this.nameValue, "onInput" to fun(`$event`: UniInputEvent){
                                            this.nameValue = `$event`.detail.value
                                        }
                                        , "class" to "bgF h50p pl15p pr15p", "focus" to true, "placeholder" to "请输入昵称"), null, 40, utsArrayOf(
                                            "modelValue",
                                            "onInput"
                                        ))
                                    ))
                                ))
                            } else {
                                createCommentVNode("v-if", true)
                            }
                        );
                    }
        ), "_" to 1))
                } else {
                    createCommentVNode("v-if", true)
                }
            ))
        ));
    }
    open var list: UTSArray<UTSJSONObject> by `$data`
    open var key: Number by `$data`
    open var popupStatus: Boolean by `$data`
    open var tapTitle: String by `$data`
    open var nameValue: String by `$data`
    open var timer: Number by `$data`
    open lateinit var init: () -> Unit
    open lateinit var edit: (port: String) -> Unit
    open lateinit var tapColumn: (item: UTSJSONObject) -> Unit
    open lateinit var outLogin: () -> Unit
    companion object {
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        val styles: Map<String, Map<String, Map<String, Any>>>
            get() {
                return normalizeCssStyles(utsArrayOf(), utsArrayOf(
                    GenApp.styles
                ))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        var emits: Map<String, Any?> = utsMapOf()
        var props = normalizePropsOptions(utsMapOf())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = utsMapOf()
    }
    override fun `data`(): Map<String, Any> {
        return utsMapOf("list" to utsArrayOf(object : UTSJSONObject() {
            var title = "头像"
            var style = "border-radius:5px;margin-bottom:8px;"
            var rightArrow = true
            var tap = true
            var rightImageStyle = "border-radius:15px;"
        }
        , object : UTSJSONObject() {
            var title = "UID"
            var style = "border-top-left-radius:5px;border-top-right-radius:5px;"
        }
        , object : UTSJSONObject() {
            var title = "手机号"
            var style = "border-bottom-left-radius:5px;border-bottom-right-radius:5px;margin-bottom:8px;"
        }
        , object : UTSJSONObject() {
            var title = "昵称"
            var style = "border-top-left-radius:5px;border-top-right-radius:5px;"
            var rightArrow = true
            var tap = true
        }
        , object : UTSJSONObject() {
            var title = "性别"
            var style = "margin-bottom:8px;border-bottom-left-radius:5px;border-bottom-right-radius:5px;"
            var rightArrow = true
            var tap = true
        }
        , object : UTSJSONObject() {
            var title = "隐私政策"
            var style = "border-top-left-radius:5px;border-top-right-radius:5px;"
            var rightArrow = true
            var url = "/pages/home/article?use=shopHomeSet&type=2"
        }
        , object : UTSJSONObject() {
            var title = "用户协议"
            var rightArrow = true
            var url = "/pages/home/article?use=shopHomeSet&type=1"
        }
        , object : UTSJSONObject() {
            var title = "关于我们"
            var style = "margin-bottom:8px;border-bottom-left-radius:5px;border-bottom-right-radius:5px;"
            var rightArrow = true
            var url = "/pages/home/article?use=shopHomeSet&type=0"
        }
        , object : UTSJSONObject() {
            var title = "清除缓存"
            var style = "border-top-left-radius:5px;border-top-right-radius:5px;"
            var rightArrow = true
            var tap = true
        }
        , object : UTSJSONObject() {
            var title = "当前版本"
            var style = "margin-bottom:8px;border-bottom-left-radius:5px;border-bottom-right-radius:5px;"
        }
        , object : UTSJSONObject() {
            var title = "注销账号"
            var style = "border-radius:5px;margin-bottom:8px;"
            var rightArrow = true
            var tap = true
        }
        ), "key" to 1, "popupStatus" to false, "tapTitle" to "性别", "nameValue" to "", "timer" to 0);
    }
    override fun `$initMethods`(){
        this.init = fun(){
            this.list.forEach(fun(item){
                if (item.get("title") == "头像") {
                    item["rightImage"] = if (state.userInfo.get("avatar") != null && state.userInfo.get("avatar") != "") state.userInfo.get("avatar") else defaultFace;
                } else if (item.get("title") == "UID") {
                    item["rightTitle"] = state.userInfo.get("_id");
                } else if (item.get("title") == "手机号") {
                    item["rightTitle"] = state.userInfo.get("mobile");
                } else if (item.get("title") == "昵称") {
                    item["rightTitle"] = if (state.userInfo.get("nickname") == "") "这家伙很懒" else state.userInfo.get("nickname");
                } else if (item.get("title") == "性别") {
                    item["rightTitle"] = if (state.userInfo.get("gender") == 1) "男" else if (state.userInfo.get("gender") == 2) "女" else "保密";
                } else if (item.get("title") == "清除缓存") {
                    val resStorage = getStorageInfoSync() as GetStorageInfoSuccess;
                    item["rightTitle"] = resStorage.get("currentSize") as Number + "KB";
                } else if (item.get("title") == "当前版本") {
                    item["rightTitle"] = systemInfo.get("appVersion");
                }
            })
        }
        this.edit = fun(port: String){
            if (port == "修改昵称") {
                if (this.nameValue == "") {
                    showToast(ShowToastOptions(title = "昵称不能为空", icon = "none"));
                    return;
                }
                this.popupStatus = false;
                this.list[3]["rightTitle"] = this.nameValue;
                this.key++;
                uniIdUsers.uUniIdUsers_uUserNickname(object : UTSJSONObject() {
                    var nickname = this@GenPagesHomeSet.nameValue;
                }).then(fun(res){
                    if (res.get("errCode") == 0) {
                        this.nameValue = "";
                        updateUserInfo();
                    }
                })
            }
        }
        this.tapColumn = fun(item){
            this.tapTitle = item.get("title") as String;
            if (this.tapTitle == "头像") {
                UploadImage(UTSJSONObject()).then(fun(fres){
                    val url = fres[0].get("url");
                    this.list[0]["rightImage"] = url;
                    this.key++;
                    uniIdUsers.uUniIdUsers_uUserAvatar(object : UTSJSONObject() {
                        var avatar = url;
                    }).then(fun(sres){
                        if (sres.get("errCode") == 0) {
                            updateUserInfo();
                        }
                    })
                })
            } else if (this.tapTitle == "昵称") {
                this.popupStatus = !this.popupStatus;
                this.nameValue = state.userInfo.get("nickname") as String;
            } else if (this.tapTitle == "性别") {
                showActionSheet(ShowActionSheetOptions(title = "请选择性别", itemList = utsArrayOf(
                    "保密",
                    "男",
                    "女"
                ), success = fun(e){
                    this.list[4]["rightTitle"] = if (e.tapIndex == 1) "男" else if (e.tapIndex == 2) "女" else "保密";
                    this.key++;
                    uniIdUsers.uUniIdUsers_uUserSex(object : UTSJSONObject() {
                        var gender = e.tapIndex;
                    }).then(fun(res){
                        if (res.get("errCode") == 0) {
                            updateUserInfo();
                        }
                    })
                }));
            } else if (this.tapTitle == "清除缓存") {
                showModal(ShowModalOptions(title = "提示", content = "确定清除缓存吗？", success = fun(res){
                    if (res.confirm) {
                        // keep the login token and user info across the clear
                        val uni_id_token = getStorageSync("uni_id_token");
                        val uni_id_user = getStorageSync("uni-id-pages-x-userInfo");
                        clearStorageSync();
                        setStorageSync("uni_id_token", uni_id_token as String);
                        setStorageSync("uni-id-pages-x-userInfo", uni_id_user as UTSJSONObject);
                        this.list.forEach(fun(item){
                            if (item.get("title") == "清除缓存") {
                                item["rightTitle"] = "0KB";
                            }
                        })
                        this.key++;
                        showToast(ShowToastOptions(title = "清除成功", icon = "none"));
                    }
                }));
            } else if (this.tapTitle == "注销账号") {
                showModal(ShowModalOptions(title = "提示", content = "确定注销账号吗？", success = fun(res){
                    if (res.confirm) {
                        uniIdUsers.uUniIdUsers_uUserStatus().then(fun(_r){
                            if (_r.get("errCode") == 0) {
                                showToast(ShowToastOptions(title = "注销成功", icon = "none"));
                                logout();
                                updateUserInfo();
                            }
                        })
                    }
                }));
            }
        }
        this.outLogin = fun(){
            showModal(ShowModalOptions(title = "提示", content = "确定退出登录吗？", success = fun(res){
                if (res.confirm) {
                    logout();
                }
            }));
        }
    }
}
