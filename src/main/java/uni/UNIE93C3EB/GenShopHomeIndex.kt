package uni.UNIE93C3EB

import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.removeTabBarBadge as uni_removeTabBarBadge
import io.dcloud.uniapp.extapi.setStorage as uni_setStorage
import io.dcloud.uniapp.extapi.setTabBarBadge as uni_setTabBarBadge
import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.framework.extapi.*
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import uts.sdk.modules.DCloudUniStorage.SetStorageOptions

open class GenShopHomeIndex : Page {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
        onLoad(fun(_: OnLoadOptions) {}
        , __ins)
        onPageShow(fun(){
            this.userDetail = state.userInfo
            this.isLogin = state.isLogin
            if (state.isLogin) {
                this.rowListTop = if(uni_getStorageSync("shopHomeIndex_menu_rowListTop_" + state.userInfo["_id"]) == "") {
                    this.rowListTop
                } else {
                    uni_getStorageSync("shopHomeIndex_menu_rowListTop_" + state.userInfo["_id"]) as UTSArray<UTSJSONObject>
                }
                this.gOrderNums()
                this.gCartNums()
                updateUserInfo().then(fun(res: UTSJSONObject){
                    this.userDetail = res
                }
                )
            } else {
                uni_removeTabBarBadge(RemoveTabBarBadgeOptions(index = 2))
                this.rowListTop.forEach(fun(item: UTSJSONObject){ item["badge"] = 0 })
            }
        }
        , __ins)
    }
    override fun `$render`(): Any {
        this.`$`.renderCache
        val _component_lStatusBar = resolveEasyComponent("lStatusBar", GenComponentsLStatusBarLStatusBarClass)
        val _component_lMenu = resolveEasyComponent("lMenu", GenComponentsLMenuLMenuClass)
        val _component_lRandGoods = resolveEasyComponent("lRandGoods", GenComponentsLRandGoodsLRandGoodsClass)
        val attrs: Map<String, Any?> = utsMapOf("class" to "f1 bgE")
        return createElementVNode("scroll-view", attrs, utsArrayOf(
            createElementVNode("view", null, utsArrayOf(
                createVNode(_component_lStatusBar, utsMapOf("backgroundColor" to "")),
                createElementVNode("view", utsMapOf("class" to "pa t0 r0 l0"), utsArrayOf(
                    createElementVNode("image", utsMapOf("src" to this.ossUrl + "/static/shop/home/background.png", "mode" to "scaleToFill", "class" to "w750 h540", "style" to normalizeStyle(utsMapOf("border-bottom-left-radius" to "150rpx", "border-bottom-right-radius" to "150rpx"))), null, 12, utsArrayOf(
                        "src"
                    ))
                )),
                createElementVNode("view", utsMapOf("class" to "row aic mt25p ml30", "onClick" to fun(){
                    this.toPages("/pages/home/set?use=shopHomeIndex")
                }
                ), utsArrayOf(
                    createElementVNode("view", null, utsArrayOf(
                        createElementVNode("image", utsMapOf("src" to if (!this.isLogin) {
                            this.defaultFace
                        } else {
                            if (this.userDetail["avatar"] != null && this.userDetail["avatar"] != "") {
                                this.userDetail["avatar"]
                            } else {
                                this.defaultFace
                            }
                        }, "mode" to "scaleToFill", "class" to "w50p h50p br100"), null, 8, utsArrayOf(
                            "src"
                        ))
                    )),
                    createElementVNode("view", utsMapOf("class" to "ml25"), utsArrayOf(
                        createElementVNode("view", null, utsArrayOf(
                            createElementVNode("text", utsMapOf("class" to "white"), toDisplayString(if (!this.isLogin) {
                                "游客"
                            } else {
                                if (this.userDetail["nickname"] != null && this.userDetail["nickname"] != "") {
                                    this.userDetail["nickname"]
                                } else {
                                    "这家伙很懒"
                                }
                            }), 1)
                        )),
                        createElementVNode("view", utsMapOf("class" to "row mt5p"), utsArrayOf(
                            createElementVNode("view", utsMapOf("class" to "row"), utsArrayOf(
                                createElementVNode("view", null, utsArrayOf(
                                    createElementVNode("text", utsMapOf("class" to "fs15p white"), "金额")
                                )),
                                createElementVNode("view", null, utsArrayOf(
                                    createElementVNode("text", utsMapOf("class" to "fs15p white"), "：")
                                )),
                                createElementVNode("view", null, utsArrayOf(
                                    createElementVNode("text", utsMapOf("class" to "fs15p white"), toDisplayString(if (this.isLogin && this.userDetail["money"] != null && this.userDetail["money"] != "") {
                                        ((this.userDetail["money"] as Number) / 100).toFixed(2)
                                    } else {
                                        0
                                    }), 1)
                                ))
                            )),
                            createElementVNode("view", utsMapOf("class" to "row ml15p"), utsArrayOf(
                                createElementVNode("view", null, utsArrayOf(
                                    createElementVNode("text", utsMapOf("class" to "fs15p white"), "积分")
                                )),
                                createElementVNode("view", null, utsArrayOf(
                                    createElementVNode("text", utsMapOf("class" to "fs15p white"), "：")
                                )),
                                createElementVNode("view", null, utsArrayOf(
                                    createElementVNode("text", utsMapOf("class" to "fs15p white"), toDisplayString(if (this.isLogin && this.userDetail["point"] != null) {
                                        this.userDetail["point"]
                                    } else {
                                        0
                                    }), 1)
                                ))
                            ))
                        ))
                    ))
                ), 8, utsArrayOf(
                    "onClick"
                )),
                createVNode(_component_lMenu, utsMapOf("class" to "ml30 mr30 mt15p mb15p br10p", "columnList" to this.columnListTop, "columnStyle" to "background-color: #FFFFFF;border-top-left-radius:10px;border-top-right-radius:10px;", "columnItemStyle" to "border-bottom:2px solid #EEEEEE;", "rowList" to this.rowListTop, "rowStyle" to "background-color: #FFFFFF;border-bottom-left-radius: 10px;border-bottom-right-radius: 10px;", "rowImageStyle" to "width:30px;height:30px;"), null, 8, utsArrayOf(
                    "columnList",
                    "rowList"
                )),
                createVNode(_component_lMenu, utsMapOf("class" to "ml30 mr30", "rowList" to this.rowListCenter, "rowStyle" to "background-color: #FFFFFF;border-radius: 10px;"), null, 8, utsArrayOf(
                    "rowList"
                )),
                createVNode(_component_lMenu, utsMapOf("class" to "ml30 mr30 mt15p mb15p", "columnList" to this.columnListCenter, "columnStyle" to "background-color: #FFFFFF;border-radius: 10px;"), null, 8, utsArrayOf(
                    "columnList"
                )),
                createVNode(_component_lMenu, utsMapOf("class" to "ml30 mr30", "columnList" to this.columnListBottom, "columnStyle" to "background-color: #FFFFFF;border-radius: 10px;"), null, 8, utsArrayOf(
                    "columnList"
                )),
                createVNode(_component_lRandGoods, utsMapOf("type" to "columnTen"))
            ))
        ))
    }
    open var ossUrl: String by `$data`
    open var defaultFace: String by `$data`
    open var columnListTop: UTSArray<UTSJSONObject> by `$data`
    open var rowListTop: UTSArray<UTSJSONObject> by `$data`
    open var rowListCenter: UTSArray<UTSJSONObject> by `$data`
    open var columnListCenter: UTSArray<UTSJSONObject> by `$data`
    open var columnListBottom: UTSArray<UTSJSONObject> by `$data`
    open var userDetail: UTSJSONObject by `$data`
    open var isLogin: Boolean by `$data`
    override fun data(): Map<String, Any?> {
        return utsMapOf("ossUrl" to uni.UNIE93C3EB.ossUrl, "defaultFace" to uni.UNIE93C3EB.defaultFace, "columnListTop" to utsArrayOf(
            gshopHomeIndexData1()
        ), "rowListTop" to utsArrayOf(
            gshopHomeIndexData2(), gshopHomeIndexData3(), gshopHomeIndexData4(), gshopHomeIndexData5(), gshopHomeIndexData6()
        ), "rowListCenter" to utsArrayOf(
            gshopHomeIndexData7(), gshopHomeIndexData8(), gshopHomeIndexData9(), gshopHomeIndexData10()
        ), "columnListCenter" to utsArrayOf(
            gshopHomeIndexData11(), gshopHomeIndexData12(), gshopHomeIndexData13(), gshopHomeIndexData14(), gshopHomeIndexData15(), gshopHomeIndexData16(), gshopHomeIndexData17()
        ), "columnListBottom" to utsArrayOf(
            gshopHomeIndexData18(), gshopHomeIndexData19(), gshopHomeIndexData20(), gshopHomeIndexData21(), gshopHomeIndexData22()
        ), "userDetail" to UTSJSONObject(), "isLogin" to state.isLogin)
    }
    override fun `$initMethods`() {
        this.gCartNums = fun(){
            userOrderGoodsNL3.gUserOrderGoods_cartNums().then(fun(res: UTSJSONObject){
                val number: Number = if (numberEquals((res["data"] as UTSArray<UTSJSONObject>).length, 0)) {
                    0
                } else {
                    (res["data"] as UTSArray<UTSJSONObject>)[0]["total"] as Number
                }
                if (number > 0) {
                    uni_setTabBarBadge(SetTabBarBadgeOptions(index = 2, text = number.toString()))
                } else {
                    uni_removeTabBarBadge(RemoveTabBarBadgeOptions(index = 2))
                }
            }
            )
        }
        this.gOrderNums = fun(){
            userOrderGoodsNL3.gUserOrderGoods_orderNums().then(fun(res: UTSJSONObject){
                val arr = utsArrayOf<Number>(
                    0,
                    0,
                    0,
                    0,
                    0
                )
                if ((res["data"] as UTSArray<UTSJSONObject>).length > 0) {
                    for (obj in res["data"] as UTSArray<UTSJSONObject>) {
                        if (obj["status"] == 1) {
                            arr[0] = obj["count"] as Number
                        } else if (obj["status"] == 2) {
                            arr[1] = obj["count"] as Number
                        } else if (obj["status"] == 3) {
                            arr[2] = obj["count"] as Number
                        } else if (obj["status"] == 4) {
                            arr[3] = obj["count"] as Number
                        }
                    }
                }
                this.rowListTop
                .forEach(fun(item: UTSJSONObject, index: Number){
                    item["badge"] = arr[index]
                }
                )
                uni_setStorage(SetStorageOptions(key = "shopHomeIndex_menu_rowListTop_" + state.userInfo["_id"], data = this.rowListTop))
            }
            )
        }
        this.toPages = fun(url: String){
            uni_navigateTo(NavigateToOptions(url = url))
        }
    }
    open lateinit var gCartNums: () -> Unit
    open lateinit var gOrderNums: () -> Unit
    open lateinit var toPages: (url: String) -> Unit
    companion object {
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        var emits: Map<String, Any?> = utsMapOf()
        var props: Map<String, Map<String, Any?>> = normalizePropsOptions(utsMapOf())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = utsMapOf()
        val styles: Map<String, Map<String, Map<String, Any>>>
            get() {
                return normalizeCssStyles(UTSArray(), utsArrayOf(
                    GenApp.styles
                ))
            }
    }
}
