package uni.UNIE93C3EB

import io.dcloud.uniapp.extapi.`$off` as uni__off
import io.dcloud.uniapp.extapi.`$on` as uni__on
import io.dcloud.uniapp.extapi.previewImage as uni_previewImage
import io.dcloud.uniapp.extapi.showModal as uni_showModal
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.runtime.UniTextareaInputEvent
import io.dcloud.uniapp.runtime.UniTouch
import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.createCommentVNode
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.onBeforeUnmount
import io.dcloud.uniapp.vue.onCreated
import io.dcloud.uniapp.vue.padStyleMapOf as _pS
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uniapp.vue.vShow
import io.dcloud.uniapp.vue.withDirectives
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared.normalizeClass
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uts.Date
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSRegExp
import io.dcloud.uts.compareTo
import io.dcloud.uts.dec
import io.dcloud.uts.get
import io.dcloud.uts.inc
import io.dcloud.uts.indexOf
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.replace
import io.dcloud.uts.setTimeout
import io.dcloud.uts.times
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf as _uM
import uts.sdk.modules.DCloudUniMedia.PreviewImageOptions
import uts.sdk.modules.DCloudUniPrompt.ShowModalOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenComponentsLChatDetailLChatDetail : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
        onCreated(fun() {
            if (this.use != null && this.use != "") {
                if (utsArrayOf("shopHomeIndex", "shopIndexDetail_kefu", "shopIndexDetail_merchantKefu", "adultHomeIndex", "eastShopHomeIndex", "aiHomeIndex", "aiPartnerHomeIndex", "aiChatHomeIndex").indexOf(this.use) != -1) {
                    this.useType = "kefu"
                } else if (utsArrayOf("aiIndexIndex", "aiFaxianAi", "aiPartnerChatDetail_gpt_helpUserType1", "aiChatIndexIndex", "aiChatCreateAi").indexOf(this.use) != -1) {
                    this.useType = "ai"
                    this.showChatLoaddingStatus = true
                } else if (utsArrayOf("aiPictureIndex", "aiPartnerChatDetail_gpt_helpUserType2").indexOf(this.use) != -1) {
                    this.useType = "aiPicture"
                    this.showChatLoaddingStatus = true
                } else if (utsArrayOf("aiPartnerChatDetail_aiWorld").indexOf(this.use) != -1) {
                    this.useType = "aiWorld"
                    this.showChatLoaddingStatus = true
                }
                if (this.useType != "") {
                    if (state.isLogin) {
                        this.gChatList()
                        uni__on("push_pushClientId_sendContent", this.pushSendContentHandler)
                        uni__on("push_pushClientId_ai_createAiMessage_openai", this.pushAiMessageHandler)
                        uni__on("push_pushClientId_ai_createAiMessage_openai_end", this.pushAiMessageEndHandler)
                        uni__on("push_pushClientId_ai_createAiPicture_openai", this.pushAiPictureHandler)
                        if (this.sseChannelStatus) {
                            this.handleSeeChannelMessage()
                        }
                    }
                }
            }
        }
        , __ins)
        onBeforeUnmount(fun() {
            uni__off("push_pushClientId_sendContent", this.pushSendContentHandler)
            uni__off("push_pushClientId_ai_createAiMessage_openai", this.pushAiMessageHandler)
            uni__off("push_pushClientId_ai_createAiMessage_openai_end", this.pushAiMessageEndHandler)
            uni__off("push_pushClientId_ai_createAiPicture_openai", this.pushAiPictureHandler)
            if (this.sseChannelStatus) {
                this.sseChannelDetail
            }
        }
        , __ins)
    }
    private val pushSendContentHandler = fun(res: UTSJSONObject) {
        this.gPushContent(res)
    }
    private val pushAiMessageHandler = fun(message: UTSJSONObject) {
        this.handleFlowMessage(message)
    }
    private val pushAiMessageEndHandler = fun(message: UTSJSONObject) {
        this.sseChannelMessageStatus = false
    }
    private val pushAiPictureHandler = fun(message: UTSJSONObject) {
        this.handleFlowMessage(message)
    }
    override fun `$render`(): Any? {
        val _ctx = this
        val _cache = this.`$`.renderCache
        val _component_lLoadMore = resolveEasyComponent("lLoadMore", GenComponentsLLoadMoreLLoadMoreClass)
        val _component_lTabbar = resolveEasyComponent("lTabbar", GenComponentsLTabbarLTabbarClass)
        val _component_lMask = resolveEasyComponent("lMask", GenComponentsLMaskLMaskClass)
        return createElementVNode(Fragment, null, utsArrayOf(
            createElementVNode("scroll-view", _uM("direction" to "vertical", "class" to "f1", "scroll-into-view" to _ctx.scrollIntoViewId, "onScrolltoupper" to _ctx.scrolltoupper), utsArrayOf(
                renderSlot(_ctx.`$slots`, "top"),
                createVNode(_component_lLoadMore, _uM("title" to _ctx.loadMoreTitle), null, 8, utsArrayOf("title")),
                renderSlot(_ctx.`$slots`, "before"),
                createElementVNode(Fragment, null, RenderHelpers.renderList(_ctx.list, fun(item, index, __index, _cached): Any {
                    return createElementVNode("view", _uM("key" to index, "class" to "pt15p pl10p pr10p", "id" to ("id" + item["_id"])), utsArrayOf(
                        if (item["contentType"] != 1) {
                            createElementVNode("view", _uM("key" to 0, "class" to "row jce", "style" to normalizeStyle(if (item["me"] == 1) "" else "flex-direction:row-reverse;")), utsArrayOf(
                                createElementVNode("view", _uM("class" to "ov", "onLongpress" to fun(e: UniTouchEvent) {
                                    _ctx.longpress(e, item)
                                }
                                ), utsArrayOf(
                                    if (item["contentType"] == 0) {
                                        createElementVNode("view", _uM("key" to 0, "class" to "pr ov"), utsArrayOf(
                                            createElementVNode("rich-text", _uM("class" to normalizeClass(utsArrayOf("fs16p br5p pt8p pb8p pl10p pr10p", if (item["me"] == 1) "mr5p" else "ml5p")), "style" to normalizeStyle(utsArrayOf(_uM("max-width" to "410rpx", "min-height" to "27px", "line-height" to "27px"), if (item["me"] == 1) _ctx.meTextStyle else _ctx.beTextStyle)), "nodes" to item["content"]), null, 14, utsArrayOf("nodes")),
                                            createElementVNode("view", _uM("class" to "pa r ov", "style" to normalizeStyle(utsArrayOf(_uM("border-width" to "7px", "border-style" to "solid", "top" to "10px"), if (item["me"] == 1) "right: -9px;border-color:transparent " + _ctx.meArrowColor + " transparent transparent ;" else "left: -9px;border-color: transparent transparent transparent " + _ctx.beArrowColor + ";"))), null, 4)
                                        ))
                                    } else {
                                        createCommentVNode("v-if", true)
                                    },
                                    if (item["contentType"] == 4) {
                                        createElementVNode("view", _uM("key" to 1, "onClick" to fun() {
                                            _ctx.previewImage(item)
                                        }
                                        ), utsArrayOf(
                                            createElementVNode("image", _uM("src" to item["content"], "mode" to "heightFix", "class" to "br5p", "style" to normalizeStyle(_uM("min-height" to "27px", "max-width" to "400rpx"))), null, 12, utsArrayOf("src"))
                                        ), 8, utsArrayOf("onClick"))
                                    } else {
                                        createCommentVNode("v-if", true)
                                    }
                                ), 40, utsArrayOf("onLongpress")),
                                createElementVNode("view", _uM("class" to normalizeClass(utsArrayOf("w45p h45p", if (item["me"] == 1) "ml10p" else "mr10p")), "style" to normalizeStyle(_uM("flex-shrink" to "0"))), utsArrayOf(
                                    createElementVNode("image", _uM("src" to (if ((item["userId"] as UTSArray<UTSJSONObject>)[0]["avatar"] != null && (item["userId"] as UTSArray<UTSJSONObject>)[0]["avatar"] != "") (item["userId"] as UTSArray<UTSJSONObject>)[0]["avatar"] else _ctx.defaultFace), "mode" to "scaleToFill", "class" to "w45p h45p br5p"), null, 8, utsArrayOf("src"))
                                ), 6)
                            ), 4)
                        } else {
                            createCommentVNode("v-if", true)
                        }
                    ), 8, utsArrayOf("id"))
                }
                ), 128),
                createElementVNode("view", _uM("class" to normalizeClass(utsArrayOf("w750", if (_ctx.moreStatus) "h650" else "h150"))), null, 2)
            ), 40, utsArrayOf("scroll-into-view", "onScrolltoupper")),
            createVNode(_component_lTabbar, _uM("id" to "tabbar", "noHeight" to true, "lStyle" to _ctx.tabbarStyle), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                return utsArrayOf(
                    createElementVNode("view", _uM("class" to normalizeClass(utsArrayOf("row aic", if (_ctx.tabbarStatus) "pb10p" else ""))), utsArrayOf(
                        createElementVNode("view", _uM("class" to "ml10p mr10p mt5p mb5p f1 pr"), utsArrayOf(
                            createElementVNode("textarea", _uM("class" to normalizeClass(utsArrayOf("bgF p8p w100100", _ctx.textareaClass)), "auto-height" to true, "modelValue" to _ctx.content, "onInput" to fun(`$event`: UniTextareaInputEvent) {
                                _ctx.content = `$event`.detail.value
                            }
                            , "maxlength" to -1, "confirm-type" to "send", "cursor-spacing" to 30), null, 42, utsArrayOf("modelValue", "onInput")),
                            renderSlot(_ctx.`$slots`, "afterTextarea")
                        )),
                        if (isTrue(_ctx.content == "" && _ctx.showMoreStatus)) {
                            createElementVNode("view", _uM("key" to 0, "class" to "mr10p", "onClick" to fun() {
                                _ctx.moreStatus = !_ctx.moreStatus
                            }
                            ), utsArrayOf(
                                createElementVNode("text", _uM("class" to "iconfont black fs30p"), toDisplayString(_ctx.icon["more"]), 1)
                            ), 8, utsArrayOf("onClick"))
                        } else {
                            createCommentVNode("v-if", true)
                        },
                        if (isTrue(_ctx.sendStatus && (_ctx.content != "" || !_ctx.showMoreStatus))) {
                            createElementVNode("view", _uM("key" to 1, "class" to "mr10p", "onClick" to _ctx.send), utsArrayOf(
                                createElementVNode("text", _uM("class" to "iconfont fs17p br5p", "style" to normalizeStyle(utsArrayOf(_uM("padding" to "4px 8px"), _ctx.sendTextStyle))), " \u53d1\u9001 ", 4)
                            ), 8, utsArrayOf("onClick"))
                        } else {
                            createCommentVNode("v-if", true)
                        }
                    ), 2),
                    if (isTrue(_ctx.showMoreStatus)) {
                        withDirectives(createElementVNode("scroll-view", _uM("key" to 0, "direction" to "vertical", "class" to "h500 bgE"), utsArrayOf(
                            createElementVNode("view", _uM("class" to "mt15p ml30 mr30"), utsArrayOf(
                                createElementVNode("text", _uM("class" to "fs16p"), "\u6240\u6709\u8868\u60c5")
                            )),
                            createElementVNode("view", _uM("class" to "row wrap ml30 mr30 mt15p mb15p"), utsArrayOf(
                                createElementVNode(Fragment, null, RenderHelpers.renderList(_ctx.emojiList, fun(item, index, __index, _cached): Any {
                                    return createElementVNode("view", _uM("key" to index, "class" to "w80 h80 aic jcc", "onClick" to fun() {
                                        _ctx.content += item["alt"] as String
                                    }
                                    ), utsArrayOf(
                                        createElementVNode("image", _uM("src" to ("/static/image/chat/emoji/" + item["url"]), "class" to "w50 h50"), null, 8, utsArrayOf("src"))
                                    ), 8, utsArrayOf("onClick"))
                                }
                                ), 128)
                            ))
                        ), 512), utsArrayOf(
                            utsArrayOf(vShow, _ctx.emojiStatus)
                        ))
                    } else {
                        createCommentVNode("v-if", true)
                    },
                    if (isTrue(_ctx.moreStatus)) {
                        createElementVNode("view", _uM("key" to 1, "class" to "h500 bgE row wrap pl30 pr30 pt15p pb15p", "style" to normalizeStyle(_uM("border-top" to "1px solid #E0E0E0"))), utsArrayOf(
                            createElementVNode(Fragment, null, RenderHelpers.renderList(_ctx.moreList, fun(item, index, __index, _cached): Any {
                                return createElementVNode("view", _uM("key" to index, "class" to "w25 aic mt15p", "onClick" to fun() {
                                    _ctx.tapMore(item)
                                }
                                ), utsArrayOf(
                                    createElementVNode("text", _uM("class" to "fs14p mt5p"), toDisplayString(item["title"]), 1)
                                ), 8, utsArrayOf("onClick"))
                            }
                            ), 128)
                        ), 4)
                    } else {
                        createCommentVNode("v-if", true)
                    }
                )
            }
            ), "_" to 3), 8, utsArrayOf("lStyle")),
            if (isTrue(_ctx.maskStatus)) {
                createVNode(_component_lMask, _uM("key" to 0, "onTapMask" to fun() {
                    _ctx.maskStatus = !_ctx.maskStatus
                }
                ), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return utsArrayOf(
                        createElementVNode("view", _uM("class" to "pa p30 br20", "style" to normalizeStyle(utsArrayOf(_uM("width" to "150rpx", "height" to "150rpx", "background-color" to "#4C4C4C"), "top:" + _ctx.pressDetail["clientY"] + "px;left:" + _ctx.pressDetail["clientX"] + "px;")), "onClick" to _ctx.deleteChatContent), utsArrayOf(
                            createElementVNode("view", null, utsArrayOf(
                                createElementVNode("text", _uM("class" to "iconfont tac white fs35"), toDisplayString(_ctx.icon["empty"]), 1)
                            )),
                            createElementVNode("view", _uM("class" to "mt10"), utsArrayOf(
                                createElementVNode("text", _uM("class" to "tac white fs26"), "\u5220\u9664")
                            ))
                        ), 12, utsArrayOf("onClick"))
                    )
                }
                ), "_" to 1), 8, utsArrayOf("onTapMask"))
            } else {
                createCommentVNode("v-if", true)
            }
        ), 64)
    }
    open var use: String? by `$props`
    open var merchantId: String? by `$props`
    open var beUserId: String? by `$props`
    open var tabbarStatus: Boolean by `$props`
    open var showMoreStatus: Boolean by `$props`
    open var sendStatus: Boolean by `$props`
    open var sseChannelStatus: Boolean by `$props`
    open var meTextStyle: String by `$props`
    open var meArrowColor: String by `$props`
    open var beTextStyle: String by `$props`
    open var beArrowColor: String by `$props`
    open var sendTextStyle: String by `$props`
    open var textareaClass: String? by `$props`
    open var tabbarStyle: String? by `$props`
    open var helpUserType: Number by `$props`
    open var defaultContent: String? by `$props`
    open var provider: String? by `$props`
    open var model: String? by `$props`
    open var playUserId: String? by `$props`
    open var beUserIdName: String? by `$props`
    open var userDetail: UTSJSONObject by `$data`
    open var defaultFace: String by `$data`
    open var list: UTSArray<UTSJSONObject> by `$data`
    open var content: String by `$data`
    open var beUserInfo: UTSJSONObject by `$data`
    open var icon: UTSJSONObject by `$data`
    open var emojiList: UTSArray<UTSJSONObject> by `$data`
    open var emojiStatus: Boolean by `$data`
    open var moreStatus: Boolean by `$data`
    open var moreList: UTSArray<UTSJSONObject> by `$data`
    open var page: Number by `$data`
    open var limit: Number by `$data`
    open var loadStatus: Boolean by `$data`
    open var loadMoreTitle: String by `$data`
    open var scrollIntoViewId: String by `$data`
    open var lastId: String by `$data`
    open var useType: String by `$data`
    open var sseChannelDetail: Any? by `$data`
    open var sseChannelMessageStatus: Boolean by `$data`
    open var chatLoaddingStatus: Boolean by `$data`
    open var showChatLoaddingStatus: Boolean by `$data`
    open var timer: Number by `$data`
    open var maskStatus: Boolean by `$data`
    open var pressDetail: UTSJSONObject by `$data`
    open var defaultContentSendStatus: Boolean by `$data`
    override fun data(): Map<String, Any?> {
        return _uM("userDetail" to state.userInfo as UTSJSONObject, "defaultFace" to uni.UNIE93C3EB.defaultFace as String, "list" to UTSArray<UTSJSONObject>(), "content" to "", "beUserInfo" to UTSJSONObject(), "icon" to object : UTSJSONObject() {
            var more = "\ue612"
            var more1 = " "
            var close = "\ue610"
            var empty = "\ue610"
        }, "emojiList" to utsArrayOf<UTSJSONObject>(
            object : UTSJSONObject() { var name = "\u5FAE\u7B11"; var alt = "[\u5FAE\u7B11]"; var url = "1.png" },
            object : UTSJSONObject() { var name = "\u4EB2\u5FC3"; var alt = "[\u4EB2\u5FC3]"; var url = "2.png" },
            object : UTSJSONObject() { var name = "\u5434\u7CBE\u7075"; var alt = "[\u5434\u7CBE\u7075]"; var url = "3.png" },
            object : UTSJSONObject() { var name = "\u591C\u606F"; var alt = "[\u591C\u606F]"; var url = "4.png" },
            object : UTSJSONObject() { var name = "\u8272"; var alt = "[\u8272]"; var url = "5.png" },
            object : UTSJSONObject() { var name = "\u53D1"; var alt = "[\u53D1]"; var url = "6.png" },
            object : UTSJSONObject() { var name = "\u5BCC\u8D35"; var alt = "[\u5BCC\u8D35]"; var url = "7.png" },
            object : UTSJSONObject() { var name = "\u786C"; var alt = "[\u786C]"; var url = "8.png" },
            object : UTSJSONObject() { var name = "\u54C8"; var alt = "[\u54C8]"; var url = "9.png" },
            object : UTSJSONObject() { var name = "\u5410"; var alt = "[\u5410]"; var url = "10.png" },
            object : UTSJSONObject() { var name = "\u5C34\u5C2C"; var alt = "[\u5C34\u5C2C]"; var url = "11.png" },
            object : UTSJSONObject() { var name = "\u62DC\u9884"; var alt = "[\u62DC\u9884]"; var url = "12.png" },
            object : UTSJSONObject() { var name = "\u702C\u761F"; var alt = "[\u702C\u761F]"; var url = "13.png" },
            object : UTSJSONObject() { var name = "\u5C0F\u9669"; var alt = "[\u5C0F\u9669]"; var url = "14.png" },
            object : UTSJSONObject() { var name = "\u6C57"; var alt = "[\u6C57]"; var url = "15.png" },
            object : UTSJSONObject() { var name = "\u9713"; var alt = "[\u9713]"; var url = "16.png" },
            object : UTSJSONObject() { var name = "\u7B11"; var alt = "[\u7B11]"; var url = "17.png" },
            object : UTSJSONObject() { var name = "\u6FC0"; var alt = "[\u6FC0]"; var url = "18.png" },
            object : UTSJSONObject() { var name = "\u6CEA"; var alt = "[\u6CEA]"; var url = "19.png" },
            object : UTSJSONObject() { var name = "\u84DD"; var alt = "[\u84DD]"; var url = "20.png" },
            object : UTSJSONObject() { var name = "\u8F6C"; var alt = "[\u8F6C]"; var url = "21.png" },
            object : UTSJSONObject() { var name = "\u5F3A"; var alt = "[\u5F3A]"; var url = "22.png" },
            object : UTSJSONObject() { var name = "\u5E86\u795D"; var alt = "[\u5E86\u795D]"; var url = "23.png" },
            object : UTSJSONObject() { var name = "\u56E7\u6589\u5173"; var alt = "[\u56E7\u6589\u5173]"; var url = "24.png" },
            object : UTSJSONObject() { var name = "\u6BCD\u4E16"; var alt = "[\u6BCD\u4E16]"; var url = "25.png" },
            object : UTSJSONObject() { var name = "\u5211\u8BAF"; var alt = "[\u5211\u8BAF]"; var url = "26.png" },
            object : UTSJSONObject() { var name = "\u60CA\u8BE7"; var alt = "[\u60CA\u8BE7]"; var url = "27.png" },
            object : UTSJSONObject() { var name = "\u5D29\u6E83"; var alt = "[\u5D29\u6E83]"; var url = "28.png" },
            object : UTSJSONObject() { var name = "\u54EA\u8138"; var alt = "[\u54EA\u8138]"; var url = "29.png" },
            object : UTSJSONObject() { var name = "\u83CC"; var alt = "[\u83CC]"; var url = "30.png" },
            object : UTSJSONObject() { var name = "\u6108"; var alt = "[\u6108]"; var url = "31.png" },
            object : UTSJSONObject() { var name = "\u5750\u7ACB\u96BE\u5B89\u5B88"; var alt = "[\u5750\u7ACB\u96BE\u5B89]"; var url = "32.png" },
            object : UTSJSONObject() { var name = "\u547C"; var alt = "[\u547C]"; var url = "33.png" },
            object : UTSJSONObject() { var name = "\u5929"; var alt = "[\u5929]"; var url = "34.png" },
            object : UTSJSONObject() { var name = "\u6D77\u8272"; var alt = "[\u6D77\u8272]"; var url = "35.png" },
            object : UTSJSONObject() { var name = "\u62F3\u5934"; var alt = "[\u62F3\u5934]"; var url = "36.png" },
            object : UTSJSONObject() { var name = "\u80DC\u5229"; var alt = "[\u80DC\u5229]"; var url = "37.png" },
            object : UTSJSONObject() { var name = "\u978B\u5B50"; var alt = "[\u978B\u5B50]"; var url = "38.png" },
            object : UTSJSONObject() { var name = "\u62B1\u62F3"; var alt = "[\u62B1\u62F3]"; var url = "39.png" },
            object : UTSJSONObject() { var name = "\u70DF"; var alt = "[\u70DF]"; var url = "40.png" },
            object : UTSJSONObject() { var name = "\u6751\u4EBA\u626E\u9B3C\u81C8"; var alt = "[\u6751\u4EBA]"; var url = "41.png" },
            object : UTSJSONObject() { var name = "\u6CD4"; var alt = "[\u6CD4]"; var url = "42.png" },
            object : UTSJSONObject() { var name = "\u5496\u5561"; var alt = "[\u5496\u5561]"; var url = "43.png" },
            object : UTSJSONObject() { var name = "\u6BD2\u72D7"; var alt = "[\u6BD2\u72D7]"; var url = "44.png" },
            object : UTSJSONObject() { var name = "\u9EA6\u5F53\u52B3"; var alt = "[\u9EA6\u5F53\u52B3]"; var url = "45.png" },
            object : UTSJSONObject() { var name = "\u8D5E"; var alt = "[\u8D5E]"; var url = "46.png" },
            object : UTSJSONObject() { var name = "\u697C\u4E3B"; var alt = "[\u697C\u4E3B]"; var url = "47.png" },
            object : UTSJSONObject() { var name = "\u8D62"; var alt = "[\u8D62]"; var url = "48.png" },
            object : UTSJSONObject() { var name = "\u624B\u6347\u5316\u80A5\u624B\u673A"; var alt = "[\u624B\u673A]"; var url = "49.png" },
            object : UTSJSONObject() { var name = "\u5B50"; var alt = "[\u5B50]"; var url = "50.png" },
            object : UTSJSONObject() { var name = "\u9999\u70DF"; var alt = "[\u9999\u70DF]"; var url = "51.png" },
            object : UTSJSONObject() { var name = "\u5144\u5F1F\u4E00\u4E32\u8C46\u8C46"; var alt = "[\u517C\u63Cd]"; var url = "52.png" },
            object : UTSJSONObject() { var name = "\u6324\u773C"; var alt = "[\u6324\u773C]"; var url = "53.png" },
            object : UTSJSONObject() { var name = "\u5B89"; var alt = "[\u5B89]"; var url = "54.png" },
            object : UTSJSONObject() { var name = "\u7A9C"; var alt = "[\u7A9C]"; var url = "55.png" },
            object : UTSJSONObject() { var name = "\u9187"; var alt = "[\u9187]"; var url = "56.png" },
            object : UTSJSONObject() { var name = "\u731B"; var alt = "[\u731B]"; var url = "57.png" },
            object : UTSJSONObject() { var name = "\u5403\u82B1"; var alt = "[\u5403\u82B1]"; var url = "58.png" },
            object : UTSJSONObject() { var name = "\u513F"; var alt = "[\u513F]"; var url = "59.png" },
            object : UTSJSONObject() { var name = "\u665A\u5B89"; var alt = "[\u665A\u5B89]"; var url = "60.png" },
            object : UTSJSONObject() { var name = "\u60CA\u559C"; var alt = "[\u60CA\u559C]"; var url = "61.png" },
            object : UTSJSONObject() { var name = "\u7231\u5FC3"; var alt = "[\u7231\u5FC3]"; var url = "62.png" },
            object : UTSJSONObject() { var name = "\u70B8\u5F39"; var alt = "[\u70B8\u5F39]"; var url = "63.png" },
            object : UTSJSONObject() { var name = "\u9A9A\u626B"; var alt = "[\u9A9A\u626B]"; var url = "64.png" },
            object : UTSJSONObject() { var name = "\u836F\u4E38"; var alt = "[\u836F\u4E38]"; var url = "65.png" },
            object : UTSJSONObject() { var name = "\u7F6A"; var alt = "[\u7F6A]"; var url = "66.png" },
            object : UTSJSONObject() { var name = "\u4E00\u676F\u9152"; var alt = "[\u4E00\u676F\u9152]"; var url = "67.png" },
            object : UTSJSONObject() { var name = "\u6B6A\u5634"; var alt = "[\u6B6A\u5634]"; var url = "68.png" },
            object : UTSJSONObject() { var name = "\u4F60\u771F\u68D2"; var alt = "[\u4F60\u771F\u68D2]"; var url = "69.png" },
            object : UTSJSONObject() { var name = "\u9E1F"; var alt = "[\u9E1F]"; var url = "70.png" },
            object : UTSJSONObject() { var name = "\u4E0A\u5230"; var alt = "[\u4E0A\u5230]"; var url = "71.png" },
            object : UTSJSONObject() { var name = "\u7231\u5403"; var alt = "[\u7231\u5403]"; var url = "72.png" },
            object : UTSJSONObject() { var name = "\u5492"; var alt = "[\u5492]"; var url = "73.png" },
            object : UTSJSONObject() { var name = "\u6E7F\u4E86"; var alt = "[\u6E7F\u4E86]"; var url = "74.png" },
            object : UTSJSONObject() { var name = "\u6839"; var alt = "[\u6839]"; var url = "75.png" },
            object : UTSJSONObject() { var name = "\u79FB\u52A8\u6CE2\u8584\u53F0"; var alt = "[\u79FB\u52A8]"; var url = "76.png" },
            object : UTSJSONObject() { var name = "\u9634\u9669"; var alt = "[\u9634\u9669]"; var url = "77.png" },
            object : UTSJSONObject() { var name = "\u9ED1\u4EBA\u95EE\u53F7"; var alt = "[\u9ED1\u4EBA]"; var url = "78.png" },
            object : UTSJSONObject() { var name = "\u623F"; var alt = "[\u623F]"; var url = "79.png" },
            object : UTSJSONObject() { var name = "\u731C\u62F3"; var alt = "[\u731C\u62F3]"; var url = "80.png" },
            object : UTSJSONObject() { var name = "\u9E21\u817F"; var alt = "[\u9E21\u817F]"; var url = "81.png" },
            object : UTSJSONObject() { var name = "\u9C7C\u8098"; var alt = "[\u9C7C\u8098]"; var url = "82.png" },
            object : UTSJSONObject() { var name = "\u53CC\u55DC\u7259\u7B11"; var alt = "[\u53CC\u55DC]"; var url = "83.png" },
            object : UTSJSONObject() { var name = "\u540C\u611B\u5507\u5E72\u6CEA"; var alt = "[\u570C\u672B]"; var url = "84.png" },
            object : UTSJSONObject() { var name = "\u730A\u8033"; var alt = "[\u730A\u8033]"; var url = "85.png" },
            object : UTSJSONObject() { var name = "\u773C\u93E1"; var alt = "[\u773C\u93E1]"; var url = "86.png" },
            object : UTSJSONObject() { var name = "\u77F3\u611F\u5F53\u54ED/\u957F\u523B\u97F3"; var alt = "[\u77F3\u611F]"; var url = "87.png" },
            object : UTSJSONObject() { var name = "\u5366\u9B31\u7684\u7EFF\u53F6\u8721"; var alt = "[\u5349\u9B31]"; var url = "88.png" },
            object : UTSJSONObject() { var name = "\u6C89\u77A7\u5230\u6C99\u7BB1"; var alt = "[\u6C99\u7BB1]"; var url = "89.png" },
            object : UTSJSONObject() { var name = "\u7C89\u5154\u7A9D"; var alt = "[\u7C89\u5154]"; var url = "90.png" },
            object : UTSJSONObject() { var name = "\u718A\u732B\u9F13"; var alt = "[\u718A\u732B]"; var url = "91.png" },
            object : UTSJSONObject() { var name = "\u72DB\u7384)"; var alt = "[\u72DB\u7384]"; var url = "92.png" },
            object : UTSJSONObject() { var name = "\u8401\u836F"; var alt = "[\u8401\u836F]"; var url = "93.png" },
            object : UTSJSONObject() { var name = "\u4FBF\u4FBF\u5C4E"; var alt = "[\u4FBF\u4FBF]"; var url = "94.png" },
            object : UTSJSONObject() { var name = "\u94DC\u9524"; var alt = "[\u94DC\u9524]"; var url = "95.png" },
            object : UTSJSONObject() { var name = "\u76B1\u53D8"; var alt = "[\u76B1\u53D8]"; var url = "96.png" },
            object : UTSJSONObject() { var name = "VS"; var alt = "[VS]"; var url = "97.png" },
            object : UTSJSONObject() { var name = "\u4FF1\u4E50\u90E8"; var alt = "[\u4FF1\u4E50\u90E8]"; var url = "98.png" },
            object : UTSJSONObject() { var name = "\u7978"; var alt = "[\u798F]"; var url = "99.png" },
            object : UTSJSONObject() { var name = "\u5927\u8FDE"; var alt = "[\u8F6C\u53D1]"; var url = "100.png" },
            object : UTSJSONObject() { var name = "\u522B\u70E6\u6211"; var alt = "[\u53F9\u6C14]"; var url = "101.png" },
            object : UTSJSONObject() { var name = "\u5566"; var alt = "[\u75B2]"; var url = "102.png" },
            object : UTSJSONObject() { var name = "\u8E72\u5F97\u6193"; var alt = "[\u94C1\u6746\u5B8C\u5316]"; var url = "103.png" },
            object : UTSJSONObject() { var name = "\u5E2E\u6211"; var alt = "[\u5E2E\u6211]"; var url = "104.png" },
            object : UTSJSONObject() { var name = "\u7403\u4F53"; var alt = "[\u7403\u4F53]"; var url = "105.png" },
            object : UTSJSONObject() { var name = "\u840C"; var alt = "[\u840C]"; var url = "106.png" },
            object : UTSJSONObject() { var name = "\u5F31"; var alt = "[\u5F31]"; var url = "107.png" },
            object : UTSJSONObject() { var name = "\u86CB"; var alt = "[\u86CB]"; var url = "108.png" },
            object : UTSJSONObject() { var name = "\u6291\u90C1"; var alt = "[\u6291\u90C1]"; var url = "109.png" },
            object : UTSJSONObject() { var name = "\u8D5E\u8D4F"; var alt = "[\u8D5E\u8D4F]"; var url = "110.png" },
            object : UTSJSONObject() { var name = "\u95ED\u5634"; var alt = "[\u95ED\u5634]"; var url = "111.png" },
            object : UTSJSONObject() { var name = "\u770B"; var alt = "[\u770B]"; var url = "112.png" },
            object : UTSJSONObject() { var name = "\u78A7\uFF09"; var alt = "[\u78A7]"; var url = "113.png" },
            object : UTSJSONObject() { var name = "\u6770\u4F2F"; var alt = "[\u6770\u4F2F]"; var url = "114.png" },
            object : UTSJSONObject() { var name = "\u6700\u6B22"; var alt = "[\u63E1\u58F0]"; var url = "115.png" },
            object : UTSJSONObject() { var name = "\u63E3\u97F3"; var alt = "[\u6AA9\u6898]"; var url = "116.png" },
            object : UTSJSONObject() { var name = "\u52B0"; var alt = "[\u52B0]"; var url = "117.png" },
            object : UTSJSONObject() { var name = "\u80C6\u5472"; var alt = "[\u80C6\u5472]"; var url = "118.png" },
            object : UTSJSONObject() { var name = "\u5489"; var alt = "[\u523A\u9B54]"; var url = "119.png" },
            object : UTSJSONObject() { var name = "\u7231\u5449"; var alt = "[\u7231\u5449]"; var url = "120.png" }
        ), "emojiStatus" to false, "moreStatus" to false, "moreList" to utsArrayOf<UTSJSONObject>(object : UTSJSONObject() {
            var url = "plug_light"
            var title = "\u7167\u7247"
        }, object : UTSJSONObject() {
            var url = "xiangji"
            var title = "\u62CD\u6444"
        }), "page" to 1, "limit" to 20, "loadStatus" to false, "loadMoreTitle" to "\u6B63\u5728\u52A0\u8F7D\u4E2D", "scrollIntoViewId" to "", "lastId" to "", "useType" to "", "sseChannelDetail" to null, "sseChannelMessageStatus" to false, "chatLoaddingStatus" to false, "showChatLoaddingStatus" to false, "timer" to 100, "maskStatus" to false, "pressDetail" to object : UTSJSONObject() {
            var clientX: Number = 0
            var clientY: Number = 0
        }, "defaultContentSendStatus" to false)
    }
    open lateinit var longpress: (e: UniTouchEvent, item: UTSJSONObject) -> Unit
    open lateinit var deleteChatContent: () -> Unit
    open lateinit var clearChatContent: () -> Unit
    open lateinit var gPushContent: (res: UTSJSONObject) -> Unit
    open lateinit var clearChatLoaddingInList: () -> Unit
    open lateinit var handleFlowMessage: (message: UTSJSONObject) -> Unit
    open lateinit var handleSeeChannelMessage: () -> Unit
    open lateinit var previewImage: (item: UTSJSONObject) -> Unit
    open lateinit var tapMore: (item: UTSJSONObject) -> Unit
    open lateinit var hidePopup: () -> Unit
    open lateinit var chatLoadding: () -> Unit
    open lateinit var replaceEmoji: (input: String) -> String
    open lateinit var randomId: () -> String
    open lateinit var aList: (content: String, contentType: Number) -> Unit
    open lateinit var aChatContent: (content: String, contentType: Number) -> Unit
    open lateinit var send: () -> Unit
    open lateinit var afterGChatList: () -> Unit
    open lateinit var computedChatContent: (res: UTSJSONObject) -> Unit
    open lateinit var gChatFriendsChatList: () -> Unit
    open lateinit var gHelpUserChatList: () -> Unit
    open lateinit var gChatList: () -> Unit
    open lateinit var scrolltoupper: () -> Unit
    open lateinit var hideKeyboard: () -> Unit
    override fun `$initMethods`() {
        this.longpress = fun(e: UniTouchEvent, item: UTSJSONObject) {
            this.maskStatus = true
            this.pressDetail.set("clientX", (e.changedTouches[0] as UniTouch).clientX)
            this.pressDetail.set("clientY", (e.changedTouches[0] as UniTouch).clientY)
            this.pressDetail.set("item", item)
        }
        this.deleteChatContent = fun() {
            uni_showModal(ShowModalOptions(title = "提示", content = "是否删除该条消息", success = fun(res) {
                if (res.confirm) {
                    val itemIndex = this.list.indexOf(this.pressDetail.get("item") as UTSJSONObject)
                    if (itemIndex != -1) {
                        this.list.splice(itemIndex, 1)
                    }
                    chatNoLoadding.uChatContent_deleteChatContent(GenComponentsLChatDetailLChatDetailCustomData1(this)).`catch`(GenComponentsLChatDetailLChatDetailDeleteCatchFun())
                    this.maskStatus = false
                }
            }
            ))
        }
        this.clearChatContent = fun() {
            if (this.userDetail.get("_id") == null || this.beUserInfo.get("_id") == null || this.userDetail.get("_id") == "" || this.beUserInfo.get("_id") == "") {
                uni_showToast(ShowToastOptions(title = "用户信息获取失败", icon = "none"))
                return
            }
            uni_showModal(ShowModalOptions(title = "提示", content = "是否清空聊天记录", success = GenComponentsLChatDetailLChatDetailClearConfirm(this)))
        }
        this.gPushContent = fun(res: UTSJSONObject) {
            val data = (res.get("payload") as UTSJSONObject).get("data") as UTSJSONObject
            data.set("me", 0)
            this.list.push(data)
            this.lastId = data.get("_id") as String
            this.`$nextTick`(fun() {
                this.scrollIntoViewId = "id" + this.lastId
            }
            )
        }
        this.clearChatLoaddingInList = fun() {
            if (this.showChatLoaddingStatus === false) {
                return
            }
            this.chatLoaddingStatus = false
            run {
                var i: Number = this.list.length - 1
                while(i >= 0){
                    if (this.list[i].get("_id") == "loading") {
                        this.list.splice(i, 1)
                        break
                    }
                    i--
                }
            }
        }
        this.handleFlowMessage = fun(message: UTSJSONObject) {
            if (message.get("beUserId") != this.userDetail.get("_id")) {
                return
            }
            this.clearChatLoaddingInList()
            this.scrollIntoViewId = ""
            this.sseChannelMessageStatus = true
            var beUserInfo = this.beUserInfo
            this.lastId = message.get("_id") as String
            var flag: Boolean = false
            run {
                var i: Number = this.list.length - 1
                while(i >= 0){
                    if (this.list[i].get("_id") == this.lastId) {
                        flag = true
                        this.list[i].set("content", this.list[i].get("content") as String + message.get("data") as String)
                        break
                    }
                    i--
                }
            }
            if (!flag) {
                this.list.push(object : UTSJSONObject() {
                    var _id = message.get("_id")
                    var content = message.get("data")
                    var contentType: Number = 0
                    var icon = beUserInfo.get("avatar")
                    var me: Number = 0
                    var time = Date().getTime()
                    var userId = utsArrayOf(object : UTSJSONObject() {
                        var nickname = beUserInfo.get("nickname")
                        var avatar = beUserInfo.get("avatar")
                        var _id = beUserInfo.get("_id")
                    })
                })
            }
            this.`$nextTick`(fun() {
                this.scrollIntoViewId = "id" + this.lastId
            }
            )
        }
        this.handleSeeChannelMessage = fun() {}
        this.previewImage = fun(item: UTSJSONObject) {
            val images = UTSArray<String>()
            for (listItem in this.list) {
                if (listItem.get("contentType") == 4) {
                    images.push(listItem.get("content") as String)
                }
            }
            var current: Number = 0
            images.forEach(fun(image: String, index: Number) {
                if (image == item.get("content")) {
                    current = index
                }
            }
            )
            uni_previewImage(PreviewImageOptions(current = current, urls = images))
        }
        this.tapMore = fun(item: UTSJSONObject) {
            if (item.get("title") == "照片") {
                UploadImage(object : UTSJSONObject() {
                    var sourceType = "album"
                }).then(fun(res: Any?) {
                    this.aChatContent((res as UTSArray<UTSJSONObject>)[0]["url"] as String, 4)
                }
                )
            } else if (item.get("title") == "拍摄") {
                UploadImage(object : UTSJSONObject() {
                    var sourceType = "camera"
                }).then(fun(res: Any?) {
                    this.aChatContent((res as UTSArray<UTSJSONObject>)[0]["url"] as String, 4)
                }
                )
            }
        }
        this.hidePopup = fun() {
            this.emojiStatus = false
            this.moreStatus = false
        }
        this.chatLoadding = fun() {
            if (this.chatLoaddingStatus === false) {
                return
            }
            run {
                var i: Number = this.list.length - 1
                while(true){
                    // No placeholder in the list yet: append one
                    if (i < 0) {
                        var beUserInfo = this.beUserInfo
                        this.list.push(object : UTSJSONObject() {
                            var _id = "loading"
                            var content = " . "
                            var contentType: Number = 0
                            var icon = beUserInfo.get("avatar")
                            var me: Number = 0
                            var time = Date().getTime()
                            var userId = utsArrayOf(object : UTSJSONObject() {
                                var nickname = beUserInfo.get("nickname")
                                var avatar = beUserInfo.get("avatar")
                                var _id = beUserInfo.get("_id")
                            })
                        })
                        this.scrollIntoViewId = "idloading"
                        break
                    }
                    if (this.list[i].get("_id") == "loading") {
                        if (this.list[i].get("content") == " . ") {
                            this.list[i].set("content", " . . ")
                        } else if (this.list[i].get("content") == " . . ") {
                            this.list[i].set("content", " . . . ")
                        } else if (this.list[i].get("content") == " . . . ") {
                            this.list[i].set("content", " . ")
                        }
                        break
                    }
                    i--
                }
            }
            this.timer = setTimeout(fun() {
                this.chatLoadding()
            }, 500)
        }
        this.replaceEmoji = fun(input: String): String {
            var str = input
            run {
                var j: Number = 0
                while(j < this.emojiList.length){
                    val emoji = this.emojiList[j]
                    if (!numberEquals(str.indexOf(emoji.get("alt") as String), -1)) {
                        val imgTag = "<img src=\"/static/image/chat/emoji/" + emoji.get("url") + "\">"
                        val pattern = (emoji.get("alt") as String).replace("[", "\\[").replace("]", "\\]")
                        str = str.replace(UTSRegExp(pattern, "g"), imgTag)
                    }
                    j++
                }
            }
            return str
        }
        this.randomId = fun(): String {
            var result = ""
            run {
                var i: Number = 0
                while(i < 10){
                    if (Math.random() > 0.5) {
                        result += "abcdefghijklmnopqrstuvwxyz".get(Math.floor(Math.random() * 26))
                    } else {
                        result += "0123456789".get(Math.floor(Math.random() * 10))
                    }
                    i++
                }
            }
            return result
        }
        this.aList = fun(content: String, contentType: Number) {
            var beUserInfo = this.beUserInfo
            this@GenComponentsLChatDetailLChatDetail.lastId = this.randomId()
            var item = object : UTSJSONObject() {
                var _id = this@GenComponentsLChatDetailLChatDetail.lastId
                var icon = this@GenComponentsLChatDetailLChatDetail.userDetail.get("avatar")
                var me: Number = 1
                var beUserId = beUserInfo.get("_id")
                var userId = utsArrayOf(object : UTSJSONObject() {
                    var nickname = this@GenComponentsLChatDetailLChatDetail.userDetail.get("nickname")
                    var avatar = this@GenComponentsLChatDetailLChatDetail.userDetail.get("avatar")
                    var _id = this@GenComponentsLChatDetailLChatDetail.userDetail.get("_id")
                })
                init {
                    this.set("content", content)
                    this.set("contentType", contentType)
                }
            }
            item.set("time", Date().getTime())
            item.set("endTime", Date().getTime())
            this.list.push(item)
            this.`$nextTick`(fun() {
                this.scrollIntoViewId = "id" + this.lastId
            }
            )
            pushNoLoadding.pushClientId(object : UTSJSONObject() {
                var userId = this@GenComponentsLChatDetailLChatDetail.userDetail.get("_id")
                var beUserId = beUserInfo.get("_id")
                var merchantId = this@GenComponentsLChatDetailLChatDetail.merchantId
                var data = content
                var message = item
            })
            if (this.showChatLoaddingStatus) {
                this.chatLoaddingStatus = true
                this.chatLoadding()
            }
        }
        this.aChatContent = fun(content: String, contentType: Number) {
            this.aList(content, contentType)
            chatNoLoadding.aChatContent_sendContent(object : UTSJSONObject() {
                var userId = this@GenComponentsLChatDetailLChatDetail.userDetail.get("_id")
                var beUserId = this@GenComponentsLChatDetailLChatDetail.beUserInfo.get("_id")
                var merchantId = this@GenComponentsLChatDetailLChatDetail.merchantId
                init {
                    this.set("content", content)
                    this.set("contentType", contentType)
                }
            }).then(fun(res: Any?) {}
            ).`catch`(fun(err: Any?) {
                this.`$nextTick`(fun() {
                    this.chatLoaddingStatus = false
                    var i: Number = this.list.length - 1
                    while(i >= 0){
                        if (this.list[i].get("_id") == "loading") {
                            this.list.splice(i, 1)
                            break
                        }
                        i--
                    }
                }
                )
            }
            )
        }
        this.send = fun() {
            if (this.beUserInfo.get("_id") == null || this.beUserInfo.get("_id") == "") {
                uni_showToast(ShowToastOptions(title = "获取对方信息失败", icon = "none"))
                return
            }
            if (this.content == "") {
                uni_showToast(ShowToastOptions(title = "请输入内容", icon = "none"))
                return
            }
            if (this.useType == "ai" && (this.sseChannelMessageStatus || this.chatLoaddingStatus)) {
                uni_showToast(ShowToastOptions(title = "请等待对方回复完成", icon = "none"))
                return
            }
            if (this.useType == "aiPicture" && this.chatLoaddingStatus) {
                uni_showToast(ShowToastOptions(title = "正在生成，请等待", icon = "none"))
                return
            }
            this.aChatContent(this.replaceEmoji(this.content), 0)
            this.content = ""
            this.hidePopup()
        }
        this.afterGChatList = fun() {
            if (this.useType == "ai") {
                if (this.defaultContent != null && this.defaultContent != "") {
                    if (this.defaultContentSendStatus === false) {
                        this.content = this.defaultContent as String
                        this.defaultContentSendStatus = true
                        this.send()
                    }
                }
            }
        }
        this.computedChatContent = fun(res: UTSJSONObject) {
            this.`$emit`("beUserInfoName", this.beUserInfo.get("nickname") as String)
            if ((res.get("data") as UTSArray<UTSJSONObject>).length > 0) {
                for (item in res.get("data") as UTSArray<UTSJSONObject>) {
                    if ((item.get("userId") as UTSArray<UTSJSONObject>)[0].get("_id") == state.userInfo.get("_id")) {
                        item.set("me", 1)
                        continue
                    }
                    item.set("me", 0)
                }
                if (numberEquals(this.page, 1)) {
                    this.lastId = (res.get("data") as UTSArray<UTSJSONObject>)[0].get("_id") as String
                } else {
                    this.lastId = this.list[0].get("_id") as String
                }
                this.list = (res.get("data") as UTSArray<UTSJSONObject>).reverse().concat(this.list)
                this.`$nextTick`(fun() {
                    this.scrollIntoViewId = "id" + this.lastId
                }
                )
                if ((res.get("data") as UTSArray<UTSJSONObject>).length < this.limit) {
                    this.loadMoreTitle = "\u6ca1\u6709\u66f4\u591a\u4e86"
                    this.loadStatus = true
                } else {
                    this.loadMoreTitle = "\u52a0\u8f7d\u66f4\u591a"
                    this.loadStatus = false
                }
                this.page++
            } else {
                this.loadMoreTitle = "\u6ca1\u6709\u66f4\u591a\u4e86"
                this.loadStatus = true
            }
            this.afterGChatList()
        }
        this.gChatFriendsChatList = fun() {
            chatNoLoadding.gChatContent_gChatFriendsChatContent(object : UTSJSONObject() {
                var beUserId = this@GenComponentsLChatDetailLChatDetail.beUserInfo.get("_id")
                var playUserId = this@GenComponentsLChatDetailLChatDetail.playUserId
                var userId = this@GenComponentsLChatDetailLChatDetail.userDetail.get("_id")
                var lastId = this@GenComponentsLChatDetailLChatDetail.lastId
                var page = this@GenComponentsLChatDetailLChatDetail.page
                var limit = this@GenComponentsLChatDetailLChatDetail.limit
            }).then(fun(res: Any?) {
                this.computedChatContent(res as UTSJSONObject)
            }
            )
        }
        this.gHelpUserChatList = fun() {
            chatNoLoadding.gChatContent_ghelpUserContent(object : UTSJSONObject() {
                var beUserId = this@GenComponentsLChatDetailLChatDetail.beUserInfo.get("_id")
                var userId = this@GenComponentsLChatDetailLChatDetail.userDetail.get("_id")
                var lastId = this@GenComponentsLChatDetailLChatDetail.lastId
                var page = this@GenComponentsLChatDetailLChatDetail.page
                var limit = this@GenComponentsLChatDetailLChatDetail.limit
                var merchantId = this@GenComponentsLChatDetailLChatDetail.merchantId
            }).then(GenComponentsLChatDetailLChatDetailServiceChatResult(this)).`catch`(GenComponentsLChatDetailLChatDetailonError1())
        }
        this.gChatList = fun() {
            if (this.loadStatus === true) {
                return
            }
            this.loadStatus = true
            this.loadMoreTitle = "正在加载中"
            if (utsArrayOf("kefu", "ai", "aiPicture").indexOf(this.useType) != -1) {
                this.gHelpUserChatList()
            } else if (utsArrayOf("aiWorld").indexOf(this.useType) != -1) {
                this.gChatFriendsChatList()
            }
        }
        this.scrolltoupper = fun() {
            this.gChatList()
        }
        this.hideKeyboard = fun() {}
    }
    companion object {
        var name = "lChatDetail"
        val styles: Map<String, Map<String, Map<String, Any?>>>
            get() {
                return normalizeCssStyles(utsArrayOf(styles0))
            }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                return _uM("r" to _pS(_uM("transform" to "rotate(180deg)")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM("beUserInfoName" to null)
        var props = normalizePropsOptions(_uM("use" to _uM("type" to "String"), "merchantId" to _uM("type" to "String"), "beUserId" to _uM("type" to "String"), "tabbarStatus" to _uM("type" to "Boolean", "default" to false), "showMoreStatus" to _uM("type" to "Boolean", "default" to true), "sendStatus" to _uM("type" to "Boolean", "default" to true), "sseChannelStatus" to _uM("type" to "Boolean", "default" to false), "meTextStyle" to _uM("type" to "String", "default" to "background-color: #57BE6A;color: #FFFFFF;"), "meArrowColor" to _uM("type" to "String", "default" to "#57BE6A"), "beTextStyle" to _uM("type" to "String", "default" to "background-color: #FFFFFF;color: #333333;"), "beArrowColor" to _uM("type" to "String", "default" to "#FFFFFF"), "sendTextStyle" to _uM("type" to "String", "default" to "background-color: #57BE6A;color: #FFFFFF;"), "textareaClass" to _uM("type" to "String"), "tabbarStyle" to _uM("type" to "String"), "helpUserType" to _uM("type" to "Number", "default" to 0), "defaultContent" to _uM("type" to "String"), "provider" to _uM("type" to "String"), "model" to _uM("type" to "String"), "playUserId" to _uM("type" to "String"), "beUserIdName" to _uM("type" to "String")))
        var propsNeedCastKeys: UTSArray<String> = utsArrayOf("tabbarStatus", "showMoreStatus", "sendStatus", "sseChannelStatus", "meTextStyle", "meArrowColor", "beTextStyle", "beArrowColor", "sendTextStyle", "helpUserType")
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
