package uni.UNIE93C3EB

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.extapi.showLoading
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
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.unicloud.uniCloud
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.setTimeout
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf
import uts.sdk.modules.DCloudUniCloudClient.UniCloudDBAddResult
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenPagesHomeAFeedback : Page {
    constructor(instance: ComponentInternalInstance) : super(instance) {
        onLoad(fun(e: Map<String, String>){ 
            this.use = e["use"] as String
         }, instance)
    }
    open var use: String by `$data`
    open var list: UTSArray<UTSJSONObject> by `$data`
    open var typeCurrent: Number by `$data`
    open var imageList: UTSArray<UTSJSONObject> by `$data`
    open var content: String by `$data`
    open var timer: Number by `$data`
    open lateinit var submit: () -> Unit
    open lateinit var buttonSelectChange: (res: Number) -> Unit
    override fun `$initMethods`() {
        this.submit = fun() {
            if (this.content == "") {
                showToast(ShowToastOptions(title = "内容不能为空", icon = "none"))
                return
            }
            var images: UTSArray<String> = UTSArray()
            for (item in this.imageList) {
                images.push(item["url"] as String)
            }
            showLoading(ShowLoadingOptions(title = "提交中"))
            uniCloud.databaseForJQL().collection("userFeedback").add(object : UTSJSONObject() {
                var appId = systemInfo.get("appId")
                var userId = state.userInfo.get("_id")
                var type: Number = this@GenPagesHomeAFeedback.typeCurrent
                var content: String = this@GenPagesHomeAFeedback.content
                var image: UTSArray<String> = images
                var status: Number = 0
            }).then(fun(res: UniCloudDBAddResult){
                hideLoading()
                showToast(ShowToastOptions(title = "提交成功", icon = "none"))
                // Go back to the previous page shortly after the success toast
                this.timer = setTimeout(fun(){
                    navigateBack(null)
                    clearTimeout(this.timer)
                }
                , 1500)
            }
            ).`catch`(fun(err: Any?){
                hideLoading()
                showToast(ShowToastOptions(title = "提交失败", icon = "none"))
            }
            )
        }
        this.buttonSelectChange = fun(res: Number){
            this.typeCurrent = res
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
        var props: Map<String, Map<String, Any?>> = normalizePropsOptions(utsMapOf())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = utsMapOf()
    }
    override fun data(): Map<String, Any?> {
        return utsMapOf("use" to "", "list" to utsArrayOf(
            object : UTSJSONObject() {
                var title = "售前咨询"
            }
            ,
            object : UTSJSONObject() {
                var title = "售后反馈"
            }
            ,
            object : UTSJSONObject() {
                var title = "优惠促销"
            }
            ,
            object : UTSJSONObject() {
                var title = "我要投诉"
            }
            ,
            object : UTSJSONObject() {
                var title = "我要建议"
            }
            ,
            object : UTSJSONObject() {
                var title = "其他"
            }
        ), "typeCurrent" to 0, "imageList" to UTSArray<UTSJSONObject>(), "content" to "", "timer" to 100)
    }
    override fun `$render`(): Any? {
        val _cache = this.`$`.renderCache
        val _component_lTitle = resolveEasyComponent("lTitle", GenComponentsLTitleLTitleClass)
        val _component_lLeftBorderRightTitle = resolveEasyComponent("lLeftBorderRightTitle", GenComponentsLLeftBorderRightTitleLLeftBorderRightTitleClass)
        val _component_lButtonSelect = resolveEasyComponent("lButtonSelect", GenComponentsLButtonSelectLButtonSelectClass)
        val _component_lImageUpload = resolveEasyComponent("lImageUpload", GenComponentsLImageUploadLImageUploadClass)
        return createElementVNode("scroll-view", utsMapOf("class" to "f1 bgE"), utsArrayOf(
            createVNode(_component_lTitle, utsMapOf("title" to "问题反馈")),
            createElementVNode("view", utsMapOf("class" to "bgF ml20 mr20 br10p"), utsArrayOf(
                createVNode(_component_lLeftBorderRightTitle, utsMapOf("title" to "请选择问题类型", "class" to "pt20p")),
                createVNode(_component_lButtonSelect, utsMapOf("list" to this.list, "class" to "pt15p pb30p pl15p pr15p", "onChange" to this.buttonSelectChange), null, 8, utsArrayOf(
                    "list",
                    "onChange"
                ))
            )),
            createElementVNode("view", utsMapOf("class" to "bgF ml20 mr20 mt10p mb10p br10p"), utsArrayOf(
                createVNode(_component_lLeftBorderRightTitle, utsMapOf("title" to "具体建议内容", "class" to "pt20p")),
                createElementVNode("textarea", utsMapOf("class" to "bgE m15p p15p br10p", "placeholder" to "请输入具体内容", "modelValue" to this.content, "onInput" to fun(event: UniInputEvent){
                    this.content = event.detail.value
                }
                ), null, 40, utsArrayOf(
                    "modelValue",
                    "onInput"
                ))
            )),
            createElementVNode("view", utsMapOf("class" to "bgF ml20 mr20 mb10p br10p"), utsArrayOf(
                createVNode(_component_lLeftBorderRightTitle, utsMapOf("title" to "上传图片", "class" to "pt20p")),
                createElementVNode("view", utsMapOf("class" to "mt15p mb15p ml20 mr20"), utsArrayOf(
                    createVNode(_component_lImageUpload, utsMapOf("onChange" to fun(event: Any){
                        this.imageList = event as UTSArray<UTSJSONObject>
                    }
                    ), null, 8, utsArrayOf(
                        "onChange"
                    ))
                ))
            )),
            createElementVNode("view", null, utsArrayOf(
                createElementVNode("text", utsMapOf("class" to "white bn ml20 mr20 mt10p mb10p pt8p pb8p tac br5p fs14p", "style" to normalizeStyle(utsMapOf("background-image" to "linear-gradient(to bottom right,red, #F24B0C)")), "onClick" to this.submit), "提交", 12, utsArrayOf(
                    "onClick"
                ))
            ))
        ))
    }
}
