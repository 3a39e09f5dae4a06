package uni.UNIE93C3EB

import io.dcloud.uniapp.extapi.createSelectorQuery
import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.setStorage
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.NodeInfo
import io.dcloud.uniapp.runtime.UniScrollEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.createCommentVNode
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.onCreated
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared.normalizeClass
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.unicloud.uniCloud
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.times
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf
import uts.sdk.modules.DCloudUniCloudClient.UniCloudDBGetResult
import uts.sdk.modules.DCloudUniStorage.SetStorageOptions

open class GenComponentsLShopCategoryLShopCategory: VueComponent {
    constructor(instance: ComponentInternalInstance): super(instance) {
        onCreated(fun(){
            if(use == "shopCategoryIndex") {
                storageKey = "shopCategoryList"
            } else if(use == "adultCategoryIndex") {
                storageKey = "adultCategoryList"
            }
            if(storageKey == "") {
                return
            }
            this.gCategory()
        }, instance)
    }
    override fun `$render`(): Any? {
        val _cache = this.`$`.renderCache
        return createElementVNode("view", utsMapOf("class" to "row f1"), utsArrayOf(
            createElementVNode("scroll-view", utsMapOf("class" to "f1"), utsArrayOf(
                createElementVNode("view", utsMapOf("class" to "bgF f1"), utsArrayOf(
                    createElementVNode(Fragment, null, RenderHelpers.renderList(this.list, fun(item, index, __index, _cached): Any {
                        return createElementVNode("view", utsMapOf("key" to index, "onClick" to fun(){
                            this.leftTap(index)
                        }), utsArrayOf(
                            createElementVNode("view", utsMapOf("class" to normalizeClass(utsArrayOf(
                                "p15p pr bgf7",
                                if (numberEquals(this.current, index)) {
                                    "bgF"
                                } else {
                                    ""
                                }
                            ))), utsArrayOf(
                                createElementVNode("view", null, utsArrayOf(
                                    createElementVNode("text", utsMapOf("class" to normalizeClass(utsArrayOf(
                                        "l1",
                                        if (numberEquals(this.current, index)) {
                                            "weight fs16p"
                                        } else {
                                            "fs15p"
                                        }
                                    ))), toDisplayString(item["title"]), 3)
                                )),
                                if (numberEquals(this.current, index)) {
                                    createElementVNode("view", utsMapOf("key" to 0, "class" to "bgR pa w5p h15p", "style" to normalizeStyle(utsMapOf("top" to "17px", "left" to "3px"))), null, 4)
                                } else {
                                    createCommentVNode("v-if", true)
                                }
                            ), 2)
                        ), 8, utsArrayOf(
                            "onClick"
                        ))
                    }), 128)
                ))
            )),
            createElementVNode("scroll-view", utsMapOf("style" to normalizeStyle(utsMapOf("flex" to "3")), "scroll-into-view" to "right" + this.scrollIntoViewCurrent, "onScroll" to this.rightScroll), utsArrayOf(
                createElementVNode("view", utsMapOf("class" to "ml10", "style" to normalizeStyle("padding-bottom: " + this.rightPaddingBottom + "px;")), utsArrayOf(
                    createElementVNode(Fragment, null, RenderHelpers.renderList(this.list, fun(item, index, __index, _cached): Any {
                        return createElementVNode("view", utsMapOf("class" to "right mb5p bgF", "key" to index, "id" to "right" + index), utsArrayOf(
                            createElementVNode("view", utsMapOf("class" to "p10p"), utsArrayOf(
                                createElementVNode("text", utsMapOf("class" to "fs15p weight"), toDisplayString(item["title"]), 1)
                            )),
                            if (isTrue(item["image"] != null && item["image"] != "")) {
                                createElementVNode("view", utsMapOf("key" to 0), utsArrayOf(
                                    createElementVNode("image", utsMapOf("src" to item["image"], "mode" to "scaleToFill", "class" to "ml30 mr30 br5p w500", "style" to normalizeStyle(utsMapOf("height" to "160rpx"))), null, 12, utsArrayOf(
                                        "src"
                                    ))
                                ))
                            } else {
                                createCommentVNode("v-if", true)
                            },
                            // Two-level category: children are shown directly as tiles
                            if (isTrue(item["children"] != null && (item["children"] as UTSArray<UTSJSONObject>).length > 0 && ((item["children"] as UTSArray<UTSJSONObject>)[0]["children"] == null || numberEquals(((item["children"] as UTSArray<UTSJSONObject>)[0]["children"] as UTSArray<UTSJSONObject>).length, 0)))) {
                                createElementVNode("view", utsMapOf("key" to 1, "class" to "row wrap"), utsArrayOf(
                                    createElementVNode(Fragment, null, RenderHelpers.renderList(item["children"] as UTSArray<UTSJSONObject>, fun(item1, index1, __index, _cached): Any {
                                        return createElementVNode("view", utsMapOf("key" to index1, "class" to "aic pt15p pb15p jcc w180", "onClick" to fun(){
                                            this.toPages("/shop/category/goodsList?use=lShopCategory_childCategory&id=" + item1["_id"] + "&title=" + item1["title"])
                                        }), utsArrayOf(
                                            createElementVNode("view", null, utsArrayOf(
                                                createElementVNode("image", utsMapOf("src" to item1["image"], "mode" to "scaleToFill", "class" to "w80 h80"), null, 8, utsArrayOf(
                                                    "src"
                                                ))
                                            )),
                                            createElementVNode("view", utsMapOf("class" to "mt5p"), utsArrayOf(
                                                createElementVNode("text", utsMapOf("class" to "fs13p"), toDisplayString(item1["title"]), 1)
                                            ))
                                        ), 8, utsArrayOf(
                                            "onClick"
                                        ))
                                    }), 128)
                                ))
                            } else {
                                createCommentVNode("v-if", true)
                            },
                            // Three-level category: children are section headers with their own tiles
                            if (isTrue(item["children"] != null && (item["children"] as UTSArray<UTSJSONObject>).length > 0 && (item["children"] as UTSArray<UTSJSONObject>)[0]["children"] != null && ((item["children"] as UTSArray<UTSJSONObject>)[0]["children"] as UTSArray<UTSJSONObject>).length > 0)) {
                                createElementVNode("view", utsMapOf("key" to 2), utsArrayOf(
                                    createElementVNode(Fragment, null, RenderHelpers.renderList(item["children"] as UTSArray<UTSJSONObject>, fun(item1, index1, __index, _cached): Any {
                                        return createElementVNode("view", utsMapOf("class" to "", "key" to index1), utsArrayOf(
                                            createElementVNode("view", utsMapOf("class" to "row jcc mt15p mb15p"), utsArrayOf(
                                                createElementVNode("view", utsMapOf("class" to "row aic"), utsArrayOf(
                                                    createElementVNode("view", utsMapOf("class" to "mr5p"), utsArrayOf(
                                                        createElementVNode("text", utsMapOf("class" to "cbb weight"), "-----")
                                                    )),
                                                    createElementVNode("view", null, utsArrayOf(
                                                        createElementVNode("text", utsMapOf("class" to "fs15p weight", "style" to normalizeStyle(utsMapOf("color" to "#BE0000"))), toDisplayString(item1["title"]), 5)
                                                    )),
                                                    createElementVNode("view", utsMapOf("class" to "ml5p"), utsArrayOf(
                                                        createElementVNode("text", utsMapOf("class" to "cbb weight"), "-----")
                                                    ))
                                                ))
                                            )),
                                            createElementVNode("view", utsMapOf("class" to "row wrap"), utsArrayOf(
                                                createElementVNode(Fragment, null, RenderHelpers.renderList((item1["children"] as UTSArray<UTSJSONObject>?) ?: UTSArray<UTSJSONObject>(), fun(item2, index2, __index, _cached): Any {
                                                    return createElementVNode("view", utsMapOf("key" to index2, "class" to "aic pt15p pb15p jcc w180", "onClick" to fun(){
                                                        this.toPages("/shop/category/goodsList?use=lShopCategory_childCategory&id=" + item2["_id"] + "&title=" + item2["title"])
                                                    }), utsArrayOf(
                                                        createElementVNode("view", null, utsArrayOf(
                                                            createElementVNode("image", utsMapOf("src" to item2["image"], "mode" to "scaleToFill", "class" to "w80 h80"), null, 8, utsArrayOf(
                                                                "src"
                                                            ))
                                                        )),
                                                        createElementVNode("view", utsMapOf("class" to "mt5p"), utsArrayOf(
                                                            createElementVNode("text", utsMapOf("class" to "fs14p l1 toe pl5 pr5"), toDisplayString(item2["title"]), 1)
                                                        ))
                                                    ), 8, utsArrayOf(
                                                        "onClick"
                                                    ))
                                                }), 128)
                                            ))
                                        ))
                                    }), 128)
                                ))
                            } else {
                                createCommentVNode("v-if", true)
                            },
                            if (isTrue(this.fCategoryStatus)) {
                                createElementVNode("view", utsMapOf("key" to 3, "class" to "row aic jcc bgE br15p pt8p pb8p mt10p mb25p ml25p mr25p", "style" to normalizeStyle(utsMapOf("margin" to "20rpx 50rpx 50rpx 50rpx")), "onClick" to fun(){
                                    this.toPages("/shop/category/goodsList?use=lShopCategory_parentCategory&id=" + item["_id"] + "&title=" + item["title"])
                                }), utsArrayOf(
                                    createElementVNode("view", null, utsArrayOf(
                                        createElementVNode("text", utsMapOf("class" to "c99 fs16p"), toDisplayString("进入" + item["title"] + "频道"), 1)
                                    )),
                                    createElementVNode("view", utsMapOf("class" to "ml6"), utsArrayOf(
                                        createElementVNode("text", utsMapOf("class" to "iconfont c99 fs13p"), toDisplayString(this.rightArrow), 1)
                                    ))
                                ), 12, utsArrayOf(
                                    "onClick"
                                ))
                            } else {
                                createCommentVNode("v-if", true)
                            }
                        ), 8, utsArrayOf(
                            "id"
                        ))
                    }), 128)
                ), 4)
            ), 44, utsArrayOf(
                "scroll-into-view",
                "onScroll"
            ))
        ))
    }
    open var use: String? by `$props`
    open var fCategoryStatus: Boolean? by `$props`
    open var list: UTSArray<UTSJSONObject> by `$data`
    open var current: Number by `$data`
    open var scrollIntoViewCurrent: Number by `$data`
    open var rightPaddingBottom: Any? by `$data`
    open var storageKey: String by `$data`
    open var rightArrow: String by `$data`
    open var initSetStyleStatus: Boolean by `$data`
    override fun data(): Map<String, Any?> {
        return utsMapOf("list" to utsArrayOf<UTSJSONObject>(), "current" to 0, "scrollIntoViewCurrent" to 0, "rightPaddingBottom" to ((systemInfo["screenHeight"] as Number) * 0.5), "storageKey" to "", "rightArrow" to "\ue6eb", "initSetStyleStatus" to false);
    }
    override fun `$initMethods`() {
        this.gCategory = fun(){
            // Show the cached list first, then refresh it from the database
            var sStorage = getStorageSync(storageKey)
            this.list = if(sStorage == "") {
                UTSArray()
            } else {
                sStorage as UTSArray<UTSJSONObject>
            }
            uniCloud.databaseForJQL().collection("category").where(object : UTSJSONObject() {
                var appId = systemInfo["appId"]
                var type: Number = 0
                var status: Number = 0
            }).field("_id,title,image").orderBy("sort desc").get(object : UTSJSONObject() {
                var getTree = true
            }).then(fun(res: UniCloudDBGetResult){
                this.list = res.data
                setStorage(SetStorageOptions(key = storageKey, data = res.data))
                this.`$nextTick`(fun(){
                    this.gRightPosition()
                })
            })
        }
        this.gRightPosition = fun(){
            // Remember the top offset of each right-hand section
            createSelectorQuery().selectAll(".right").boundingClientRect().exec(fun(ret: UTSArray<Any?>){
                var e = ret[0] as UTSArray<NodeInfo>
                var key: Number = 0
                while(key < e.length) {
                    this.list[key]["top"] = e[key]["top"]
                    key++
                }
            })
        }
        this.leftTap = fun(index: Number){
            this.current = index
            this.scrollIntoViewCurrent = -1
            this.`$nextTick`(fun(){
                this.scrollIntoViewCurrent = index
            })
        }
        this.rightScroll = fun(e: UniScrollEvent){
            // Highlight the left item whose section is at the current scroll position
            var key: Number = 0
            while(key < this.list.length) {
                if(this.list[key]["top"] == null) {
                    break
                }
                if(((e.detail.scrollTop as Number) + 100) > (this.list[key]["top"] as Number)) {
                    if(key < (this.list.length - 1)) {
                        if(this.list[key + 1]["top"] == null || ((e.detail.scrollTop as Number) + 100) < (this.list[key + 1]["top"] as Number)) {
                            this.current = key
                            break
                        }
                    } else {
                        this.current = this.list.length - 1
                    }
                }
                key++
            }
        }
        this.toPages = fun(url: String){
            navigateTo(NavigateToOptions(
                url = url
            ))
        }
    }
    open lateinit var gCategory: () -> Unit
    open lateinit var gRightPosition: () -> Unit
    open lateinit var leftTap: (index: Number) -> Unit
    open lateinit var rightScroll: (e: UniScrollEvent) -> Unit
    open lateinit var toPages: (url: String) -> Unit
    companion object {
        var name = "lShopCategory"
        val styles: Map<String, Map<String, Map<String, Any>>>
            get() {
                return normalizeCssStyles(UTSArray())
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        var emits: Map<String, Any?> = utsMapOf()
        var props = normalizePropsOptions(utsMapOf("use" to utsMapOf("type" to "String"), "fCategoryStatus" to utsMapOf("type" to "Boolean")))
        var propsNeedCastKeys: UTSArray<String> = utsArrayOf(
            "fCategoryStatus"
        )
        var components: Map<String, CreateVueComponent> = utsMapOf()
    }
}
