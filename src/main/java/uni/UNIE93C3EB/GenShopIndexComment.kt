package uni.UNIE93C3EB

import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onReachBottom
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.createCommentVNode as _cC
import io.dcloud.uniapp.vue.createElementVNode as _cE
import io.dcloud.uniapp.vue.createVNode as _cV
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.Date
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenShopIndexComment(__ins: ComponentInternalInstance) : Page(__ins) {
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
    open var use: String by `$data`
    open var id: String by `$data`
    open var defaultFace: String by `$data`
    open var ossUrl: String by `$data`
    open var list: UTSArray<UTSJSONObject> by `$data`
    open var loadMoreTitle: String by `$data`
    open var loadStatus: Boolean by `$data`
    open var page: Number by `$data`
    open var limit: Number by `$data`
    open var maskStatus: Boolean by `$data`
    open var closeIcon: String by `$data`
    open var content: String by `$data`
    open var textareaPlaceholder: String by `$data`
    open var currentComment: UTSJSONObject by `$data`
    open var currentSecondComment: UTSJSONObject by `$data`
    open var replayCommentLevel: String by `$data`
    @Suppress("USELESS_CAST")
    override fun data(): Map<String, Any?> {
        return utsMapOf(
            "use" to "",
            "id" to "",
            "defaultFace" to uni.UNIE93C3EB.defaultFace,
            "ossUrl" to uni.UNIE93C3EB.ossUrl,
            "list" to UTSArray<UTSJSONObject>(),
            "loadMoreTitle" to "正在加载中",
            "loadStatus" to false,
            "page" to 1,
            "limit" to 20,
            "maskStatus" to false,
            "closeIcon" to "\ue6ae",
            "content" to "",
            "textareaPlaceholder" to "热情回复，文明用语",
            "currentComment" to UTSJSONObject(),
            "currentSecondComment" to UTSJSONObject(),
            "replayCommentLevel" to "first"
        )
    }
    open lateinit var aGoodsComment: () -> Unit
    open lateinit var replyComment: (item: UTSJSONObject, level: String) -> Unit
    open lateinit var textareaBlur: () -> Unit
    open lateinit var commentLike: (item: UTSJSONObject) -> Unit
    open lateinit var get: () -> Unit
    open lateinit var date: (timestamp: Number) -> String

    init{
        onLoad(fun(e: OnLoadOptions) {
            this.use = e["use"] as String
            if (this.use == "shopIndexDetail") {
                this.id = e["data"] as String
                // Show the cached comment list while the first page loads
                this.list = if (uni_getStorageSync("shopIndexComment_list_" + this.id) == "") {
                    UTSArray()
                } else {
                    uni_getStorageSync("shopIndexComment_list_" + this.id) as UTSArray<UTSJSONObject>
                }
                this.get()
            }
        }, __ins)
        onReachBottom(fun(){
            if (this.loadMoreTitle == "没有加载更多") {
                return
            }
            this.get()
        }
        , __ins)
    }

    @Suppress("UNCHECKED_CAST")
    override fun `$render`(): Any? {
        val _cache = this.`$`.renderCache
        val _component_lTitle = resolveEasyComponent("lTitle", GenComponentsLTitleLTitleClass)
        val _component_lScore = resolveEasyComponent("lScore", GenComponentsLScoreLScoreClass)
        val _component_lImageList = resolveEasyComponent("lImageList", GenComponentsLImageListLImageListClass)
        val _component_lLoadMore = resolveEasyComponent("lLoadMore", GenComponentsLLoadMoreLLoadMoreClass)
        val _component_lEmpty = resolveEasyComponent("lEmpty", GenComponentsLEmptyLEmptyClass)
        val _component_lTabbar = resolveEasyComponent("lTabbar", GenComponentsLTabbarLTabbarClass)
        val _component_lMask = resolveEasyComponent("lMask", GenComponentsLMaskLMaskClass)
        return _cE("scroll-view", utsMapOf("class" to "f1"), utsArrayOf(
            _cV(_component_lTitle, utsMapOf("title" to "商品评价")),
            _cE(Fragment, null, RenderHelpers.renderList(list, fun(item, index, __index, _cached): Any {
                return _cE("view", utsMapOf("key" to index, "class" to "bb5p pt15p pb15p"), utsArrayOf(
                    _cE("view", utsMapOf("class" to "row aic pl30 pr30"), utsArrayOf(
                        _cE("view", null, utsArrayOf(
                            _cE("image", utsMapOf("src" to (if ((item["userId"] as UTSArray<UTSJSONObject>)[0]["avatar"] != null && (item["userId"] as UTSArray<UTSJSONObject>)[0]["avatar"] != "") {
                                (item["userId"] as UTSArray<UTSJSONObject>)[0]["avatar"]
                            } else {
                                defaultFace
                            }), "mode" to "scaleToFill", "class" to "w25p h25p br55p"), null, 8, utsArrayOf(
                                "src"
                            ))
                        )),
                        _cE("view", utsMapOf("class" to "ml10p"), utsArrayOf(
                            _cE("text", utsMapOf("class" to "fs15p"), toDisplayString(if ((item["userId"] as UTSArray<UTSJSONObject>)[0]["nickname"] != null && (item["userId"] as UTSArray<UTSJSONObject>)[0]["nickname"] != "") {
                                (item["userId"] as UTSArray<UTSJSONObject>)[0]["nickname"]
                            } else {
                                "这家伙很懒~"
                            }), 1)
                        ))
                    )),
                    _cE("view", utsMapOf("class" to "row aic mt15p pl30 pr30"), utsArrayOf(
                        _cV(_component_lScore, utsMapOf("value" to item["score"]), null, 8, utsArrayOf(
                            "value"
                        )),
                        if (isTrue((item["userOrderGoodsId"] as UTSArray<UTSJSONObject>).length > 0 && (item["userOrderGoodsId"] as UTSArray<UTSJSONObject>)[0]["goodsSkuList"] != null && ((item["userOrderGoodsId"] as UTSArray<UTSJSONObject>)[0]["goodsSkuList"] as UTSArray<UTSJSONObject>).length > 0)) {
                            _cE("view", utsMapOf("key" to 0, "class" to "ml15p row"), utsArrayOf(
                                _cE(Fragment, null, RenderHelpers.renderList(((item["userOrderGoodsId"] as UTSArray<UTSJSONObject>)[0]["goodsSkuList"] as UTSArray<Any?>)[(item["userOrderGoodsId"] as UTSArray<UTSJSONObject>)[0]["goodsIdIndex"] as Number] as UTSArray<UTSJSONObject>, fun(sku, skuIndex, __skuIndex, _skuCached): Any {
                                    return _cE("text", utsMapOf("key" to skuIndex, "class" to "fs10p mr10p pl5p pr5p gray"), toDisplayString(sku["attr"]), 1)
                                }), 128)
                            ))
                        } else {
                            _cC("v-if", true)
                        }
                    )),
                    _cE("view", utsMapOf("class" to "mt15p pl30 pr30"), utsArrayOf(
                        _cE("text", utsMapOf("class" to "fs14p"), toDisplayString(item["content"]), 1)
                    )),
                    if (isTrue(item["image"] != null && (item["image"] as UTSArray<String>).length > 0)) {
                        _cV(_component_lImageList, utsMapOf("key" to 0, "class" to "mt15p pl30 pr30", "list" to item["image"], "imageSizeType" to "more"), null, 8, utsArrayOf(
                            "list"
                        ))
                    } else {
                        _cC("v-if", true)
                    },
                    _cE("view"),
                    _cE("view", utsMapOf("class" to "row aic between mt5p"), utsArrayOf(
                        _cE("view", utsMapOf("class" to "pl30"), utsArrayOf(
                            _cE("text", utsMapOf("class" to "fs13p gray"), toDisplayString(date(item["time"] as Number)), 1)
                        )),
                        _cE("view", utsMapOf("class" to "row aic"), utsArrayOf(
                            _cE("view", utsMapOf("class" to "row aie pt10p pb10p pl30 pr15", "onClick" to withModifiers(fun(){
                                commentLike(item)
                            }, utsArrayOf(
                                "stop"
                            ))), utsArrayOf(
                                _cE("view", utsMapOf("class" to ""), utsArrayOf(
                                    _cE("image", utsMapOf("src" to (ossUrl + "/static/common/" + (if (item["isLike"] == 1) {
                                        "likeSelect"
                                    } else {
                                        "like"
                                    }) + ".png"), "mode" to "scaleToFill", "class" to "w18p h18p"), null, 8, utsArrayOf(
                                        "src"
                                    ))
                                )),
                                _cE("view", utsMapOf("class" to "ml5p"), utsArrayOf(
                                    _cE("text", utsMapOf("class" to "fs14p"), toDisplayString(item["like"]), 1)
                                ))
                            ), 8, utsArrayOf(
                                "onClick"
                            )),
                            _cE("view", utsMapOf("class" to "row aie pt10p pb10p pl15 pr30", "onClick" to fun(){
                                replyComment(item, "first")
                            }), utsArrayOf(
                                _cE("view", utsMapOf("class" to ""), utsArrayOf(
                                    _cE("image", utsMapOf("src" to (ossUrl + "/static/common/comment.png"), "mode" to "scaleToFill", "class" to "w18p h18p"), null, 8, utsArrayOf(
                                        "src"
                                    ))
                                )),
                                _cE("view", utsMapOf("class" to "ml5p"), utsArrayOf(
                                    _cE("text", utsMapOf("class" to "fs14p"), toDisplayString(item["comment"]), 1)
                                ))
                            ), 8, utsArrayOf(
                                "onClick"
                            ))
                        ))
                    ))
                ))
            }), 128),
            _cV(_component_lLoadMore, utsMapOf("title" to loadMoreTitle), null, 8, utsArrayOf(
                "title"
            )),
            if (isTrue(maskStatus)) {
                _cV(_component_lMask, utsMapOf("key" to 0, "bottom" to true, "close" to true, "defaultCloseIcon" to closeIcon, "closeLeftTitle" to "全部评论", "onTapMask" to fun(){
                    maskStatus = false
                }), utsMapOf("default" to withSlotCtx(fun(): Any {
                    return utsArrayOf(
                        if (numberEquals((currentComment["children"] as UTSArray<UTSJSONObject>).length, 0)) {
                            _cV(_component_lEmpty, utsMapOf("key" to 0))
                        } else {
                            _cE("scroll-view", utsMapOf("key" to 1, "direction" to "vertical", "class" to "h1000 mt15p"), utsArrayOf(
                                _cE(Fragment, null, RenderHelpers.renderList(currentComment["children"] as UTSArray<UTSJSONObject>, fun(child, childIndex, __childIndex, _childCached): Any {
                                    return _cE("view", utsMapOf("class" to "ml30 mt15 row aic between", "key" to childIndex), utsArrayOf(
                                        _cE("view", utsMapOf("class" to "w15p"), utsArrayOf(
                                            _cE("image", utsMapOf("src" to (if ((child["userId"] as UTSArray<UTSJSONObject>)[0]["avatar"] != null && (child["userId"] as UTSArray<UTSJSONObject>)[0]["avatar"] != "") {
                                                (child["userId"] as UTSArray<UTSJSONObject>)[0]["avatar"]
                                            } else {
                                                defaultFace
                                            }), "mode" to "scaleToFill", "class" to "w15p h15p br100p"), null, 8, utsArrayOf(
                                                "src"
                                            ))
                                        )),
                                        _cE("view", utsMapOf("class" to "row aic jcb oh ml5p ml5p"), utsArrayOf(
                                            _cE("text", utsMapOf("class" to "fs13p ellipsis color-1"), toDisplayString(if ((child["userId"] as UTSArray<UTSJSONObject>)[0]["nickname"] != null && (child["userId"] as UTSArray<UTSJSONObject>)[0]["nickname"] != "") {
                                                (child["userId"] as UTSArray<UTSJSONObject>)[0]["nickname"]
                                            } else {
                                                "这家伙很懒~"
                                            }), 1),
                                            _cE("text", utsMapOf("class" to "fs13p ellipsis color-1"), "：", 1),
                                            _cE("text", utsMapOf("class" to "fs13p color-2"), toDisplayString(child["content"]), 1),
                                            _cE("view", utsMapOf("class" to "ellipsis color-2"), utsArrayOf(
                                                _cE("text", utsMapOf("class" to "fs13p color-1"), toDisplayString(","), 1),
                                                _cE("text", utsMapOf("class" to "fs13p color-3"), toDisplayString(date(child["time"] as Number)), 1)
                                            ))
                                        ))
                                    ))
                                }), 128)
                            ))
                        },
                        _cV(_component_lTabbar, utsMapOf("lClass" to "jcc bt1 z101", "lStyle" to "background-color: #FFFFFF;"), utsMapOf("default" to withSlotCtx(fun(): Any {
                            return utsArrayOf(
                                _cE("view", utsMapOf("class" to "w65p h35p bc734 br35p row aic"), utsArrayOf(
                                    _cE("view", utsMapOf("class" to "flex ml13p"), utsArrayOf(
                                        _cE("input", utsMapOf("type" to "text", "class" to "fs14p color-2", "placeholder" to textareaPlaceholder, "placeholder-style" to "color: #999999", "modelValue" to content, "onBlur" to textareaBlur, "onInput" to fun(`$event`: UniInputEvent){content = `$event`.detail.value}), null, 40, utsArrayOf(
                                            "placeholder",
                                            "modelValue",
                                            "onBlur",
                                            "onInput"
                                        ))
                                    )),
                                    _cE("view", utsMapOf("onClick" to aGoodsComment), utsArrayOf(
                                        _cE("image", utsMapOf("src" to (ossUrl + "/static/common/icon-send.png"), "mode" to "scaleToFill", "class" to "w40p h40p"), null, 8, utsArrayOf(
                                            "src"
                                        ))
                                    ))
                                ))
                            )
                        }), "_" to 1))
                    )
                }), "_" to 1), 8, utsArrayOf(
                    "defaultCloseIcon",
                    "onTapMask"
                ))
            } else {
                _cC("v-if", true)
            }
        ))
    }

    @Suppress("UNCHECKED_CAST")
    override fun `$initMethods`() {
        this.aGoodsComment = fun() {
            if (content == "") {
                uni_showToast(ShowToastOptions(title = "请输入评论内容", icon = "none"))
                return
            }
            var goodsId = ""
            var userId = ""
            if (replayCommentLevel == "first") {
                if (currentComment["_id"] != null) {
                    if (currentComment["parentId"] != null && currentComment["parentId"] != "") {
                        goodsId = currentComment["parentId"] as String
                    } else {
                        goodsId = currentComment["_id"] as String
                    }
                    userId = ((currentComment["userId"] as UTSArray<UTSJSONObject>)[0]["_id"]) as String
                }
            } else if (replayCommentLevel == "second") {
                if (currentSecondComment["_id"] != null) {
                    if (currentSecondComment["parentId"] != null && currentSecondComment["parentId"] != "") {
                        goodsId = currentSecondComment["parentId"] as String
                    } else {
                        goodsId = currentSecondComment["_id"] as String
                    }
                    userId = ((currentSecondComment["userId"] as UTSArray<UTSJSONObject>)[0]["_id"]) as String
                }
            }
            goods.aGoodsComment_userAGoodsComment(
                object : UTSJSONObject() {
                    var id = this@GenShopIndexComment.id
                    var content = this@GenShopIndexComment.content
                    var parentId = goodsId
                    var replyUserId = userId
                }
            ).then(fun(res: UTSJSONObject) {
                replayCommentLevel = "first"
                uni_showToast(ShowToastOptions(title = res.getString("msg") as String, icon = "none"))
                maskStatus = false
                textareaPlaceholder = "热情回复，文明用语"
                content = ""
                currentComment = UTSJSONObject()
                currentSecondComment = UTSJSONObject()
                page = 1
                list = UTSArray()
                this.get()
            })
        }
        this.replyComment = fun(item: UTSJSONObject, level: String) {
            maskStatus = true
            replayCommentLevel = level
            if (replayCommentLevel == "first") {
                currentComment = item
            } else if (replayCommentLevel == "second") {
                currentSecondComment = item
            }
            textareaPlaceholder = "回复" + (item["userId"] as UTSArray<UTSJSONObject>)[0]["nickname"] + "："
            console.log(currentComment, " at shop/index/comment.uvue:93")
        }
        this.textareaBlur = fun() {
            if (content == "") {
                maskStatus = false
                currentComment = UTSJSONObject()
                textareaPlaceholder = "热情回复，文明用语"
            }
        }
        this.commentLike = fun(item: UTSJSONObject) {
            CommentLikeToggle(item)
        }
        this.get = fun() {
            if (loadStatus) {
                return
            }
            loadStatus = true
            loadMoreTitle = "正在加载中"
            goodsNL1.gGoodsComment_gGoodsCommentByGoodsId(
                object : UTSJSONObject() {
                    var goodsId = this@GenShopIndexComment.id
                    var page = this@GenShopIndexComment.page
                    var limit = this@GenShopIndexComment.limit
                }
            ).then(fun(res: UTSJSONObject) {
                loadStatus = false
                if (res.getNumber("code") == 0) {
                    var dataList = res.getArray("data") as UTSArray<UTSJSONObject>
                    if (page == 1) {
                        list = UTSArray()
                    }
                    list = list.concat(dataList)
                    if (list.length >= (res.getNumber("total") as Number)) {
                        loadMoreTitle = "没有加载更多"
                    } else {
                        page = page.plus(1)
                    }
                } else {
                    list = UTSArray()
                }
            }).`catch`(fun(err: Any?) {
                loadMoreTitle = "加载更多"
                loadStatus = false
            })
        }
        this.date = fun(timestamp: Number): String {
            val time = Date(timestamp)
            return "" + time.getFullYear() + "-" + (time.getMonth() + 1) + "-" + time.getDate()
        }
    }
}
