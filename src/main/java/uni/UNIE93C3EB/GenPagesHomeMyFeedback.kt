package uni.UNIE93C3EB

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.setStorage
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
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
import uts.sdk.modules.DCloudUniStorage.SetStorageOptions

open class GenPagesHomeMyFeedback : Page {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
        onLoad(fun(e: Map<String, String>) {
            this.use = e["use"] as String
            // Show the cached list first, then refresh it from the database
            this.list = if (getStorageSync("shopHomeMyFeedBack_list_" + state.userInfo["_id"]) == "") {
                utsArrayOf<UTSJSONObject>()
            } else {
                getStorageSync("shopHomeMyFeedBack_list_" + state.userInfo["_id"]) as UTSArray<UTSJSONObject>
            }
            this.get()
        }, __ins)
    }

    override fun `$render`(): Any? {
        val _ctx = this
        val _cache = this.`$`.renderCache
        val _component_lTitle = resolveEasyComponent("lTitle", GenComponentsLTitleLTitleClass)
        val _component_lImageList = resolveEasyComponent("lImageList", GenComponentsLImageListLImageListClass)
        val _component_lEmpty = resolveEasyComponent("lEmpty", GenComponentsLEmptyLEmptyClass)
        return createElementVNode("scroll-view", utsMapOf("class" to "f1 bgE"), utsArrayOf(
            createVNode(_component_lTitle, utsMapOf("title" to "我的反馈")),
            if (_ctx.list.length > 0) {
                createElementVNode(Fragment, utsMapOf("key" to 0), RenderHelpers.Companion.renderList(_ctx.list, fun(item, index, __index, _cached): Any {
                    return createElementVNode("view", utsMapOf("key" to index, "class" to "bgF br5p ml30 mr30 mb15p"), utsArrayOf(
                        createElementVNode("view", utsMapOf("class" to "row aic between pl30 pr30 pt15p pb15p bb1p"), utsArrayOf(
                            createElementVNode("view", utsMapOf("class" to "row aic"), utsArrayOf(
                                createElementVNode("view", null, utsArrayOf(
                                    createElementVNode("text", utsMapOf("class" to "fs15p gray"), toDisplayString(_ctx.date(item["time"] as Number)), 1)
                                )),
                                createElementVNode("view", utsMapOf("class" to "ml15p"), utsArrayOf(
                                    createElementVNode("text", utsMapOf("class" to "fs15p"), toDisplayString(if (item["type"] == 0) {
                                        "售前咨询"
                                    } else {
                                        if (item["type"] == 1) {
                                            "售后反馈"
                                        } else {
                                            if (item["type"] == 2) {
                                                "优惠促销"
                                            } else {
                                                if (item["type"] == 3) {
                                                    "我要投诉"
                                                } else {
                                                    if (item["type"] == 4) {
                                                        "我要建议"
                                                    } else {
                                                        "其他"
                                                    }
                                                }
                                            }
                                        }
                                    }), 1)
                                ))
                            )),
                            createElementVNode("view", null, utsArrayOf(
                                createElementVNode("text", utsMapOf("class" to "fs15p red"), toDisplayString(if (item["status"] == 0) {
                                    "待处理"
                                } else {
                                    if (item["status"] == 1) {
                                        "处理中"
                                    } else {
                                        if (item["status"] == 2) {
                                            "已处理"
                                        } else {
                                            "待处理"
                                        }
                                    }
                                }), 1)
                            ))
                        )),
                        createElementVNode("view", utsMapOf("class" to "pl30 pr30 pt15p pb15p"), utsArrayOf(
                            createElementVNode("text", null, toDisplayString(item["content"]), 1)
                        )),
                        createVNode(_component_lImageList, utsMapOf("list" to item["image"], "class" to "ml30 mr30 mt15p mb15p"), null, 8, utsArrayOf(
                            "list"
                        ))
                    ))
                }
                ), 128)
            } else {
                createVNode(_component_lEmpty, utsMapOf("key" to 1))
            }
        ))
    }

    open var use: String by `$data`
    open var list: UTSArray<UTSJSONObject> by `$data`

    override fun data(): Map<String, Any?> {
        return utsMapOf("use" to "", "list" to utsArrayOf<UTSJSONObject>())
    }

    override fun `$initMethods`() {
        this.get = fun() {
            uniCloud.databaseForJQL().collection("userFeedback").where(object : UTSJSONObject() {
                var appId: Any? = systemInfo["appId"]
                var userId: Any? = state.userInfo["_id"]
            }).field("type,content,image,status,time").orderBy("time desc").get().then(fun(res: UniCloudDBGetResult) {
                this.list = res.data
                setStorage(SetStorageOptions(key = "shopHomeMyFeedBack_list_" + state.userInfo["_id"], data = this.list))
            }
            )
        }
        this.date = fun(time: Number): String {
            return TimeToDate(time)
        }
    }

    open lateinit var get: () -> Unit
    open lateinit var date: (time: Number) -> String

    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>>
            get() {
                return normalizeCssStyles(utsArrayOf(), utsArrayOf(GenApp.styles))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = utsMapOf()
        var emits: Map<String, Any> = utsMapOf()
        var props = normalizePropsOptions(utsMapOf())
        var propsNeedCastKeys = utsArrayOf<String>()
        var components: Map<String, CreateVueComponent> = utsMapOf()
    }
}
