/*
 * Runs a lucky-draw page laid out as a 3x3 grid, with prizes in the eight outer cells and a start
 * cell in the centre. On load it shows any prize list cached in storage. It then fetches a fresh
 * list, inserts the start cell at index 4, caches the list again and requests the remaining draw
 * count. Tapping the centre calls begin, which starts loop moving the highlight index sel around
 * the ring on a setTimeout chain while the draw result is requested. loop reads the shared fields
 * fastNums, slowNums, slowStatus, time and hitId to speed up, slow down and stop on the cell whose
 * _id equals hitId.
 */
package uni.UNIE93C3EB

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.setStorage
import io.dcloud.uniapp.extapi.showToast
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
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared.normalizeClass
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import io.dcloud.uts.setTimeout
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniStorage.SetStorageOptions

/**
 * Page component whose state is kept in the reactive $data map through the delegated properties;
 * its behaviour lives in function-typed fields that $initMethods fills.
 */
open class GenShopIndexLuckyWheel : Page {
    constructor(instance: ComponentInternalInstance) : super(instance) {
        // The cached list is assigned before gPrizeList runs, so a stored grid can render first
        // and is later replaced by the server copy.
        onLoad(fun(e: Map<String, String>) {
            this.use = e["use"] as String
            // An empty string from getStorageSync counts as nothing cached and gives an empty
            // list, which also hides the rules panel.
            this.awardList = if (getStorageSync("shopIndexLuckyWheel_awardList") == "") {
                        UTSArray<UTSJSONObject>()
                    } else {
                        getStorageSync("shopIndexLuckyWheel_awardList") as UTSArray<UTSJSONObject>
                    }
            this.gPrizeList()
        }, instance)
    }
    @Suppress("UNCHECKED_CAST", "USELESS_CAST", "UNUSED_ANONYMOUS_PARAMETER")
    override fun `$render`(): Any? = createElementVNode("scroll-view", utsMapOf("class" to "f1"), utsArrayOf(
        createVNode(resolveEasyComponent("lTitle", GenComponentsLTitleLTitleClass), utsMapOf("title" to "", "titleStyle" to "background-color:transparent;border-bottom:0;", "statusDefaultHeight" to 0, "backIconClass" to "white")),
        createElementVNode("view", utsMapOf("class" to "pr"), utsArrayOf(
            createElementVNode("image", utsMapOf("src" to this.ossUrl + "/static/shop/index/luckyWheel/background.png", "mode" to "scaleToFill", "class" to "w750", "style" to normalizeStyle(utsMapOf("height" to "1800rpx"))), null, 12, utsArrayOf(
                "src"
            )),
            createElementVNode("view", utsMapOf("class" to "pa t0 b0 l0 r0"), utsArrayOf(
                createElementVNode("view", utsMapOf("style" to normalizeStyle(utsMapOf("top" to "520rpx", "left" to "400rpx"))), utsArrayOf(
                    createElementVNode("text", utsMapOf("class" to "bgF br10 pt5 pb5 pl20 pr20 w260 fs28"), "今日剩余次数：" + toDisplayString(this.nums), 1)
                ), 4),
                createElementVNode("view", utsMapOf("class" to "row wrap", "style" to normalizeStyle(utsMapOf("margin-left" to "82rpx", "margin-right" to "76rpx", "top" to "575rpx"))), utsArrayOf(
                    createElementVNode(Fragment, null, RenderHelpers.renderList(this.awardList, fun(item: UTSJSONObject, index: Number, loopIndex: Number, cached: VNode?): VNode {
                        // A cell uses the darker highlight colours when it is the centre start
                        // cell (index 4) or the cell sel points at; since sel starts at 0, cell 0
                        // is highlighted before any draw.
                        return createElementVNode("view", utsMapOf("key" to index, "class" to "br30", "style" to normalizeStyle(utsArrayOf(
                            utsMapOf("width" to "188rpx", "height" to "188rpx", "margin" to "5rpx 4rpx"),
                            if (!(numberEquals(index, 4) || numberEquals(index, this.sel))) {
                                "background-color: #f8d0c3;"
                            } else {
                                "background-color: #dd8e03;"
                            }
                        )), "onClick" to fun(){
                            // Every cell gets this handler, but begin ignores every index except
                            // 4.
                            this.begin(index)
                        }), utsArrayOf(
                            createElementVNode("view", utsMapOf("class" to "br30 aic", "style" to normalizeStyle(utsArrayOf(
                                utsMapOf("width" to "188rpx", "height" to "168rpx"),
                                if (!(numberEquals(index, 4) || numberEquals(index, this.sel))) {
                                    "background-color: #fdf2ee;"
                                } else {
                                    "background-color: #ffcc00;"
                                }
                            ))), utsArrayOf(
                                if (isTrue(item["image"])) {
                                    // Only the first URL in the item's image array is shown; the
                                    // start cell inserted by gPrizeList supplies its button image
                                    // this way.
                                    createElementVNode("image", utsMapOf("key" to 0, "src" to (item["image"] as UTSArray<String>)[0], "mode" to "scaleToFill", "class" to "w110 h110 mt10"), null, 8, utsArrayOf(
                                        "src"
                                    ))
                                } else {
                                    createCommentVNode("v-if", true)
                                },
                                createElementVNode("view", utsMapOf("class" to "mt5"), utsArrayOf(
                                    createElementVNode("text", utsMapOf("class" to normalizeClass(utsArrayOf(
                                        "fs28",
                                        if (numberEquals(index, 4) || numberEquals(index, this.sel)) {
                                            "white"
                                        } else {
                                            ""
                                        }
                                    ))), toDisplayString(item["title"]), 3)
                                ))
                            ), 4)
                        ), 12, utsArrayOf(
                            "onClick"
                        ))
                    }), 128)
                ), 4),
                if (this.awardList.length > 0) {
                    // The rules panel appears only once the grid has entries, whether they come
                    // from storage or from the server.
                    createElementVNode("view", utsMapOf("key" to 0, "class" to "l30 r30 bgF br10 p20 w690", "style" to normalizeStyle(utsMapOf("top" to "670rpx"))), utsArrayOf(
                        createElementVNode("view", null, utsArrayOf(
                            createElementVNode("text", utsMapOf("class" to "fs28"), "大转盘规则：")
                        )),
                        createElementVNode("view", null, utsArrayOf(
                            createElementVNode("text", utsMapOf("class" to "fs28 mt5"), "1、本平台用户每日拥有一次抽奖机会。"),
                            createElementVNode("text", utsMapOf("class" to "fs28 mt5"), "2、中奖代金券将由系统自动发放到账户里。"),
                            createElementVNode("text", utsMapOf("class" to "fs28 mt5"), "3、神秘大奖将由工作人员3个工作日内联系您。"),
                            if (this.systemDetail["platform"] == "ios") {
                                // Extra rule line shown only when systemDetail reports the ios
                                // platform.
                                createElementVNode("text", utsMapOf("key" to 0, "class" to "fs28 mt5"), "4、该抽奖活动由本平台参与，苹果公司没有以任何形式参与该活动，与苹果公司无关。")
                            } else {
                                createCommentVNode("v-if", true)
                            }
                        ))
                    ), 4)
                } else {
                    createCommentVNode("v-if", true)
                }
            ))
        ))
    ))
    open var use: String by `$data`
    open var ossUrl: String by `$data`
    /**
     * Loads the prize grid; it is assigned in $initMethods and first called from onLoad.
     */
    open lateinit var gPrizeList: () -> Unit
    open var awardList: UTSArray<UTSJSONObject> by `$data`
    open var systemDetail: UTSJSONObject by `$data`
    /**
     * Index into awardList of the highlighted cell; loop moves it only over 0, 1, 2, 5, 8, 7, 6
     * and 3, never the centre 4.
     */
    open var sel: Number by `$data`
    /**
     * Counts loop steps in groups of four; it is set to 5 when the slow phase begins, so it stays
     * above 4 and the 50 ms reset no longer fires.
     */
    open var fastNums: Number by `$data`
    /**
     * Becomes true when the draw result arrives; loop enters the slow phase only after that.
     */
    open var slowStatus: Boolean by `$data`
    /**
     * Number of completed four-step groups; the slow phase starts only at 8, that is, after at
     * least 32 steps.
     */
    open var slowNums: Number by `$data`
    /**
     * Delay in ms before the next loop step: 1000 at first, 50 after the first group of four, 500
     * in the slow phase.
     */
    open var time: Number by `$data`
    /**
     * While this is true, each loop step schedules the next one.
     */
    open var loopStatus: Boolean by `$data`
    open lateinit var begin: (index: Number) -> Unit
    open var timer: Number by `$data`
    open lateinit var loop: () -> Unit
    /**
     * Remaining draws shown on the page; begin refuses to start at 0 and sets it to 0 when a draw
     * starts.
     */
    open var nums: Number by `$data`
    open lateinit var gPrizeNums: () -> Unit
    /**
     * _id of the winning prize returned by the draw request.
     */
    open var hitId: String by `$data`
    override fun data(): Map<String, Any?> {
        return utsMapOf("use" to "", "ossUrl" to uni.UNIE93C3EB.ossUrl, "awardList" to UTSArray<UTSJSONObject>(), "systemDetail" to systemInfo, "sel" to 0, "fastNums" to 0, "slowStatus" to false, "slowNums" to 0, "time" to 1000, "loopStatus" to true, "timer" to 100, "nums" to 0, "hitId" to "")
    }
    override fun `$initMethods`() {
        this.gPrizeList = fun(){
            // The draw count is requested as soon as the list response arrives, before the grid is
            // rebuilt.
            shopNoLoadding1.gPrize_gLuckyWheelPrizeList().then(fun(res: UTSJSONObject){
                this.gPrizeNums()
                // slice copies the server array, so the splice below does not change the array
                // held in res.
                this.awardList = (res.get("data") as UTSArray<UTSJSONObject>).slice()
                // the centre cell of the 3x3 grid is the start button
                this.awardList.splice(4, 0, object : UTSJSONObject() {
                    var image = utsArrayOf(
                        uni.UNIE93C3EB.ossUrl + "/static/shop/index/luckyWheel/begin.png"
                    )
                    var title = "立即抽奖"
                })
                // The grid, start cell included, is cached so the next onLoad can show it before
                // this request returns.
                setStorage(SetStorageOptions("shopIndexLuckyWheel_awardList", this.awardList))
            })
        }
        this.gPrizeNums = fun(){
            // For a logged-out user nums stays 0, so begin only shows the zero-remaining toast.
            if (!state.isLogin) {
                return
            }
            shopNoLoadding1.gPrize_gLuckyWheelPrizeNums().then(fun(res: UTSJSONObject){
                val data = res["data"] as Number
                // A server value of 0 grants one draw; any other value leaves nums unchanged.
                if (numberEquals(data, 0)) {
                    this.nums = 1
                }
            })
        }
        this.begin = fun(index: Number){
            // Only the centre cell starts a draw; taps on prize cells do nothing.
            if (numberEquals(index, 4)) {
                if (numberEquals(this.nums, 0)) {
                    showToast(ShowToastOptions(title = "剩余次数为0", icon = "none", duration = 2000))
                    return
                }
                // Resets the spin state so each draw starts at 1000 ms with no slow-phase
                // counters; nums drops to 0 at once, so a second tap during the spin is refused.
                this.fastNums = 0
                this.slowStatus = false
                this.slowNums = 0
                this.time = 1000
                this.nums = 0
                this.loopStatus = true
                // loop takes its first step synchronously, so the ring is already moving while the
                // draw request is in flight.
                this.loop()
                shopNoLoadding1.gPrize_gLuckyWheelPrizeResult().then(fun(res: UTSJSONObject){
                    // The toast text is the server's errMsg.
                    if (res["errCode"] == 403) {
                        val message = res["errMsg"] as String
                        showToast(ShowToastOptions(title = message, icon = "none", duration = 2000))
                        // a refused draw stops the spin
                        this.loopStatus = false
                        return
                    }
                    // From now on, loop can enter the slow phase once slowNums reaches 8.
                    this.slowStatus = true
                    this.hitId = res["data"] as String
                }).`catch`(fun(err: Any?){
                    showToast(ShowToastOptions(title = "抽奖失败", icon = "none", duration = 2000))
                    // On a failed request the spin stops on the current cell, and nums stays 0.
                    this.loopStatus = false
                })
            }
        }
        this.loop = fun(){
            // Returns only when sel is 9 or more; the ring mapping below keeps sel within 0–8.
            if (!(numberEquals(this.sel, 0) || this.sel < 9)) {
                return
            }
            // advance the highlight clockwise around the outer cells of the 3x3 grid
            if (numberEquals(this.sel, 3)) {
                this.sel = 0
            } else if (numberEquals(this.sel, 2)) {
                this.sel = 5
            } else if (numberEquals(this.sel, 5)) {
                this.sel = 8
            } else if (numberEquals(this.sel, 8)) {
                this.sel = 7
            } else if (numberEquals(this.sel, 7)) {
                this.sel = 6
            } else if (numberEquals(this.sel, 6)) {
                this.sel = 3
            } else {
                this.sel++
            }
            this.fastNums++
            if (numberEquals(this.fastNums, 4)) {
                this.fastNums = 0
                this.time = 50
                this.slowNums++
            }
            // If the result has arrived by the step where slowNums is at least 8 (the 32nd step at
            // the earliest), the delay becomes 500 ms; clearing slowStatus keeps this branch from
            // running again.
            if (this.slowStatus && this.slowNums >= 8) {
                this.slowStatus = false
                this.slowNums = 0
                this.time = 500
                this.fastNums = 5
            }
            // fastNums is above 5 only in the slow phase, and it is exactly 5 on the switching
            // step, so at least one 500 ms step passes before a stop; the spin ends only on a cell
            // whose _id matches, which then stays highlighted.
            if (this.fastNums > 5 && this.hitId != "" && this.hitId == this.awardList[this.sel]["_id"]) {
                this.loopStatus = false
            }
            if (this.loopStatus) {
                // Each step schedules exactly one next step, so only one timer is pending at a
                // time.
                this.timer = setTimeout(fun(){
                    // Clears the handle of the timer that has just fired.
                    clearTimeout(this.timer)
                    this.loop()
                }, this.time)
            }
        }
    }
    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The page's styles consist only of the app-wide GenApp.styles.
                return normalizeCssStyles(UTSArray(), utsArrayOf(
                        GenApp.styles
                    ))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = utsMapOf()
        var emits: Map<String, Any> = utsMapOf()
        /**
         * The page declares no props, emits, injections or local components.
         */
        var props = normalizePropsOptions(utsMapOf())
        var propsNeedCastKeys = UTSArray<String>()
        var components: Map<String, CreateVueComponent> = utsMapOf()
    }
}
