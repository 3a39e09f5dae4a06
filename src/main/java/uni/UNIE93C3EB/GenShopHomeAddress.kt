package uni.UNIE93C3EB

import io.dcloud.uniapp.extapi.`$emit` as uni__emit
import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.setStorage
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.createCommentVNode
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared.normalizeClass
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.unicloud.uniCloud
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.compareTo
import io.dcloud.uts.encodeURIComponent
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf
import uts.sdk.modules.DCloudUniCloudClient.UniCloudDBGetResult
import uts.sdk.modules.DCloudUniStorage.SetStorageOptions

open class GenShopHomeAddress : Page {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
        onLoad(fun(e: Map<String, String>){
            this.use = e["use"] as String
            if (utsArrayOf("shopHomeIndex", "adultHomeIndex", "eastShopHomeIndex").includes(this.use)) {
                this.choiseAddressBackStatus = false
            } else if (this.use == "shopIndexOrder") {
                this.choiseAddressBackStatus = true
            };
            // show the cached list until gAddress refreshes it
            this.list = if (getStorageSync("shopHomeAddress_list_" + state.userInfo["_id"]) == "") {
                utsArrayOf<UTSJSONObject>()
            } else {
                getStorageSync("shopHomeAddress_list_" + state.userInfo["_id"]) as UTSArray<UTSJSONObject>
            }
        }, __ins)
        onPageShow(fun(){
            this.gAddress()
        }, __ins)
    }
    override fun `$render`(): Any? {
        val _cache = this.`$`.renderCache
        val _easycom_l_title = resolveEasyComponent("lTitle", GenComponentsLTitleLTitleClass)
        val _easycom_l_empty = resolveEasyComponent("lEmpty", GenComponentsLEmptyLEmptyClass)
        val _easycom_l_tabbar = resolveEasyComponent("lTabbar", GenComponentsLTabbarLTabbarClass)
        with(this) {
            return createElementVNode("scroll-view", utsMapOf("class" to "f1 bgE"), utsArrayOf(
                createVNode(_easycom_l_title, utsMapOf("title" to "收货地址")),
                if (this.list.length > 0) {
                    createElementVNode("view", utsMapOf("key" to 0, "class" to "bgF pt10p pb10p br10p ml30 mr30 mb15p"), utsArrayOf(
                        createElementVNode(Fragment, null, RenderHelpers.renderList(this.list, fun(item, index, __index, _cached): Any {
                            return createElementVNode("view", utsMapOf("key" to index, "class" to normalizeClass(utsArrayOf(
                                "row aic between pt10p pb10p pl15p pr15p",
                                if (index < this.list.length - 1) {
                                    "bb1p"
                                } else {
                                    ""
                                }
                            )), "onClick" to withModifiers(fun(){
                                this.choiseAddress(item)
                            }
                            , utsArrayOf(
                                "stop"
                            ))), utsArrayOf(
                                createElementVNode("view", utsMapOf("class" to "f1"), utsArrayOf(
                                    createElementVNode("view", utsMapOf("class" to "row aic"), utsArrayOf(
                                        createElementVNode("view", null, utsArrayOf(
                                            createElementVNode("text", null, toDisplayString(item["name"]), 1)
                                        )),
                                        createElementVNode("view", utsMapOf("class" to "ml30"), utsArrayOf(
                                            createElementVNode("text", null, toDisplayString(item["mobile"]), 1)
                                        )),
                                        if (item["status"] == 1) {
                                            createElementVNode("view", utsMapOf("key" to 0, "class" to "ml30"), utsArrayOf(
                                                createElementVNode("text", utsMapOf("class" to "bgR br5p white fs12p", "style" to normalizeStyle(utsMapOf("padding" to "2px 4px"))), "默认", 4)
                                            ))
                                        } else {
                                            createCommentVNode("v-if", true)
                                        }
                                    )),
                                    createElementVNode("view", utsMapOf("class" to "mt8p"), utsArrayOf(
                                        createElementVNode("text", utsMapOf("class" to "fs14p gray l2 toe"), toDisplayString((item["province"] as String) + (item["city"] as String) + (item["county"] as String) + (item["address"] as String)), 1)
                                    ))
                                )),
                                createElementVNode("view", utsMapOf("onClick" to withModifiers(fun(){
                                    this.toEditAddress(item)
                                }
                                , utsArrayOf(
                                    "stop"
                                ))), utsArrayOf(
                                    createElementVNode("text", utsMapOf("class" to "iconfont"), toDisplayString(this.editIcon), 1)
                                ), 8, utsArrayOf(
                                    "onClick"
                                ))
                            ), 10, utsArrayOf(
                                "onClick"
                            ))
                        }
                        ), 128)
                    ))
                } else {
                    createCommentVNode("v-if", true)
                },
                if (numberEquals(this.list.length, 0)) {
                    createVNode(_easycom_l_empty, utsMapOf("key" to 1))
                } else {
                    createCommentVNode("v-if", true)
                },
                createVNode(_easycom_l_tabbar, utsMapOf("height" to 70), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return utsArrayOf(
                        createElementVNode("button", utsMapOf("size" to "mini", "class" to "white bn w690 mt15p mb15p ml30 mr30 biR pt5p mb5p", "onClick" to this.toAddAddress), " 新建收货地址 ", 8, utsArrayOf(
                            "onClick"
                        ))
                    )
                }), "_" to 1))
            ))
        }
    }
    open var use: String by `$data`
    open var list: UTSArray<UTSJSONObject> by `$data`
    open var editIcon: String by `$data`
    open var choiseAddressBackStatus: Boolean by `$data`
    override fun data(): Map<String, Any?> {
        return utsMapOf("use" to "", "list" to UTSArray<UTSJSONObject>(), "editIcon" to "\ue604", "choiseAddressBackStatus" to false)
    }
    open lateinit var choiseAddress: (item: UTSJSONObject) -> Unit
    open lateinit var gAddress: () -> Unit
    open lateinit var toEditAddress: (item: UTSJSONObject) -> Unit
    open lateinit var toAddAddress: () -> Unit
    override fun `$initMethods`() {
        this.choiseAddress = fun(item: UTSJSONObject){
            if (this.choiseAddressBackStatus) {
                uni__emit("shopHomeAddress_choiseAddress", item)
                navigateBack(NavigateBackOptions(delta = 1))
            }
        }
        this.gAddress = fun(){
            uniCloud.databaseForJQL().collection("userAddress").where(object : UTSJSONObject() {
                var appId = systemInfo.get("appId")
                var userId = state.userInfo["_id"]
                var status = uniCloud.databaseForJQL().command.neq(2)
            }).field("name,mobile,province,city,county,address,status").orderBy("status desc,endTime desc").get<UniCloudDBGetResult>().then(fun(res){
                this.list = res.data
                setStorage(SetStorageOptions(key = "shopHomeAddress_list_" + state.userInfo["_id"], data = this.list))
            }
            )
        }
        this.toEditAddress = fun(item: UTSJSONObject){
            navigateTo(NavigateToOptions(url = "/shop/home/addAddress?use=shopHomeAddress_editAddress&data=" + encodeURIComponent(JSON.stringify(item))))
        }
        this.toAddAddress = fun(){
            navigateTo(NavigateToOptions(url = "/shop/home/addAddress?use=shopHomeAddress_addAddress"))
        }
    }
    companion object {
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        var emits: Map<String, Any?> = utsMapOf()
        var props = normalizePropsOptions(utsMapOf())
        var propsNeedCastKeys: UTSArray<String> = UTSArray<String>()
        var components: Map<String, CreateVueComponent> = utsMapOf()
        val styles: Map<String, Map<String, Map<String, Any?>>>
            get() {
                return normalizeCssStyles(UTSArray(), utsArrayOf(
                    GenApp.styles
                ))
            }
    }
}
