package uni.UNIE93C3EB

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VNode
import io.dcloud.uniapp.vue.createCommentVNode
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uniapp.vue.shared.normalizeClass
import io.dcloud.unicloud.uniCloud
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf
import uts.sdk.modules.DCloudUniCloudClient.UniCloudDBGetResult

open class GenShopHomeLogistics : Page {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
        onLoad(fun(e: Map<String, String>) {
            this.use = e["use"] as String
            this.id = e["id"] as String
            this.get()
        }
        , __ins)
    }
    open var use: String by `$data`
    open var id: String by `$data`
    open var orderDetail: UTSJSONObject by `$data`
    open var logisticsDetail: UTSJSONObject by `$data`
    open var fList: UTSArray<UTSJSONObject> by `$data`
    open var sList: UTSArray<UTSJSONObject> by `$data`
    open lateinit var gLogistics: () -> Unit
    open lateinit var get: () -> Unit
    override fun `$render`(): Any? {
        val _ctx = this
        val _cache = this.`$`.renderCache
        val _component_lTitle = resolveEasyComponent("lTitle", GenComponentsLTitleLTitleClass)
        val _component_lColumnText = resolveEasyComponent("lColumnText", GenComponentsLColumnTextLColumnTextClass)
        return createElementVNode("scroll-view", utsMapOf("class" to "f1 bgE"), utsArrayOf(
            createVNode(_component_lTitle, utsMapOf("title" to "物流信息")),
            createElementVNode("view", utsMapOf("class" to "bgF br5p pl15p pr15p pt15p ml15p mr15p"), utsArrayOf(
                createVNode(_component_lColumnText, utsMapOf("list" to _ctx.fList), null, 8, utsArrayOf(
                    "list"
                ))
            )),
            createElementVNode("view", utsMapOf("class" to "bgF br5p pl15p pr15p pt15p ml15p mr15p"), utsArrayOf(
                createVNode(_component_lColumnText, utsMapOf("list" to _ctx.sList), null, 8, utsArrayOf(
                    "list"
                ))
            )),
            if (_ctx.logisticsDetail.get("list") != null) {
                createElementVNode("view", utsMapOf("key" to 0, "class" to "bgF br5p"), utsArrayOf(
                    createElementVNode(Fragment, null, RenderHelpers.renderList(_ctx.logisticsDetail.get("list") as UTSArray<UTSJSONObject>, fun(item, index, __index, _cached): VNode {
                        return createElementVNode("view", utsMapOf("key" to index, "class" to normalizeClass(utsArrayOf(
                            "pl30p pr30p pt15p pb15p",
                            // The last entry has no bottom border
                            if (numberEquals(index, (_ctx.logisticsDetail.get("list") as UTSArray<UTSJSONObject>).length - 1)) "" else "bb1p"
                        ))), utsArrayOf(
                            createElementVNode("view", null, utsArrayOf(
                                createElementVNode("text", null, toDisplayString(item.get("status")), 1)
                            )),
                            createElementVNode("view", utsMapOf("class" to "mt10p"), utsArrayOf(
                                createElementVNode("text", utsMapOf("class" to "gray"), toDisplayString(item.get("time")), 1)
                            ))
                        ), 2)
                    }
                    ), 128)
                ))
            } else {
                createCommentVNode("v-if", true)
            },
            createElementVNode("view", utsMapOf("class" to "w750 h100"))
        ))
    }
    override fun data(): Map<String, Any?> {
        return utsMapOf("use" to "", "id" to "", "orderDetail" to UTSJSONObject(), "logisticsDetail" to UTSJSONObject(), "fList" to UTSArray<UTSJSONObject>(), "sList" to UTSArray<UTSJSONObject>())
    }
    override fun `$initMethods`() {
        this.gLogistics = fun() {
            var params = LogisticsQueryParams(this)
            api3.gLogistics(params).then(fun(res: UTSJSONObject){
                this.logisticsDetail = (res["data"] as UTSJSONObject)["result"] as UTSJSONObject
                var sList = utsArrayOf(
                    DeliveryStatusRow(this),
                    SignedSelfRow(this),
                    ExpNameRow(this),
                    ExpSiteRow(this),
                    ExpPhoneRow(this),
                    CourierRow(this),
                    CourierPhoneRow(this),
                    UpdateTimeRow(this),
                    TakeTimeRow(this)
                )
                this.sList = sList
            }
            )
        }
        this.get = fun() {
            var p1 = uniCloud.databaseForJQL().collection("userOrderGoods").where(OrderGoodsFilter(this)).field("userOrderGoodsLogisticsId")
                .getTemp()
            var p2 = uniCloud.databaseForJQL().collection("userOrderGoodsLogistics")
                .field("_id,sendCompany,sendNumber")
                .getTemp()
            // Joined query: the order goods together with their logistics record
            uniCloud.databaseForJQL().collection(p1, p2)
                .get().then(fun(res: UniCloudDBGetResult){
                    this.orderDetail = res.data[0]
                    var fList = utsArrayOf(
                        ExpCompanyRow(this),
                        ExpNumberRow(this)
                    )
                    this.fList = fList
                    this.gLogistics()
                }
                )
        }
    }
    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>>
            get() {
                return normalizeCssStyles(UTSArray(), utsArrayOf(GenApp.styles))
            }
        var inheritAttrs = false
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        var emits: Map<String, Any?> = utsMapOf()
        var props: Map<String, Map<String, Any?>> = normalizePropsOptions(utsMapOf())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = utsMapOf()
    }
}
