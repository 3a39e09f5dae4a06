package uni.UNIE93C3EB

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.extapi.showModal
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.UniSwitchChangeEvent
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.createCommentVNode
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared.normalizeClass
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.unicloud.uniCloud
import io.dcloud.uts.Date
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.inc
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.setTimeout
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

import uts.sdk.modules.DCloudUniCloudClient.UniCloudDBAddResult
import uts.sdk.modules.DCloudUniCloudClient.UniCloudDBUpdateResult
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.DCloudUniPrompt.ShowModalOptions
import uts.sdk.modules.DCloudUniPrompt.ShowModalSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenShopHomeAddAddress : Page {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
        onLoad(fun(e) {
            this.use = e["use"] as String
            if (this.use == "shopHomeAddress_addAddress") {} else if (this.use == "shopHomeAddress_editAddress") {
                this.detail = JSON.parse(e["data"] as String) as UTSJSONObject
                this.list[0]["value"] = this.detail["name"] as String // 收货人姓名
                this.list[1]["value"] = this.detail["mobile"] as String // 手机号
                this.list[2]["value"] = (this.detail["province"] as String) + (this.detail["city"] as String) + (this.detail["county"] as String) // 编辑收货地区
                this.list[3]["value"] = this.detail["address"] as String // 详细地址
                this.isDefault = this.detail["status"] == 1
                this.areaList = utsArrayOf(
                    this.detail["province"] as String,
                    this.detail["city"] as String,
                    this.detail["county"] as String
                )
                this.rightTitle = "删除"
            }
        }, __ins)
    }
    override fun `$initMethods`() {
        this.uAddress = fun(){
            showModal(ShowModalOptions(title = "提示", content = "确定删除该收货地址吗？", success = fun(res: ShowModalSuccess){
                if (res.confirm) {
                    uniCloud.databaseForJQL().collection("userAddress").doc(this.detail["_id"] as String).update(object : UTSJSONObject() {
                        var status: Number = 2
                        var endTime = Date().getTime()
                    }).then({ _: UniCloudDBUpdateResult ->
                        showToast(ShowToastOptions(title = "删除成功", icon = "none"))
                        this.timer2 = setTimeout(fun(){
                            clearTimeout(this.timer2)
                            navigateBack(NavigateBackOptions(1))
                        }, 2000)
                    })
                }
            }))
        }
        this.saveAddress = fun(){
            if (this.list[0]["value"] == "") {
                showToast(ShowToastOptions(title = "请填写收货人姓名", icon = "none"))
                return
            }
            if (this.list[1]["value"] == "") {
                showToast(ShowToastOptions(title = "请填写收货人手机号码", icon = "none"))
                return
            }
            if (this.list[2]["value"] == "" || this.areaList[0] == "" || this.areaList[1] == "" || this.areaList[2] == "") {
                showToast(ShowToastOptions(title = "请选择所在地区", icon = "none"))
                return
            }
            if (this.list[3]["value"] == "") {
                showToast(ShowToastOptions(title = "请填写详细地址", icon = "none"))
                return
            }
            showLoading(ShowLoadingOptions(title = "请稍后...", mask = true))
            if (this.use == "shopHomeAddress_addAddress") {
                uniCloud.databaseForJQL().collection("userAddress").add(object : UTSJSONObject() {
                    var appId = systemInfo["appId"]
                    var userId = state.userInfo["_id"]
                    var name = this@GenShopHomeAddAddress.list[0]["value"]
                    var mobile = this@GenShopHomeAddAddress.list[1]["value"]
                    var province = this@GenShopHomeAddAddress.areaList[0]
                    var city = this@GenShopHomeAddAddress.areaList[1]
                    var county = this@GenShopHomeAddAddress.areaList[2]
                    var address = this@GenShopHomeAddAddress.list[3]["value"]
                    var status = if (this@GenShopHomeAddAddress.isDefault) 1 else 0
                }).then({ _: UniCloudDBAddResult ->
                    hideLoading()
                    showToast(ShowToastOptions(title = "添加成功", icon = "none"))
                    this.timer = setTimeout(fun(){
                        clearTimeout(this.timer)
                        navigateBack(NavigateBackOptions(1))
                    }, 2000)
                }).`catch`({ _: Any? ->
                    hideLoading()
                    showToast(ShowToastOptions(title = "添加失败", icon = "none"))
                })
            } else if (this.use == "shopHomeAddress_editAddress") {
                uniCloud.databaseForJQL().collection("userAddress").doc(this.detail["_id"] as String).update(object : UTSJSONObject() {
                    var name = this@GenShopHomeAddAddress.list[0]["value"]
                    var mobile = this@GenShopHomeAddAddress.list[1]["value"]
                    var province = this@GenShopHomeAddAddress.areaList[0]
                    var city = this@GenShopHomeAddAddress.areaList[1]
                    var county = this@GenShopHomeAddAddress.areaList[2]
                    var address = this@GenShopHomeAddAddress.list[3]["value"]
                    var status = if (this@GenShopHomeAddAddress.isDefault) 1 else 0
                    var endTime = Date().getTime()
                }).then({ _: UniCloudDBUpdateResult ->
                    hideLoading()
                    showToast(ShowToastOptions(title = "修改成功", icon = "none"))
                    this.timer1 = setTimeout(fun(){
                        clearTimeout(this.timer1)
                        navigateBack(NavigateBackOptions(1))
                    }, 2000)
                }).`catch`({ _: Any? ->
                    hideLoading()
                    showToast(ShowToastOptions(title = "修改失败", icon = "none"))
                })
            }
        }
        this.tapInput = fun(index: Number){
            if (numberEquals(index, 2)) {
                this.maskAreaStatus = !this.maskAreaStatus
                console.log(this.maskAreaStatus, " at shop/home/addAddress.uvue:163")
            }
        }
        this.pickerChange = fun(e: UTSArray<String>){
            this.areaList = e
            this.list[2]["value"] = e.join("")
            this.key++
        }
    }
    open lateinit var uAddress: () -> Unit
    open lateinit var saveAddress: () -> Unit
    open lateinit var tapInput: (index: Number) -> Unit
    open lateinit var pickerChange: (e: UTSArray<String>) -> Unit
    open var list: UTSArray<UTSJSONObject> by `$data`
    open var maskAreaStatus: Boolean by `$data`
    open var areaList: UTSArray<String> by `$data`
    open var key: Number by `$data`
    open var isDefault: Boolean by `$data`
    open var timer: Number by `$data`
    open var timer1: Number by `$data`
    open var timer2: Number by `$data`
    open var use: String by `$data`
    open var detail: UTSJSONObject by `$data`
    open var rightTitle: String by `$data`
    override fun data(): Map<String, Any?> {
        return utsMapOf(
            "list" to utsArrayOf<UTSJSONObject>(
                object : UTSJSONObject() {
                    var title = "收货人"
                    var placeholder = "请填写收货人姓名"
                    var value = ""
                },
                object : UTSJSONObject() {
                    var title = "手机号码"
                    var placeholder = "请填写收货人手机号码"
                    var value = ""
                },
                object : UTSJSONObject() {
                    var title = "所在地区"
                    var placeholder = "省市县区、乡镇等"
                    var value = ""
                },
                object : UTSJSONObject() {
                    var title = "详细地址"
                    var placeholder = "街道、楼牌号等"
                    var value = ""
                }
            ),
            "maskAreaStatus" to false,
            "areaList" to utsArrayOf(
                "",
                "",
                ""
            ),
            "key" to 100,
            "isDefault" to false,
            "timer" to 0,
            "timer1" to 0,
            "timer2" to 0,
            "use" to "",
            "detail" to UTSJSONObject(),
            "rightTitle" to ""
        )
    }
    override fun `$render`(): Any? {
        val _ctx = this
        val _cache = this.`$`.renderCache
        val _comp_lTitle = resolveEasyComponent("lTitle", GenComponentsLTitleLTitleClass)
        val _component_switch = resolveComponent("switch")
        val _comp_lPickerArea = resolveEasyComponent("lPickerArea", GenComponentsLPickerAreaLPickerAreaClass)
        val _comp_lMask = resolveEasyComponent("lMask", GenComponentsLMaskLMaskClass)
        return createElementVNode("view", utsMapOf("class" to "f1 bgE"), utsArrayOf(
            createVNode(_comp_lTitle, utsMapOf("title" to "新建收货地址", "rightTitle" to _ctx.rightTitle, "onTapRightTitle" to _ctx.uAddress), null, 8, utsArrayOf(
                "rightTitle",
                "onTapRightTitle"
            )),
            createElementVNode("view", utsMapOf("class" to "bgF br10p ml30 mr30 mt15p mb15p pt5p pb5p pl15p mr15p"), utsArrayOf(
                createElementVNode(Fragment, null, RenderHelpers.renderList(_ctx.list, fun(item, index, __index, _cached): Any {
                    return createElementVNode("view", utsMapOf("key" to index, "class" to normalizeClass(utsArrayOf(
                        "row aic pt10p pb10p",
                        if (index < _ctx.list.length - 1) {
                            "bb1p"
                        } else {
                            ""
                        }
                    )), "onClick" to fun(){ _ctx.tapInput(index) }), utsArrayOf(
                        createElementVNode("view", utsMapOf("style" to normalizeStyle(utsMapOf("width" to "160rpx"))), utsArrayOf(
                            createElementVNode("text", utsMapOf("class" to "fs15p"), toDisplayString(item["title"]), 1)
                        ), 4),
                        createElementVNode("view", utsMapOf("class" to "ml10p"), utsArrayOf(
                            if (item["title"] != "详细地址") {
                                createElementVNode("input", utsMapOf("modelValue" to item["value"], "onInput" to fun(`$event`: UniInputEvent){ item["value"] = `$event`.detail.value }, "type" to if (numberEquals(index, 1)) {
                                    "number"
                                } else {
                                    "text"
                                }, "placeholder" to item["placeholder"], "placeholder-style" to "font-size: 15px;", "key" to _ctx.key), null, 40, utsArrayOf(
                                    "modelValue",
                                    "onInput",
                                    "type",
                                    "placeholder"
                                ))
                            } else {
                                createElementVNode("textarea", utsMapOf("class" to "w450", "modelValue" to item["value"], "onInput" to fun(`$event`: UniInputEvent){ item["value"] = `$event`.detail.value }, "placeholder" to item["placeholder"], "placeholder-style" to "font-size: 15px;", "key" to _ctx.key, "auto-height" to true), null, 40, utsArrayOf(
                                    "modelValue",
                                    "onInput",
                                    "placeholder"
                                ))
                            }
                        )),
                        ), 10, utsArrayOf(
                        "onClick"
                    ))
                }
                ), 128)
            )),
            createElementVNode("view", utsMapOf("class" to "row between bgF br10p ml30 mr30 mt15p mb15p p15p aic"), utsArrayOf(
                createElementVNode("view", utsMapOf("class" to "f1"), utsArrayOf(
                    createElementVNode("view", null, utsArrayOf(
                        createElementVNode("text", utsMapOf("class" to "fs15p"), "设为默认地址")
                    )),
                    createElementVNode("view", utsMapOf("class" to "mt8p"), utsArrayOf(
                        createElementVNode("text", utsMapOf("class" to "fs14p gray"), "提醒：下单会优先使用该地址")
                    ))
                )),
                createElementVNode("view", null, utsArrayOf(
                    createVNode(_component_switch, utsMapOf("color" to "red", "style" to normalizeStyle(utsMapOf("transform" to "scale(0.8)")), "checked" to _ctx.isDefault, "onChange" to fun(`$event`: Any){ _ctx.isDefault = (`$event` as UniSwitchChangeEvent).detail.value }), null, 8, utsArrayOf(
                        "style",
                        "checked",
                        "onChange"
                    ))
                ))
            )),
            createElementVNode("button", utsMapOf("size" to "mini", "class" to "white bn w690 ml30 mr30 mt15p mb15p", "style" to normalizeStyle(utsMapOf("background-image" to "linear-gradient(to bottom right,red, #F24B0C)")), "onClick" to _ctx.saveAddress), " 保存并使用 ", 12, utsArrayOf(
                "onClick"
            )),
            if (isTrue(_ctx.maskAreaStatus)) {
                createVNode(_comp_lMask, utsMapOf("key" to 0, "bottom" to true, "close" to true, "closeLeftTitle" to "请选择所在地区", "onTapMask" to fun(){ _ctx.maskAreaStatus = false }), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return utsArrayOf(
                        createVNode(_comp_lPickerArea, utsMapOf("onPickChange" to _ctx.pickerChange), null, 8, utsArrayOf(
                            "onPickChange"
                        ))
                    )
                }), "_" to 1), 8, utsArrayOf(
                    "onTapMask"
                ))
            } else {
                createCommentVNode("v-if", true)
            },
        ))
    }
    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>>
            get() {
                return normalizeCssStyles(UTSArray(), utsArrayOf(
                    GenApp.styles
                ))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        var emits: Map<String, Any?> = utsMapOf()
        var props = normalizePropsOptions(utsMapOf())
        var propsNeedCastKeys = UTSArray<String>()
        var components: Map<String, CreateVueComponent> = utsMapOf()
    }
}
