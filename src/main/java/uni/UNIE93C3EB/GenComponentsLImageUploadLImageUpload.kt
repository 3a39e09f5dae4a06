package uni.UNIE93C3EB

import io.dcloud.uniapp.extapi.previewImage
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
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.compareTo
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf
import uts.sdk.modules.DCloudUniMedia.PreviewImageOptions

open class GenComponentsLImageUploadLImageUpload : VueComponent {

    constructor(instance: ComponentInternalInstance) : super(instance) {
        // Seed the image list and the upload icon from the props once the component exists
        onCreated(fun(){
            val listLength = list?.length ?: 0;
            if(listLength > 0) {
                imageList = list as UTSArray<UTSJSONObject>;
            }
            if(uploadIcon != null) {
                uploadDefaultIcon = uploadIcon!!;
            }
        }, instance)
    }

    @Suppress("UNUSED_VARIABLE")
    override fun `$render`(): Any? {
        val _ctx = this
        val _cache = this.`$`.renderCache
        return createElementVNode("view", utsMapOf("class" to "row wrap"), utsArrayOf(
            createElementVNode(Fragment, null, RenderHelpers.renderList(this.imageList, fun(item, index, __index, _cached): Any {
                return createElementVNode("view", utsMapOf("key" to index, "class" to "mr10 mb10 pr", "onClick" to withModifiers(fun(){
                    _ctx.tapItem(index)
                }, utsArrayOf(
                    "stop"
                ))), utsArrayOf(
                    createElementVNode("view", null, utsArrayOf(
                        createElementVNode("image", utsMapOf("src" to item["url"], "mode" to "aspectFill", "class" to "w200 h200 br10"), null, 8, utsArrayOf(
                            "src"
                        ))
                    )),
                    createElementVNode("view", utsMapOf("class" to "pa t0 r0", "onClick" to withModifiers(fun(){
                        _ctx.deleteImage(index)
                    }, utsArrayOf(
                        "stop"
                    ))), utsArrayOf(
                        createElementVNode("text", utsMapOf("class" to "red iconfont fs45", "style" to normalizeStyle(utsArrayOf(
                            utsMapOf<String, Any?>(),
                            _ctx.deleteImageIconStyle
                        ))), toDisplayString(_ctx.deleteImageIcon), 5)
                    ), 8, utsArrayOf(
                        "onClick"
                    ))
                ), 8, utsArrayOf(
                    "onClick"
                ))
            }
            ), 128),
            createElementVNode("view", utsMapOf("class" to "w200 h200 aic jcc br10", "style" to normalizeStyle(utsArrayOf(
                utsMapOf("background-color" to "#F4F5F7"),
                this.uploadStyle
            )), "onClick" to this.upload), utsArrayOf(
                createElementVNode("view", null, utsArrayOf(
                    createElementVNode("text", utsMapOf("class" to "iconfont fs60", "style" to normalizeStyle(utsArrayOf(
                        utsMapOf("color" to "#D3D4D6"),
                        this.uploadIconStyle
                    ))), toDisplayString(this.uploadDefaultIcon), 5)
                )),
                if (isTrue(this.uploadTitle)) {
                    createElementVNode("view", utsMapOf("key" to 0, "class" to "mt10"), utsArrayOf(
                        createElementVNode("text", utsMapOf("class" to "gray fs30"), toDisplayString(this.uploadTitle), 1)
                    ))
                } else {
                    createCommentVNode("v-if", true)
                }
            ), 12, utsArrayOf(
                "onClick"
            ))
        ))
    }

    open var list: UTSArray<UTSJSONObject>? by `$props`

    open var uploadStyle: String? by `$props`

    open var uploadIcon: String? by `$props`

    open var uploadIconStyle: String? by `$props`

    open var uploadTitle: String? by `$props`

    open var deleteImageIconStyle: String? by `$props`

    open var uploadDefaultIcon: String by `$data`

    open var deleteImageIcon: String by `$data`

    open var imageList: UTSArray<UTSJSONObject> by `$data`

    override fun data(): Map<String, Any?> {
        return utsMapOf("uploadDefaultIcon" to "\ue672", "deleteImageIcon" to "\ue61e", "imageList" to UTSArray<UTSJSONObject>())
    }

    override fun `$initMethods`() {
        this.deleteImage = fun(index: Number){
            this.imageList.splice(index, 1);
            this.`$emit`("change", this.imageList);
        };
        this.tapItem = fun(index: Number){
            val images: UTSArray<String> = UTSArray();
            for (item in this.imageList) {
                images.push(item["url"] as String);
            }
            previewImage(PreviewImageOptions(current = index, urls = images));
        };
        this.upload = fun(){
            UploadImage(UTSJSONObject()).then(fun(res: UTSArray<UTSJSONObject>){
                for (item in res) {
                    this.imageList.push(item);
                }
                this.`$emit`("change", this.imageList);
            }
            );
        };
    }

    open lateinit var deleteImage: (index: Number) -> Unit

    open lateinit var tapItem: (index: Number) -> Unit

    open lateinit var upload: () -> Unit

    companion object {
        var name = "lImageUpload";
        var `inheritAttrs` = true;
        var inject: Map<String, Map<String, Any?>> = utsMapOf();
        var emits: Map<String, Any?> = utsMapOf();
        var props = normalizePropsOptions(utsMapOf("list" to utsMapOf("type" to "Array"), "uploadStyle" to utsMapOf("type" to "String"), "uploadIcon" to utsMapOf("type" to "String"), "uploadIconStyle" to utsMapOf("type" to "String"), "uploadTitle" to utsMapOf("type" to "String"), "deleteImageIconStyle" to utsMapOf("type" to "String")));
        var propsNeedCastKeys: UTSArray<String> = UTSArray();
        var components: Map<String, CreateVueComponent> = utsMapOf();
        val styles: Map<String, Map<String, Map<String, Any>>>
            get() {
                return normalizeCssStyles(UTSArray());
            }
    }
}
