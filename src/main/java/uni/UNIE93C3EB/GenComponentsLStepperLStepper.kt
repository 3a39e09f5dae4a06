package uni.UNIE93C3EB

import io.dcloud.uniapp.runtime.UniInputBlurEvent
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.createElementVNode as _cE
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.onCreated
import io.dcloud.uniapp.vue.toDisplayString as _tD
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.shared.normalizeClass as _nc
import io.dcloud.uniapp.vue.shared.normalizeStyle as _nS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.compareTo
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseInt
import io.dcloud.uts.plus
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

@Suppress("USELESS_CAST")
open class GenComponentsLStepperLStepper : VueComponent {
    private val minStore: Map<String, Any?> = `$props`;
    open var min: Number
        set(value) {
            minStore.put("min", value)
        }
        get() {
            return minStore.get("min") as Number
        }
        
    private val maxStore: Map<String, Any?> = `$props`;
    open var max: Number?
        set(value) {
            maxStore.put("max", value)
        }
        get() {
            return maxStore.get("max") as Number?
        }
        
    private val defaultValueStore: Map<String, Any?> = `$props`;
    open var defaultValue: Number
        set(value) {
            defaultValueStore.put("defaultValue", value)
        }
        get() {
            return defaultValueStore.get("defaultValue") as Number
        }
        
    private val leftTextStyleStore: Map<String, Any?> = `$props`;
    open var leftTextStyle: String?
        set(value) {
            leftTextStyleStore.put("leftTextStyle", value)
        }
        get() {
            return leftTextStyleStore.get("leftTextStyle") as String?
        }
        
    private val rightTextStyleStore: Map<String, Any?> = `$props`;
    open var rightTextStyle: String?
        set(value) {
            rightTextStyleStore.put("rightTextStyle", value)
        }
        get() {
            return rightTextStyleStore.get("rightTextStyle") as String?
        }
        
    private val inputStyleStore: Map<String, Any?> = `$props`;
    open var inputStyle: String?
        set(value) {
            inputStyleStore.put("inputStyle", value)
        }
        get() {
            return inputStyleStore.get("inputStyle") as String?
        }
        
    private val inputValueStore: Map<String, Any?> = `$data`;
    open var inputValue: String
        set(value) {
            inputValueStore.put("inputValue", value)
        }
        get() {
            return inputValueStore.get("inputValue") as String
        }
        
    private val plusTextStore: Map<String, Any?> = `$data`;
    open var plusText: String
        set(value) {
            plusTextStore.put("plusText", value)
        }
        get() {
            return plusTextStore.get("plusText") as String
        }
        
    private val minusTextStore: Map<String, Any?> = `$data`;
    open var minusText: String
        set(value) {
            minusTextStore.put("minusText", value)
        }
        get() {
            return minusTextStore.get("minusText") as String
        }
        
    private val inputFocusStore: Map<String, Any?> = `$data`;
    open var inputFocus: Boolean
        set(value) {
            inputFocusStore.put("inputFocus", value)
        }
        get() {
            return inputFocusStore.get("inputFocus") as Boolean
        }
        
    constructor(instance: ComponentInternalInstance) : super(instance) {
        onCreated(fun(){
            this.inputValue = this.defaultValue.toString()
        }
        , instance)
        this.`$watch`(fun(): Any? {
            return this.defaultValue
        }
        , fun(){
            this.inputValue = this.defaultValue.toString()
        }
        )
    }
    override fun `$initMethods`() {
        this.inputBlur = fun(e: UniInputBlurEvent) {
            val max = this.max
            if (e.detail.value == "") {
                this.inputValue = this.min.toString()
            } else if (parseInt(this.inputValue) < this.min) {
                this.inputValue = this.min.toString()
            } else if (max != null && parseInt(this.inputValue) > max) {
                this.inputValue = max.toString()
            }
            this.`$emit`("change", parseInt(this.inputValue))
        }
        this.inputChange = fun(e: UniInputEvent) {
            if (e.detail.value == "") {
                this.inputValue = this.min.toString()
            }
        }
        // Step down by one, falling back to min when empty or already at the lower bound
        this.tapMinus = fun() {
            if (this.inputValue != "" && parseInt(this.inputValue) > this.min) {
                this.inputValue = (parseInt(this.inputValue) - 1).toString()
            } else {
                this.inputValue = this.min.toString()
            }
            this.`$emit`("change", parseInt(this.inputValue))
        }
        // Step up by one, capped at max when one is set
        this.tapPlus = fun() {
            var max = this.max;
            if (max == null) {
                if (this.inputValue != "") {
                    this.inputValue = (parseInt(this.inputValue) + 1).toString()
                } else {
                    this.inputValue = "1"
                }
            } else {
                if (this.inputValue != "") {
                    if (parseInt(this.inputValue) < max) {
                        this.inputValue = (parseInt(this.inputValue) + 1).toString()
                    } else {
                        this.inputValue = max.toString()
                    }
                } else {
                    this.inputValue = max.toString()
                }
            }
            this.`$emit`("change", parseInt(this.inputValue))
        }
    }
    open lateinit var inputBlur: (e: UniInputBlurEvent) -> Unit
    open lateinit var inputChange: (e: UniInputEvent) -> Unit
    open lateinit var tapMinus: () -> Unit
    open lateinit var tapPlus: () -> Unit
    override fun `$render`(): Any? {
        val _ctx = this
        val _cache = this.`$`.renderCache
        return _cE("view", utsMapOf("class" to "row aic"), utsArrayOf(
            _cE("view", utsMapOf("onClick" to withModifiers(_ctx.tapMinus, utsArrayOf(
                "stop"
            )), "class" to "pt8p pb8p pl10p pr10p"), utsArrayOf(
                _cE("text", utsMapOf("class" to _nc(utsArrayOf(
                    "iconfont fs15p",
                    if (numberEquals(parseInt(_ctx.inputValue), _ctx.min)) {
                        "eee"
                    } else {
                        "black"
                    }
                )), "style" to _nS(utsArrayOf(
                    utsMapOf<String, Any?>(),
                    _ctx.leftTextStyle
                ))), _tD(_ctx.minusText), 7)
            ), 8, utsArrayOf(
                "onClick"
            )),
            _cE("view", null, utsArrayOf(
                _cE("input", utsMapOf("type" to "number", "class" to "bgE br5p w70p pt5p pb5p pl10p pr10p tac", "style" to _nS(utsArrayOf(
                    utsMapOf<String, Any?>(),
                    _ctx.inputStyle
                )), "modelValue" to _ctx.inputValue, "onInput" to utsArrayOf(
                    fun(`$event`: UniInputEvent){
                        _ctx.inputValue = `$event`.detail.value
                    }
                    ,
                    _ctx.inputChange
                ), "focus" to _ctx.inputFocus, "onFocus" to fun(){
                    _ctx.inputFocus = true
                }
                , "onKeyboardheightchange" to fun(){
                    _ctx.inputFocus = false
                }
                , "onClick" to withModifiers(fun(){}
                , utsArrayOf(
                    "stop"
                )), "onBlur" to _ctx.inputBlur), null, 44, utsArrayOf(
                    "modelValue",
                    "onInput",
                    "focus",
                    "onFocus",
                    "onKeyboardheightchange",
                    "onClick",
                    "onBlur"
                ))
            )),
            _cE("view", utsMapOf("onClick" to withModifiers(_ctx.tapPlus, utsArrayOf(
                "stop"
            )), "class" to "pt8p pb8p pl10p pr10p"), utsArrayOf(
                _cE("text", utsMapOf("class" to "iconfont fs15p", "style" to _nS(utsArrayOf(
                    utsMapOf<String, Any?>(),
                    _ctx.rightTextStyle
                ))), _tD(_ctx.plusText), 5)
            ), 8, utsArrayOf(
                "onClick"
            ))
        ))
    }
    override fun data(): Map<String, Any?> {
        return utsMapOf("inputValue" to "1", "plusText" to "\ue81f", "minusText" to "\ue822", "inputFocus" to false)
    }
    companion object {
        var name = "lStepper"
        val styles: Map<String, Map<String, Map<String, Any>>>
            get() {
                return normalizeCssStyles(UTSArray())
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        var emits: Map<String, Any?> = utsMapOf()
        var props = normalizePropsOptions(utsMapOf("min" to utsMapOf("type" to "Number", "default" to 1), "max" to utsMapOf("type" to "Number"), "defaultValue" to utsMapOf("type" to "Number", "default" to 1), "leftTextStyle" to utsMapOf("type" to "String"), "rightTextStyle" to utsMapOf("type" to "String"), "inputStyle" to utsMapOf("type" to "String")))
        var propsNeedCastKeys = utsArrayOf(
            "min",
            "defaultValue"
        )
        var components: Map<String, CreateVueComponent> = utsMapOf()
    }
}
