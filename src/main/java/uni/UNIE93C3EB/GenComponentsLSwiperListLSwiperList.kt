package uni.UNIE93C3EB

import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.runtime.UniSwiperAnimationFinishEvent
import io.dcloud.uniapp.runtime.UniSwiperChangeEvent
import io.dcloud.uniapp.runtime.UniSwiperTransitionEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VNode
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.createCommentVNode as _cC
import io.dcloud.uniapp.vue.createElementVNode as _cE
import io.dcloud.uniapp.vue.Fragment as _Fragment
import io.dcloud.uniapp.vue.normalizeCssStyles as _nCS
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.onCreated
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.padStyleMapOf as _pS
import io.dcloud.uniapp.vue.renderSlot as _renderSlot
import io.dcloud.uniapp.vue.toDisplayString as _tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared.normalizeClass as _nC
import io.dcloud.uniapp.vue.shared.normalizeStyle as _nS
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.compareTo
import io.dcloud.uts.div
import io.dcloud.uts.inc
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseInt
import io.dcloud.uts.plus
import io.dcloud.uts.rem
import io.dcloud.uts.setTimeout
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsArrayOf as _uA
import io.dcloud.uts.utsMapOf as _uM

internal open class GenComponentsLSwiperListLSwiperList : VueComponent {
    constructor(instance: ComponentInternalInstance) : super(instance) {
        onCreated(fun() {
            if (!numberEquals(this.current, 0)) {
                this.setswiperCurrent(this.current, false);
                this.animationFinishIndex = this.current;
            }
        }
        , instance);
        onMounted(fun(){
            this.`$nextTick`(fun(){
                this.timer = setTimeout(fun(){
                    clearTimeout(this.timer);
                    this.init();
                }
                , 500);
            }
            );
        }
        , instance);
    }
    override fun `$render`(): Any? {
        val _cache = this.`$`.renderCache
        return _cE("view", null, _uA(
            _cE("scroll-view", _uM("ref" to "tabScroll", "direction" to "horizontal", "class" to _nC(_uA("bgF mb5p pl20 pr20 row", xClass)), "style" to _nS(_uA(_uM("height" to "48px"), xStyle))), _uA(
                _cE("view", _uM("class" to _nC(_uA("", xLClass))), _uA(
                    _cE("view", _uM("class" to "row"), _uA(
                        _cE(_Fragment, null, RenderHelpers.renderList(xList, fun(item, index, __index, _cached): VNode {
                            return _cE("view", _uM("ref_for" to true, "ref" to "swipertab", "class" to _nC(_uA("jcc mr30 pt10p pb10p row aic", if (numberEquals(swiperCurrent, index)) {
                                xItemClass + " " + xCurrentItemClass;
                            } else {
                                xItemClass;
                            })), "style" to _nS(_uA(_uM<String, Any?>(), if (numberEquals(swiperCurrent, index)) {
                                xItemStyle + ";" + xCurrentItemStyle;
                            } else {
                                xItemStyle;
                            })), "key" to index, "onClick" to fun(){
                                this.tapTopScroll(index);
                            }), _uA(
                                if (item["xIcon"] != null) {
                                    _cE("view", _uM("key" to 0), _uA(
                                        _cE("text", _uM("class" to _nC(_uA("iconfont", item["xIconClass"]))), _tD(item["xIcon"]), 3),
                                    ));
                                } else {
                                    _cC("v-if", true);
                                }
                                ,
                                if (isTrue(item["image"] != null && item["image"] != "")) {
                                    _cE("view", _uM("key" to 1), _uA(
                                        _cE("image", _uM("src" to if (item["imageSel"] != null) {
                                            if (numberEquals(swiperCurrent, index)) {
                                                item["imageSel"];
                                            } else {
                                                item["image"];
                                            }
                                        } else {
                                            item["image"];
                                        }, "mode" to "scaleToFill", "class" to "w20p h20p mr2p"), null, 8, _uA(
                                            "src"
                                        )),
                                    ));
                                } else {
                                    _cC("v-if", true);
                                }
                                ,
                                _cE("view", null, _uA(
                                    _cE("text", _uM("class" to _nC("" + (if (numberEquals(swiperCurrent, index)) {
                                        "red";
                                    } else {
                                        "c80";
                                    }
                                    ) + " " + xTitleClass), "style" to _nS(_uA(_uM<String, Any?>(), if (numberEquals(swiperCurrent, index)) {
                                        xCurrentTitleStyle;
                                    } else {
                                        xTitleStyle;
                                    }))), _tD(item["title"]), 7),
                                )),
                            ), 14, _uA(
                                "onClick"
                            ));
                        }), 128),
                    )),
                    _cE("view", _uM("ref" to "indicator", "class" to _nC(_uA("indicatorClass bgR", indicatorClass)), "style" to _nS(_uA(_uM<String, Any?>(), indicatorStyle))), null, 6),
                ), 2),
                _renderSlot(`$slots`, "xAfter")
            ), 6),
            _renderSlot(`$slots`, "center"),
            _cE("swiper", _uM("ref" to "swiper", "current" to swiperCurrent, "onChange" to this.swiperChange, "onTransition" to this.onSwiperTransition, "onAnimationfinish" to this.onSwiperAnimationfinish, "class" to _nC(_uA("", swiperClass)), "style" to _nS(_uA(_uM<String, Any?>(), swiperStyle + ";" + swiperStyleWeb))), _uA(
                _renderSlot(`$slots`, "default")
            ), 46, _uA(
                "current",
                "onChange",
                "onTransition",
                "onAnimationfinish"
            )),
            _cE("view", _uM("style" to _nS(_uA(_uM("opacity" to "0"), "z-index:" + this.refresh + ";"))), null, 4),
        ));
    }
    open var xList: UTSArray<UTSJSONObject>? by `$props`
    open var xClass: String? by `$props`
    open var xStyle: String? by `$props`
    open var xLClass: String? by `$props`
    open var xItemClass: String? by `$props`
    open var xCurrentItemClass: String? by `$props`
    open var xItemStyle: String? by `$props`
    open var xCurrentItemStyle: String? by `$props`
    open var xTitleClass: String? by `$props`
    open var xTitleStyle: String? by `$props`
    open var xCurrentTitleStyle: String? by `$props`
    open var indicatorClass: String? by `$props`
    open var indicatorStyle: String? by `$props`
    open var refresh: Number? by `$props`
    open var current: Number by `$props`
    open var swiperClass: String? by `$props`
    open var swiperStyle: String? by `$props`
    open var swiperCurrent: Number by `$data`
    open var tabScrollView: UniElement? by `$data`
    open var indicatorNode: UniElement? by `$data`
    open var animationFinishIndex: Number by `$data`
    open var swiperWidth: Number by `$data`
    open var swiperTabsRect: UTSArray<SwiperTabsItem> by `$data`
    open var timer: Number by `$data`
    open var initStauts: Boolean by `$data`
    open var initNums: Number by `$data`
    open var swiperStyleWeb: String by `$data`
    override fun data(): Map<String, Any?> {
        return _uM("swiperCurrent" to 0, "tabScrollView" to null, "indicatorNode" to null, "animationFinishIndex" to 0, "swiperWidth" to 0, "swiperTabsRect" to UTSArray<SwiperTabsItem>(), "timer" to 100, "initStauts" to false, "initNums" to 0, "swiperStyleWeb" to "");
    }
    override fun `$initMethods`() {
        this.cacheTabItemsSize = fun(){
            this.swiperTabsRect.length = 0;
            for (item in this.`$refs`.`get`("swipertab") as UTSArray<UniElement>) {
                this.swiperTabsRect.push(SwiperTabsItem(item.offsetLeft, item.offsetWidth));
            }
        }
        ;
        this.init = fun(){
            if ((this.xList as UTSArray<UTSJSONObject>).length > 0) {
                this.initStauts = true;
                this.tabScrollView = `$refs`.`get`("tabScroll") as UniElement;
                this.indicatorNode = `$refs`.`get`("indicator") as UniElement;
                this.swiperWidth = (`$refs`.`get`("swiper") as UniElement).getBoundingClientRect().width;
                this.cacheTabItemsSize();
                this.updateTabIndicator(this.swiperCurrent, this.swiperCurrent, 1);
            } else {
                // The list is not there yet: try again later, at most 10 times
                this.timer = setTimeout(fun(){
                    clearTimeout(this.timer);
                    if (!this.initStauts && this.initNums < 10) {
                        this.initNums++;
                        this.init();
                    }
                }
                , 300);
            }
        }
        ;
        this.swiperChange = fun(event: UniSwiperChangeEvent){
            this.`$emit`("change", event.detail.current);
        }
        ;
        this.tapTopScroll = fun(idx){
            this.setswiperCurrent(idx, false);
            this.`$emit`("change", idx);
        }
        ;
        this.setswiperCurrent = fun(idx, isTran){
            if (numberEquals(this.swiperCurrent, idx)) {
                return;
            }
            this.swiperCurrent = idx;
            if (isTran) {
                this.updateTabIndicator(idx, idx, 1);
            }
        }
        ;
        // Moves the tab indicator towards the page the swiper is being dragged to
        this.onSwiperTransition = fun(event: UniSwiperTransitionEvent){
            val dx = event.detail.dx;
            val dxMod = dx % this.swiperWidth;
            val dxDiv = dx / this.swiperWidth;
            val dxInt = this.animationFinishIndex + parseInt(dxDiv + "");
            val currentIndex: Number;
            if (dxMod > 0 && dxInt < (this.xList as UTSArray<UTSJSONObject>).length - 1) {
                currentIndex = dxInt + 1;
            } else {
                if (dxMod < 0 && dxInt > 0) {
                    currentIndex = dxInt - 1;
                } else {
                    currentIndex = dxInt;
                }
            }
            val progress = Math.abs(dxMod) / this.swiperWidth;
            if (!numberEquals(dxInt, currentIndex)) {
                this.updateTabIndicator(dxInt, currentIndex, progress);
            }
        }
        ;
        this.onSwiperAnimationfinish = fun(event: UniSwiperAnimationFinishEvent){
            this.setswiperCurrent(event.detail.current, true);
            this.animationFinishIndex = event.detail.current;
            this.`$emit`("finish", event.detail.current);
        }
        ;
        this.updateTabIndicator = fun(current_index, move_to_index, ratio){
            val currentRect = this.swiperTabsRect[current_index];
            val nextRect = this.swiperTabsRect[move_to_index];
            val moveX = lerpNumber(currentRect.x, nextRect.x, ratio);
            val moveW = lerpNumber(currentRect.w, nextRect.w, ratio);
            val offsetX = moveX + moveW / 2;
            this.indicatorNode!!.style.setProperty("transform", "translateX(" + offsetX + "px) scaleX(" + moveW + ")");
            val scrollLeft = offsetX - this.swiperWidth / 2;
            this.tabScrollView!!.scrollLeft = scrollLeft;
        }
        ;
    }
    open lateinit var cacheTabItemsSize: () -> Unit
    open lateinit var init: () -> Unit
    open lateinit var swiperChange: (event: UniSwiperChangeEvent) -> Unit
    open lateinit var tapTopScroll: (idx: Number) -> Unit
    open lateinit var setswiperCurrent: (current_index: Number, isAnimationTransition: Boolean) -> Unit
    open lateinit var onSwiperTransition: (event: UniSwiperTransitionEvent) -> Unit
    open lateinit var onSwiperAnimationfinish: (event: UniSwiperAnimationFinishEvent) -> Unit
    open lateinit var updateTabIndicator: (current_index: Number, move_to_index: Number, ratio: Number) -> Unit
    companion object {
        var name = "lSwiperList";
        var inheritAttrs = true;
        var inject: Map<String, Map<String, Any?>> = _uM();
        var emits: Map<String, Any?> = _uM("change" to null, "finish" to null);
        var props = normalizePropsOptions(_uM("xList" to _uM("type" to "Array"), "xClass" to _uM("type" to "String"), "xStyle" to _uM("type" to "String"), "xLClass" to _uM("type" to "String"), "xItemClass" to _uM("type" to "String"), "xCurrentItemClass" to _uM("type" to "String"), "xItemStyle" to _uM("type" to "String"), "xCurrentItemStyle" to _uM("type" to "String"), "xTitleClass" to _uM("type" to "String"), "xTitleStyle" to _uM("type" to "String"), "xCurrentTitleStyle" to _uM("type" to "String"), "indicatorClass" to _uM("type" to "String"), "indicatorStyle" to _uM("type" to "String"), "refresh" to _uM("type" to "Number"), "current" to _uM("type" to "Number", "default" to 0), "swiperClass" to _uM("type" to "String"), "swiperStyle" to _uM("type" to "String")));
        var propsNeedCastKeys = utsArrayOf(
            "current"
        );
        var components: Map<String, CreateVueComponent> = _uM();
        val styles: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _nCS(_uA(styles0));
            }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("indicatorClass" to _pS(_uM("width" to 1, "height" to 2)));
            }
    }
}
