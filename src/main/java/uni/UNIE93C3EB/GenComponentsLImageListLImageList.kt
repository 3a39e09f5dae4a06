package uni.UNIE93C3EB

import io.dcloud.uniapp.extapi.previewImage as uni_previewImage
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VNode
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.onCreated
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uts.Map
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

import uts.sdk.modules.DCloudUniMedia.PreviewImageOptions

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "UNUSED_VARIABLE", "UNUSED_ANONYMOUS_PARAMETER")
open class GenComponentsLImageListLImageList : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
        onCreated(fun(){
            // "more" picks the image size from the number of images
            if (imageSizeType == "more") {
                if (numberEquals((list as UTSArray<Any>).length, 1)) {
                    imageModeData = "widthFix"
                    imageStyleData = "width: 300rpx;height: 300rpx;"
                } else if (numberEquals((list as UTSArray<Any>).length, 3)) {
                    imageModeData = "aspectFill"
                    imageStyleData = "width: 185rpx;height: 185rpx;"
                } else if ((list as UTSArray<Any>).length > 1) {
                    if ((list as UTSArray<Any>).length < 5) {
                        imageModeData = "aspectFill"
                        imageStyleData = "width: 220rpx;height: 220rpx;"
                    } else {
                        imageModeData = "aspectFill"
                        imageStyleData = "width: 185rpx;height: 185rpx;"
                    }
                } else {
                    imageModeData = "aspectFill"
                    imageStyleData = "width: 185rpx;height: 185rpx;"
                }
            }
            if (imageMode != null) {
                imageModeData = imageMode as String
            }
        }
        , __ins)
    }
    override fun `$render`(): Any? {
        val _ctx = this
        val _cache = this.`$`.renderCache
        return createElementVNode("view", utsMapOf("class" to "row wrap"), utsArrayOf(
            createElementVNode(Fragment, null, RenderHelpers.renderList(_ctx.list, fun(it, index, __index, _cached): VNode {
                return createElementVNode("view", utsMapOf("key" to index, "class" to "mr10 mb10 pr", "onClick" to withModifiers(fun(){
                    _ctx.tapItem(index)
                }
                , utsArrayOf(
                    "stop"
                ))), utsArrayOf(
                    createElementVNode("image", utsMapOf("src" to (if (UTSAndroid.`typeof`(it) == "string") {
                        it
                    } else {
                        if (_ctx.imageKey == null) {
                            (it as UTSJSONObject)["url"]
                        } else {
                            (it as UTSJSONObject)[_ctx.imageKey as String]
                        }
                    }), "mode" to _ctx.imageModeData, "class" to "w200 h200 br10", "style" to normalizeStyle(utsArrayOf(
                        utsMapOf<String, Any?>(),
                        _ctx.imageStyleData + ";" + _ctx.imageStyle
                    ))
                    ), null, 12, utsArrayOf(
                        "src",
                        "mode"
                    ))
                ), 8, utsArrayOf(
                    "onClick"
                ))
            }
            ), 128)
        ))
    }
    open var list: UTSArray<Any>? by `$props`
    open var imageKey: String? by `$props`
    open var imageMode: String? by `$props`
    open var imageStyle: String? by `$props`
    open var imageSizeType: String by `$props`
    open var imageModeData: String by `$data`
    open var imageStyleData: String by `$data`
    override fun data(): Map<String, Any?> {
        return utsMapOf("imageModeData" to "aspectFill", "imageStyleData" to "")
    }
    override fun `$initMethods`() {
        this.tapItem = fun(index: Number){
            // collect the image urls for the preview
            val nlist = UTSArray<String>()
            for (_tmp_it_0o in (list as UTSArray<Any>)) {
                if (UTSAndroid.`typeof`(_tmp_it_0o) == "string") {
                    nlist.push(_tmp_it_0o as String)
                } else {
                    if (imageKey == null) {
                        nlist.push((_tmp_it_0o as UTSJSONObject)["url"] as String)
                    } else {
                        nlist.push((_tmp_it_0o as UTSJSONObject)[imageKey as String] as String)
                    }
                }
            }
            uni_previewImage(PreviewImageOptions(index, nlist))
        }
    }
    open lateinit var tapItem: (index: Number) -> Unit
    companion object {
        var name = "lImageList"
        val styles: Map<String, Map<String, Map<String, Any>>>
            get() {
                return normalizeCssStyles(UTSArray())
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        var emits: Map<String, Any?> = utsMapOf()
        var props = normalizePropsOptions(utsMapOf("list" to utsMapOf("type" to "Array"), "imageKey" to utsMapOf("type" to "String"), "imageMode" to utsMapOf("type" to "String"), "imageStyle" to utsMapOf("type" to "String"), "imageSizeType" to utsMapOf("type" to "String", "default" to "default")))
        var propsNeedCastKeys = utsArrayOf(
            "imageSizeType"
        )
        var components: Map<String, CreateVueComponent> = utsMapOf()
    }
}
