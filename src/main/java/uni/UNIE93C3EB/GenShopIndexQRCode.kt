package uni.UNIE93C3EB

import io.dcloud.uniapp.extapi.getElementById
import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.extapi.saveImageToPhotosAlbum as uni_saveImageToPhotosAlbum
import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
import io.dcloud.uniapp.extapi.showModal as uni_showModal
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.runtime.TakeSnapshotOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uts.Map
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf
import uts.sdk.modules.DCloudUniMedia.SaveImageToPhotosAlbumOptions
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.DCloudUniPrompt.ShowModalOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenShopIndexQRCode : Page {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
        onLoad(fun(e: Map<String, String>) {
            this.use = e["use"]!!;
            this.createQrcode();
        }, __ins);
    }
    open var use: String by `$data`
    open var ossUrl: String by `$data`
    open var qRCode: String by `$data`
    override fun data(): Map<String, Any?> {
        return utsMapOf("use" to "", "ossUrl" to uni.UNIE93C3EB.ossUrl, "qRCode" to "");
    }
    override fun `$initMethods`() {
        this.share = fun() {
            var userInfo = state.userInfo;
            uni_showModal(ShowModalOptions(title = "好友在个人中心填写下面您的ID，即算推荐成功，且永久有效", content = userInfo["_id"] as String, showCancel = false, editable = true));
        }
        ;
        this.saveCode = fun() {
            uni_showLoading(ShowLoadingOptions(title = "请稍等"));
            var ctx = getElementById("all");
            ctx!!.takeSnapshot(TakeSnapshotOptions(success = fun(res) {
                uni_hideLoading();
                uni_saveImageToPhotosAlbum(SaveImageToPhotosAlbumOptions(filePath = res.tempFilePath, success = fun(_) {
                    uni_showToast(ShowToastOptions(title = "图片保存成功，请到手机相册查看", icon = "none", position = "center"));
                }, fail = fun(e) {
                    uni_showModal(ShowModalOptions(content = "保存相册失败，errCode：" + e.errCode + "，errMsg：" + e.errMsg + "，errSubject：" + e.errSubject, showCancel = false));
                }));
            }, fail = fun(__error) {
                uni_hideLoading();
                uni_showToast(ShowToastOptions(title = "截图失败", icon = "error"));
            }));
        }
        ;
        this.createQrcode = fun() {
            // uses the package-level QR code service, not this page's qRCode property
            uni.UNIE93C3EB.qRCode.createQrcode(object : UTSJSONObject() {
                var url = state.userInfo["_id"];
            }).then(fun(res: UTSJSONObject){
                this.qRCode = res["data"] as String;
            });
        }
        ;
    }
    open lateinit var share: () -> Unit;
    open lateinit var saveCode: () -> Unit;
    open lateinit var createQrcode: () -> Unit;
    override fun `$render`(): Any? {
        val _cache = this.`$`.renderCache;
        val _component_l_title = resolveEasyComponent("lTitle", GenComponentsLTitleLTitleClass);
        return createElementVNode("view", utsMapOf("class" to "f1", "id" to "all"), utsArrayOf(
            createElementVNode("view", utsMapOf("class" to "f1"), utsArrayOf(
                createElementVNode("image", utsMapOf("src" to this.ossUrl + "/static/shop/index/invite/qRCode.png", "mode" to "scaleToFill", "class" to "f1 w750"), null, 8, utsArrayOf(
                    "src"
                ))
            )),
            createVNode(_component_l_title, utsMapOf("title" to "", "titleStyle" to "background-color:transparent;border-bottom:0;", "statusDefaultHeight" to 0, "backIconClass" to "white")),
            createElementVNode("view", utsMapOf("class" to "f1 pa b80p"), utsArrayOf(
                createElementVNode("view", utsMapOf("class" to "f1 pr"), utsArrayOf(
                    createElementVNode("view", null, utsArrayOf(
                        createElementVNode("image", utsMapOf("src" to this.ossUrl + "/static/shop/index/invite/qRCode2.png", "mode" to "scaleToFill", "class" to "w750", "style" to normalizeStyle(utsMapOf("height" to "719rpx"))), null, 12, utsArrayOf(
                            "src"
                        ))
                    )),
                    createElementVNode("view", utsMapOf("class" to "pa l0 r0 aic", "style" to normalizeStyle(utsMapOf("bottom" to "400rpx"))), utsArrayOf(
                        createElementVNode("image", utsMapOf("src" to this.qRCode, "mode" to "scaleToFill", "class" to "w250 h250"), null, 8, utsArrayOf(
                            "src"
                        ))
                    ), 4),
                    createElementVNode("view", utsMapOf("class" to "pa row aic between w750", "style" to normalizeStyle(utsMapOf("padding-left" to "100rpx", "padding-right" to "100rpx", "bottom" to "35rpx"))), utsArrayOf(
                        createElementVNode("view", utsMapOf("onClick" to this.saveCode), utsArrayOf(
                            createElementVNode("text", utsMapOf("class" to "white fs15p br5p pt10p pb10p pl20p pr20p", "style" to normalizeStyle(utsMapOf("background-color" to "#a6805c"))), "保存二维码", 4)
                        ), 8, utsArrayOf(
                            "onClick"
                        )),
                        createElementVNode("view", utsMapOf("onClick" to this.share), utsArrayOf(
                            createElementVNode("text", utsMapOf("class" to "white fs15p br5p pt10p pb10p pl20p pr20p", "style" to normalizeStyle(utsMapOf("background-color" to "#fac216"))), "分享链接", 4)
                        ), 8, utsArrayOf(
                            "onClick"
                        ))
                    ), 4)
                ))
            ))
        ));
    }
    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>>
            get() {
                return normalizeCssStyles(utsArrayOf(), utsArrayOf(
                    GenApp.styles
                ))
            }
        var inheritAttrs = true;
        var inject: Map<String, Map<String, Any?>> = utsMapOf();
        var emits: Map<String, Any?> = utsMapOf();
        var props = normalizePropsOptions(utsMapOf());
        var propsNeedCastKeys = utsArrayOf<String>();
        var components: Map<String, CreateVueComponent> = utsMapOf();
    }
}
