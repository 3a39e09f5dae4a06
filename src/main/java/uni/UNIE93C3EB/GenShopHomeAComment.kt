package uni.UNIE93C3EB

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.UniCheckboxGroupChangeEvent
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.unicloud.uniCloud
import io.dcloud.uts.Date
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.setTimeout
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf
import uts.sdk.modules.DCloudUniCloudClient.UniCloudDBAddResult
import uts.sdk.modules.DCloudUniCloudClient.UniCloudDBGetResult
import uts.sdk.modules.DCloudUniCloudClient.UniCloudDBUpdateResult
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenShopHomeAComment : Page {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
        onLoad(fun(e){
            this.use = (e["use"] as String)
            this.id = (e["id"] as String)
            this.get()
        }
        , __ins)
    }
    override fun `$render`(): Any? {
        val _cache = this.`$`.renderCache
        val _component_lTitle = resolveEasyComponent("lTitle", GenComponentsLTitleLTitleClass)
        val _component_lImageUpload = resolveEasyComponent("lImageUpload", GenComponentsLImageUploadLImageUploadClass)
        val _component_lScore = resolveEasyComponent("lScore", GenComponentsLScoreLScoreClass)
        val _component_checkbox = resolveComponent("checkbox")
        val _component_checkbox_group = resolveComponent("checkbox-group")
        with(this) {
            return createElementVNode("scroll-view", utsMapOf("class" to "f1 bgE"), utsArrayOf(
                createVNode(_component_lTitle, utsMapOf("title" to "发表评价")),
                createElementVNode("view", utsMapOf("class" to "row aic ml30 mt10p wrap"), utsArrayOf(
                    createVNode(_component_lImageUpload, utsMapOf("uploadStyle" to "background-color:transparent;border: 1px dashed gray;", "uploadIconStyle" to "color: gray;font-size: 38px;", "uploadIcon" to this.imageIcon, "uploadTitle" to "添加图片", "onChange" to fun(`$event`: Any){
                        this.imageList = `$event` as UTSArray<UTSJSONObject>
                    }
                    ), null, 8, utsArrayOf(
                        "uploadIcon",
                        "onChange"
                    ))
                )),
                createElementVNode("view", utsMapOf("class" to "mt15p ml30 mr30 row aic bb1p pb15p"), utsArrayOf(
                    createElementVNode("view", utsMapOf("class" to "mr10p"), utsArrayOf(
                        createElementVNode("text", utsMapOf("class" to "fs15p"), "综合评分")
                    )),
                    createVNode(_component_lScore, utsMapOf("value" to this.scoreValue, "onTapItem" to fun(`$event`: Number){
                        this.scoreValue = `$event` + 1
                    }
                    ), null, 8, utsArrayOf(
                        "value",
                        "onTapItem"
                    ))
                )),
                createElementVNode("textarea", utsMapOf("class" to "p15p bgE ml30 mr30 mt15p mb15p br5p w690", "placeholder" to "描述商品和使用感受吧~", "maxlength" to 280, "modelValue" to this.content, "onInput" to fun(`$event`: UniInputEvent){
                    this.content = `$event`.detail.value
                }
                ), null, 40, utsArrayOf(
                    "modelValue",
                    "onInput"
                )), createElementVNode("button", utsMapOf("size" to "mini", "class" to "white bn pt5p pb5p ml30 mr30 mt15p mb15p", "style" to normalizeStyle(utsMapOf("background-image" to "linear-gradient(to bottom right,red, #F24B0C)")), "onClick" to this.aComment), " 发表评价 ", 12, utsArrayOf(
                    "onClick"
                )),
                createElementVNode("view", utsMapOf("class" to "mt5p row aic ml30"), utsArrayOf(
                    createVNode(_component_checkbox_group, utsMapOf("onChange" to this.checkboxChange), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return utsArrayOf(
                            createVNode(_component_checkbox, utsMapOf("iconColor" to "red", "checked" to this.checkboxStatus, "value" to "true"), null, 8, utsArrayOf(
                                "checked"
                            ))
                        )
                    }
                    ), "_" to 1), 8, utsArrayOf(
                        "onChange"
                    )),
                    createElementVNode("view", null, utsArrayOf(
                        createElementVNode("text", utsMapOf("class" to "fs15p gray"), "匿名评价")
                    ))
                ))
            ))
        }
    }
    open var use: String by `$data`
    open var id: String by `$data`
    open var orderDetail: UTSJSONObject by `$data`
    open var timer: Number by `$data`
    open var timer1: Number by `$data`
    open var imageIcon: String by `$data`
    open var videoIcon: String by `$data`
    open var scoreValue: Number by `$data`
    open var checkboxStatus: Boolean by `$data`
    open var imageList: UTSArray<UTSJSONObject> by `$data`
    open var content: String by `$data`
    override fun data(): Map<String, Any?> {
        return utsMapOf("use" to "", "id" to "", "orderDetail" to UTSJSONObject(), "timer" to 100, "timer1" to 200, "imageIcon" to "\ue966", "videoIcon" to "\ue685", "scoreValue" to 0, "checkboxStatus" to false, "imageList" to utsArrayOf<UTSJSONObject>(), "content" to "")
    }
    override fun `$initMethods`() {
        this.checkboxChange = fun(e: UniCheckboxGroupChangeEvent){
            if (numberEquals(e.detail.value.length, 0)) {
                this.checkboxStatus = false
            } else {
                this.checkboxStatus = true
            }
        }
        this.aComment = fun(){
            val fields = object : UTSJSONObject() {
                var appId = systemInfo.get("appId")
                var userId = state.userInfo["_id"]
                var goodsId = this@GenShopHomeAComment.orderDetail["goodsId"]
                var userOrderGoodsId = this@GenShopHomeAComment.id
                var score = this@GenShopHomeAComment.scoreValue
                var content = this@GenShopHomeAComment.content
                var anonymous = if (this@GenShopHomeAComment.checkboxStatus) {
                    1
                } else {
                    0
                }
            }
            if (this.imageList.length > 0) {
                var j: UTSArray<String> = utsArrayOf()
                var i: Number = 0
                while(i < this.imageList.length){
                    j.push(this.imageList[i]["url"] as String)
                    i++
                }
                fields.set("image", j)
            }
            if (this.orderDetail["merchantId"] != null) {
                fields.set("merchantId", this.orderDetail["merchantId"])
            }
            showLoading(ShowLoadingOptions(title = "请稍等"))
            uniCloud.databaseForJQL().collection("goodsComment").add(fields).then(fun(res: UniCloudDBAddResult){
                hideLoading()
                if (res.get("id") != null) {
                    uniCloud.databaseForJQL().collection("userOrderGoods").doc(this.id).update(object : UTSJSONObject() {
                        var status: Number = 5
                        var endTime: Number = Date().getTime()
                    }
                    ).then({ _: UniCloudDBUpdateResult ->
                        showToast(ShowToastOptions(title = "评价成功", icon = "none"))
                        this.timer1 = setTimeout(fun(){
                            clearTimeout(this.timer1)
                            navigateBack(NavigateBackOptions(delta = 1))
                        }
                        , 1500)
                    }
                    )
                }
            }
            )
        }
        this.get = fun(){
            uniCloud.databaseForJQL().collection("userOrderGoods").doc(this.id).field("goodsId,userId,merchantId").get().then(fun(res: UniCloudDBGetResult){
                this.orderDetail = res.`data`[0]
                // Only the user who placed the order may comment on it
                if (this.orderDetail["userId"] != state.userInfo["_id"]) {
                    showToast(ShowToastOptions(title = "非法操作", icon = "none"))
                    this.timer = setTimeout(fun(){
                        clearTimeout(this.timer)
                        navigateBack(NavigateBackOptions(delta = 1))
                    }
                    , 1500)
                }
            }
            )
        }
    }
    open lateinit var checkboxChange: (e: UniCheckboxGroupChangeEvent) -> Unit
    open lateinit var aComment: () -> Unit
    open lateinit var get: () -> Unit
    companion object {
        var styles: Map<String, Map<String, Map<String, Any>>>
            get(): Map<String, Map<String, Map<String, Any>>> {
                return normalizeCssStyles(utsArrayOf(), utsArrayOf(
                    GenApp.styles
                ))
            }
            set(value) {}
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        var emits: Map<String, Any?> = utsMapOf()
        var props = normalizePropsOptions(utsMapOf())
        var propsNeedCastKeys: UTSArray<String> = utsArrayOf()
        var components: Map<String, CreateVueComponent> = utsMapOf()
    }
    
}
