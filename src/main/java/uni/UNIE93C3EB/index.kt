/*
 * Top-level values here are initialized together when the file's class loads, which happens before
 * main runs its first line. Every cloud-object proxy and every component definition therefore
 * exists before routes are pushed. Each CreateVueComponent pairs a class with a lambda that builds
 * its options and one that constructs an instance. Pages pass type "page", reusable pieces
 * "component" and the root "app". main then registers routes, sets the entry page and tab bar, and
 * mounts the root.
 */
package uni.UNIE93C3EB

import io.dcloud.uniapp.appframe.IUniNativeApp
import io.dcloud.uniapp.framework.PageMeta
import io.dcloud.uniapp.framework.PageRoute
import io.dcloud.uniapp.framework.__uniConfig
import io.dcloud.uniapp.framework.__uniRoutes
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueAppComponent
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueApp
import io.dcloud.uniapp.vue.VueComponentOptions
import io.dcloud.uniapp.vue.createSSRApp
import io.dcloud.unicloud.uniCloud
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.utsArrayOf
import kotlin.reflect.full.companionObjectInstance
import kotlin.reflect.full.memberProperties
import uts.sdk.modules.DCloudUniCloudClient.UniCloudImportObjectOptions

/**
 * The app's start: the component definitions, the page routes with the tab bar, and `main`.
 * Each definition reads its options from the companion members of its class.
 */
internal fun componentOptions(clazz: Class<*>, type: String): VueComponentOptions {
    // Null when the class declares no companion. Then every option below is null, the name becomes
    // "" and inheritAttrs true.
    val companion = clazz.kotlin.companionObjectInstance
    // Finds a member by its exact name on each call and invokes its getter, so a computed member
    // such as styles is evaluated again here. A missing member gives null rather than an error.
    fun option(name: String): Any? = companion?.let { c -> c::class.memberProperties.find { it.name == name }?.getter?.call(c) }
    // Arguments are positional: name, inheritAttrs, a fixed false, the type, then inject, props,
    // propsNeedCastKeys, emits, components and styles. A class without a name member, such as
    // GenShopIndexIndex, gets "".
    return VueComponentOptions(option("name") as String? ?: "", option("inheritAttrs") as Boolean? ?: true, false, type, option("inject"), option("props"), option("propsNeedCastKeys"), option("emits"), option("components"), option("styles"), null)
}
/**
 * The root goes the same reflection path with type "app", so GenApp's companion supplies its
 * options, including the styles the pages merge into theirs.
 */
val GenAppClass = CreateVueAppComponent(GenApp::class.java, fun(): VueComponentOptions {
    return componentOptions(GenApp::class.java, "app")
}, fun(instance: ComponentInternalInstance): GenApp {
    return GenApp(instance)
})
/**
 * customUI = true turns off the loading indicator and error modal uniCloud would show around each
 * call, so code using these proxies handles both itself. userCouponNL and userCouponNL1 are two
 * importObject calls for the same cloud object with the same options.
 */
val userCouponNL = uniCloud.importObject("userCoupon", UniCloudImportObjectOptions(customUI = true), GenCloudObjUserCoupon::class.java)
val userCouponNL1 = uniCloud.importObject("userCoupon", UniCloudImportObjectOptions(customUI = true), GenCloudObjUserCoupon::class.java)
/**
 * goodsNL and goodsNL1 are customUI imports of goods; goods and goods1 below leave customUI at its
 * default, so their calls get the standard UI.
 */
val goodsNL = uniCloud.importObject("goods", UniCloudImportObjectOptions(customUI = true), GenCloudObjGoods::class.java)
val goodsNL1 = uniCloud.importObject("goods", UniCloudImportObjectOptions(customUI = true), GenCloudObjGoods::class.java)
val goods = uniCloud.importObject("goods", GenCloudObjGoods::class.java)
val goods1 = uniCloud.importObject("goods", GenCloudObjGoods::class.java)
/**
 * userOrderGoods has five customUI imports and three default ones. The choice between them only
 * decides whether the default UI appears.
 */
val userOrderGoodsNL = uniCloud.importObject("userOrderGoods", UniCloudImportObjectOptions(customUI = true), GenCloudObjUserOrderGoods::class.java)
val userOrderGoodsNL1 = uniCloud.importObject("userOrderGoods", UniCloudImportObjectOptions(customUI = true), GenCloudObjUserOrderGoods::class.java)
val userOrderGoodsNL2 = uniCloud.importObject("userOrderGoods", UniCloudImportObjectOptions(customUI = true), GenCloudObjUserOrderGoods::class.java)
val userOrderGoodsNL3 = uniCloud.importObject("userOrderGoods", UniCloudImportObjectOptions(customUI = true), GenCloudObjUserOrderGoods::class.java)
val userOrderGoodsNL4 = uniCloud.importObject("userOrderGoods", UniCloudImportObjectOptions(customUI = true), GenCloudObjUserOrderGoods::class.java)
val userOrderGoods = uniCloud.importObject("userOrderGoods", GenCloudObjUserOrderGoods::class.java)
val userOrderGoods1 = uniCloud.importObject("userOrderGoods", GenCloudObjUserOrderGoods::class.java)
val userOrderGoods2 = uniCloud.importObject("userOrderGoods", GenCloudObjUserOrderGoods::class.java)
/**
 * api has two customUI imports and five default ones; api4 is the one the my-inviter page calls
 * uUser_parentId on.
 */
val apiNoLoadding = uniCloud.importObject("api", UniCloudImportObjectOptions(customUI = true), GenCloudObjApi::class.java)
val apiNoLoadding1 = uniCloud.importObject("api", UniCloudImportObjectOptions(customUI = true), GenCloudObjApi::class.java)
val api = uniCloud.importObject("api", GenCloudObjApi::class.java)
val api1 = uniCloud.importObject("api", GenCloudObjApi::class.java)
val api2 = uniCloud.importObject("api", GenCloudObjApi::class.java)
val api3 = uniCloud.importObject("api", GenCloudObjApi::class.java)
val api4 = uniCloud.importObject("api", GenCloudObjApi::class.java)
/**
 * The third argument is the typed class whose methods callers invoke on the cloud object named by
 * the first.
 */
val couponNL = uniCloud.importObject("coupon", UniCloudImportObjectOptions(customUI = true), GenCloudObjCoupon::class.java)
/**
 * Three identical customUI imports of goodsPoint.
 */
val goodsPointNL = uniCloud.importObject("goodsPoint", UniCloudImportObjectOptions(customUI = true), GenCloudObjGoodsPoint::class.java)
val goodsPointNL1 = uniCloud.importObject("goodsPoint", UniCloudImportObjectOptions(customUI = true), GenCloudObjGoodsPoint::class.java)
val goodsPointNL2 = uniCloud.importObject("goodsPoint", UniCloudImportObjectOptions(customUI = true), GenCloudObjGoodsPoint::class.java)
val userLogMoneyNL = uniCloud.importObject("userLogMoney", UniCloudImportObjectOptions(customUI = true), GenCloudObjUserLogMoney::class.java)
/**
 * uniIdUsers comes in both variants, customUI and default.
 */
val uniIdUsersNL = uniCloud.importObject("uniIdUsers", UniCloudImportObjectOptions(customUI = true), GenCloudObjUniIdUsers::class.java)
val uniIdUsers = uniCloud.importObject("uniIdUsers", GenCloudObjUniIdUsers::class.java)
val userSearchGoodsNL = uniCloud.importObject("userSearchGoods", UniCloudImportObjectOptions(customUI = true), GenCloudObjUserSearchGoods::class.java)
/**
 * The NoLoadding names hold customUI imports just like the NL ones.
 */
val shopNoLoadding1 = uniCloud.importObject("shop", UniCloudImportObjectOptions(customUI = true), GenCloudObjShop::class.java)
val chatNoLoadding = uniCloud.importObject("chat", UniCloudImportObjectOptions(customUI = true), GenCloudObjChat::class.java)
val pushNoLoadding = uniCloud.importObject("push", UniCloudImportObjectOptions(customUI = true), GenCloudObjPush::class.java)
/**
 * Default options, so calls show uniCloud's standard loading and error UI.
 */
val qRCode = uniCloud.importObject("qRCode", GenCloudObjQRCode::class.java)
/**
 * Imported with customUI, so calls through it show no automatic loading or error UI.
 */
val uniPayCo = uniCloud.importObject("uni-pay-co", UniCloudImportObjectOptions(customUI = true), GenCloudObjUniPayCo::class.java)
/**
 * From here to the uni-pay entry, each reusable component has the same shape: its class, an
 * options lambda with type "component", and a factory that calls the class's constructor with the
 * instance the framework supplies.
 */
val GenComponentsLBadgeLBadgeClass = CreateVueComponent(GenComponentsLBadgeLBadge::class.java, fun(): VueComponentOptions {
    // componentOptions runs its reflection lookups every time this lambda is called.
    return componentOptions(GenComponentsLBadgeLBadge::class.java, "component")
}, fun(instance: ComponentInternalInstance): GenComponentsLBadgeLBadge {
    return GenComponentsLBadgeLBadge(instance)
})
val GenComponentsLButtonSelectLButtonSelectClass = CreateVueComponent(GenComponentsLButtonSelectLButtonSelect::class.java, fun(): VueComponentOptions {
    return componentOptions(GenComponentsLButtonSelectLButtonSelect::class.java, "component")
}, fun(instance: ComponentInternalInstance): GenComponentsLButtonSelectLButtonSelect {
    return GenComponentsLButtonSelectLButtonSelect(instance)
})
val GenComponentsLChatDetailLChatDetailClass = CreateVueComponent(GenComponentsLChatDetailLChatDetail::class.java, fun(): VueComponentOptions {
    return componentOptions(GenComponentsLChatDetailLChatDetail::class.java, "component")
}, fun(instance: ComponentInternalInstance): GenComponentsLChatDetailLChatDetail {
    return GenComponentsLChatDetailLChatDetail(instance)
})
val GenComponentsLColumnTextLColumnTextClass = CreateVueComponent(GenComponentsLColumnTextLColumnText::class.java, fun(): VueComponentOptions {
    return componentOptions(GenComponentsLColumnTextLColumnText::class.java, "component")
}, fun(instance: ComponentInternalInstance): GenComponentsLColumnTextLColumnText {
    return GenComponentsLColumnTextLColumnText(instance)
})
val GenComponentsLCouponListLCouponListClass = CreateVueComponent(GenComponentsLCouponListLCouponList::class.java, fun(): VueComponentOptions {
    return componentOptions(GenComponentsLCouponListLCouponList::class.java, "component")
}, fun(instance: ComponentInternalInstance): GenComponentsLCouponListLCouponList {
    return GenComponentsLCouponListLCouponList(instance)
})
val GenComponentsLEmptyLEmptyClass = CreateVueComponent(GenComponentsLEmptyLEmpty::class.java, fun(): VueComponentOptions {
    return componentOptions(GenComponentsLEmptyLEmpty::class.java, "component")
}, fun(instance: ComponentInternalInstance): GenComponentsLEmptyLEmpty {
    return GenComponentsLEmptyLEmpty(instance)
})
val GenComponentsLGoodsItemNewGoodsAndSkuLGoodsItemNewGoodsAndSkuClass = CreateVueComponent(GenComponentsLGoodsItemNewGoodsAndSkuLGoodsItemNewGoodsAndSku::class.java, fun(): VueComponentOptions {
    return componentOptions(GenComponentsLGoodsItemNewGoodsAndSkuLGoodsItemNewGoodsAndSku::class.java, "component")
}, fun(instance: ComponentInternalInstance): GenComponentsLGoodsItemNewGoodsAndSkuLGoodsItemNewGoodsAndSku {
    return GenComponentsLGoodsItemNewGoodsAndSkuLGoodsItemNewGoodsAndSku(instance)
})
val GenComponentsLGoodsListScrollLGoodsListScrollClass = CreateVueComponent(GenComponentsLGoodsListScrollLGoodsListScroll::class.java, fun(): VueComponentOptions {
    return componentOptions(GenComponentsLGoodsListScrollLGoodsListScroll::class.java, "component")
}, fun(instance: ComponentInternalInstance): GenComponentsLGoodsListScrollLGoodsListScroll {
    return GenComponentsLGoodsListScrollLGoodsListScroll(instance)
})
val GenComponentsLGoodsSortLGoodsSortClass = CreateVueComponent(GenComponentsLGoodsSortLGoodsSort::class.java, fun(): VueComponentOptions {
    return componentOptions(GenComponentsLGoodsSortLGoodsSort::class.java, "component")
}, fun(instance: ComponentInternalInstance): GenComponentsLGoodsSortLGoodsSort {
    return GenComponentsLGoodsSortLGoodsSort(instance)
})
val GenComponentsLImageListLImageListClass = CreateVueComponent(GenComponentsLImageListLImageList::class.java, fun(): VueComponentOptions {
    return componentOptions(GenComponentsLImageListLImageList::class.java, "component")
}, fun(instance: ComponentInternalInstance): GenComponentsLImageListLImageList {
    return GenComponentsLImageListLImageList(instance)
})
val GenComponentsLImageUploadLImageUploadClass = CreateVueComponent(GenComponentsLImageUploadLImageUpload::class.java, fun(): VueComponentOptions {
    return componentOptions(GenComponentsLImageUploadLImageUpload::class.java, "component")
}, fun(instance: ComponentInternalInstance): GenComponentsLImageUploadLImageUpload {
    return GenComponentsLImageUploadLImageUpload(instance)
})
val GenComponentsLLeftBorderRightTitleLLeftBorderRightTitleClass = CreateVueComponent(GenComponentsLLeftBorderRightTitleLLeftBorderRightTitle::class.java, fun(): VueComponentOptions {
    return componentOptions(GenComponentsLLeftBorderRightTitleLLeftBorderRightTitle::class.java, "component")
}, fun(instance: ComponentInternalInstance): GenComponentsLLeftBorderRightTitleLLeftBorderRightTitle {
    return GenComponentsLLeftBorderRightTitleLLeftBorderRightTitle(instance)
})
val GenComponentsLMaskLMaskClass = CreateVueComponent(GenComponentsLMaskLMask::class.java, fun(): VueComponentOptions {
    return componentOptions(GenComponentsLMaskLMask::class.java, "component")
}, fun(instance: ComponentInternalInstance): GenComponentsLMaskLMask {
    return GenComponentsLMaskLMask(instance)
})
val GenComponentsLMenuLMenuClass = CreateVueComponent(GenComponentsLMenuLMenu::class.java, fun(): VueComponentOptions {
    return componentOptions(GenComponentsLMenuLMenu::class.java, "component")
}, fun(instance: ComponentInternalInstance): GenComponentsLMenuLMenu {
    return GenComponentsLMenuLMenu(instance)
})
val GenComponentsLPickerAreaLPickerAreaClass = CreateVueComponent(GenComponentsLPickerAreaLPickerArea::class.java, fun(): VueComponentOptions {
    return componentOptions(GenComponentsLPickerAreaLPickerArea::class.java, "component")
}, fun(instance: ComponentInternalInstance): GenComponentsLPickerAreaLPickerArea {
    return GenComponentsLPickerAreaLPickerArea(instance)
})
val GenComponentsLRadioLRadioClass = CreateVueComponent(GenComponentsLRadioLRadio::class.java, fun(): VueComponentOptions {
    return componentOptions(GenComponentsLRadioLRadio::class.java, "component")
}, fun(instance: ComponentInternalInstance): GenComponentsLRadioLRadio {
    return GenComponentsLRadioLRadio(instance)
})
val GenComponentsLRandGoodsLRandGoodsClass = CreateVueComponent(GenComponentsLRandGoodsLRandGoods::class.java, fun(): VueComponentOptions {
    return componentOptions(GenComponentsLRandGoodsLRandGoods::class.java, "component")
}, fun(instance: ComponentInternalInstance): GenComponentsLRandGoodsLRandGoods {
    return GenComponentsLRandGoodsLRandGoods(instance)
})
val GenComponentsLScoreLScoreClass = CreateVueComponent(GenComponentsLScoreLScore::class.java, fun(): VueComponentOptions {
    return componentOptions(GenComponentsLScoreLScore::class.java, "component")
}, fun(instance: ComponentInternalInstance): GenComponentsLScoreLScore {
    return GenComponentsLScoreLScore(instance)
})
val GenComponentsLSearchLSearchClass = CreateVueComponent(GenComponentsLSearchLSearch::class.java, fun(): VueComponentOptions {
    return componentOptions(GenComponentsLSearchLSearch::class.java, "component")
}, fun(instance: ComponentInternalInstance): GenComponentsLSearchLSearch {
    return GenComponentsLSearchLSearch(instance)
})
val GenComponentsLShopCartLShopCartClass = CreateVueComponent(GenComponentsLShopCartLShopCart::class.java, fun(): VueComponentOptions {
    return componentOptions(GenComponentsLShopCartLShopCart::class.java, "component")
}, fun(instance: ComponentInternalInstance): GenComponentsLShopCartLShopCart {
    return GenComponentsLShopCartLShopCart(instance)
})
val GenComponentsLShopCategoryLShopCategoryClass = CreateVueComponent(GenComponentsLShopCategoryLShopCategory::class.java, fun(): VueComponentOptions {
    return componentOptions(GenComponentsLShopCategoryLShopCategory::class.java, "component")
}, fun(instance: ComponentInternalInstance): GenComponentsLShopCategoryLShopCategory {
    return GenComponentsLShopCategoryLShopCategory(instance)
})
val GenComponentsLSkuLSkuClass = CreateVueComponent(GenComponentsLSkuLSku::class.java, fun(): VueComponentOptions {
    return componentOptions(GenComponentsLSkuLSku::class.java, "component")
}, fun(instance: ComponentInternalInstance): GenComponentsLSkuLSku {
    return GenComponentsLSkuLSku(instance)
})
/**
 * The home tab resolves lSlideData to this value for its slides.
 */
val GenComponentsLSlideDataLSlideDataClass = CreateVueComponent(GenComponentsLSlideDataLSlideData::class.java, fun(): VueComponentOptions {
    return componentOptions(GenComponentsLSlideDataLSlideData::class.java, "component")
}, fun(instance: ComponentInternalInstance): GenComponentsLSlideDataLSlideData {
    return GenComponentsLSlideDataLSlideData(instance)
})
val GenComponentsLStatusBarLStatusBarClass = CreateVueComponent(GenComponentsLStatusBarLStatusBar::class.java, fun(): VueComponentOptions {
    return componentOptions(GenComponentsLStatusBarLStatusBar::class.java, "component")
}, fun(instance: ComponentInternalInstance): GenComponentsLStatusBarLStatusBar {
    return GenComponentsLStatusBarLStatusBar(instance)
})
val GenComponentsLStepperLStepperClass = CreateVueComponent(GenComponentsLStepperLStepper::class.java, fun(): VueComponentOptions {
    return componentOptions(GenComponentsLStepperLStepper::class.java, "component")
}, fun(instance: ComponentInternalInstance): GenComponentsLStepperLStepper {
    return GenComponentsLStepperLStepper(instance)
})
val GenComponentsLSwiperListLSwiperListClass = CreateVueComponent(GenComponentsLSwiperListLSwiperList::class.java, fun(): VueComponentOptions {
    return componentOptions(GenComponentsLSwiperListLSwiperList::class.java, "component")
}, fun(instance: ComponentInternalInstance): GenComponentsLSwiperListLSwiperList {
    return GenComponentsLSwiperListLSwiperList(instance)
})
val GenComponentsLTabbarLTabbarClass = CreateVueComponent(GenComponentsLTabbarLTabbar::class.java, fun(): VueComponentOptions {
    return componentOptions(GenComponentsLTabbarLTabbar::class.java, "component")
}, fun(instance: ComponentInternalInstance): GenComponentsLTabbarLTabbar {
    return GenComponentsLTabbarLTabbar(instance)
})
/**
 * Both shop pages resolve lTitle to this value: the my-inviter page with a title, the home tab
 * with its search field.
 */
val GenComponentsLTitleLTitleClass = CreateVueComponent(GenComponentsLTitleLTitle::class.java, fun(): VueComponentOptions {
    return componentOptions(GenComponentsLTitleLTitle::class.java, "component")
}, fun(instance: ComponentInternalInstance): GenComponentsLTitleLTitle {
    return GenComponentsLTitleLTitle(instance)
})
val GenComponentsLTwoSemicircleLTwoSemicircleClass = CreateVueComponent(GenComponentsLTwoSemicircleLTwoSemicircle::class.java, fun(): VueComponentOptions {
    return componentOptions(GenComponentsLTwoSemicircleLTwoSemicircle::class.java, "component")
}, fun(instance: ComponentInternalInstance): GenComponentsLTwoSemicircleLTwoSemicircle {
    return GenComponentsLTwoSemicircleLTwoSemicircle(instance)
})
val GenUniModulesUniIdPagesXComponentsUniIdPagesXIconsUniIdPagesXIconsClass = CreateVueComponent(GenUniModulesUniIdPagesXComponentsUniIdPagesXIconsUniIdPagesXIcons::class.java, fun(): VueComponentOptions {
    return componentOptions(GenUniModulesUniIdPagesXComponentsUniIdPagesXIconsUniIdPagesXIcons::class.java, "component")
}, fun(instance: ComponentInternalInstance): GenUniModulesUniIdPagesXComponentsUniIdPagesXIconsUniIdPagesXIcons {
    return GenUniModulesUniIdPagesXComponentsUniIdPagesXIconsUniIdPagesXIcons(instance)
})
val GenComponentsLShopGoodsLShopGoodsClass = CreateVueComponent(GenComponentsLShopGoodsLShopGoods::class.java, fun(): VueComponentOptions {
    return componentOptions(GenComponentsLShopGoodsLShopGoods::class.java, "component")
}, fun(instance: ComponentInternalInstance): GenComponentsLShopGoodsLShopGoods {
    return GenComponentsLShopGoodsLShopGoods(instance)
})
val GenComponentsLLoadMoreLLoadMoreClass = CreateVueComponent(GenComponentsLLoadMoreLLoadMore::class.java, fun(): VueComponentOptions {
    return componentOptions(GenComponentsLLoadMoreLLoadMore::class.java, "component")
}, fun(instance: ComponentInternalInstance): GenComponentsLLoadMoreLLoadMore {
    return GenComponentsLLoadMoreLLoadMore(instance)
})
/**
 * The base of both pay popups, which call its open and close through $refs.
 */
val GenUniModulesUniPopupComponentsUniPopupUniPopupClass = CreateVueComponent(GenUniModulesUniPopupComponentsUniPopupUniPopup::class.java, fun(): VueComponentOptions {
    return componentOptions(GenUniModulesUniPopupComponentsUniPopupUniPopup::class.java, "component")
}, fun(instance: ComponentInternalInstance): GenUniModulesUniPopupComponentsUniPopupUniPopup {
    return GenUniModulesUniPopupComponentsUniPopupUniPopup(instance)
})
/**
 * Resolved inside uni-pay for its resultPopup.
 */
val GenUniModulesUniPayXComponentsUniPayPopupUniPayPopupClass = CreateVueComponent(GenUniModulesUniPayXComponentsUniPayPopupUniPayPopup::class.java, fun(): VueComponentOptions {
    return componentOptions(GenUniModulesUniPayXComponentsUniPayPopupUniPayPopup::class.java, "component")
}, fun(instance: ComponentInternalInstance): GenUniModulesUniPayXComponentsUniPayPopupUniPayPopup {
    return GenUniModulesUniPayXComponentsUniPayPopupUniPayPopup(instance)
})
val GenComponentsLGoodsSkuListLGoodsSkuListClass = CreateVueComponent(GenComponentsLGoodsSkuListLGoodsSkuList::class.java, fun(): VueComponentOptions {
    return componentOptions(GenComponentsLGoodsSkuListLGoodsSkuList::class.java, "component")
}, fun(instance: ComponentInternalInstance): GenComponentsLGoodsSkuListLGoodsSkuList {
    return GenComponentsLGoodsSkuListLGoodsSkuList(instance)
})
val GenComponentsLUserCouponListLUserCouponListClass = CreateVueComponent(GenComponentsLUserCouponListLUserCouponList::class.java, fun(): VueComponentOptions {
    return componentOptions(GenComponentsLUserCouponListLUserCouponList::class.java, "component")
}, fun(instance: ComponentInternalInstance): GenComponentsLUserCouponListLUserCouponList {
    return GenComponentsLUserCouponListLUserCouponList(instance)
})
val GenComponentsLGoodsListColumnLGoodsListColumnClass = CreateVueComponent(GenComponentsLGoodsListColumnLGoodsListColumn::class.java, fun(): VueComponentOptions {
    return componentOptions(GenComponentsLGoodsListColumnLGoodsListColumn::class.java, "component")
}, fun(instance: ComponentInternalInstance): GenComponentsLGoodsListColumnLGoodsListColumn {
    return GenComponentsLGoodsListColumnLGoodsListColumn(instance)
})
/**
 * Unlike the others, built from GenUniModulesUniPayOptions and GenUniModulesUniPayFactory rather
 * than two inline lambdas, so componentOptions is not called for this class here.
 */
val GenUniModulesUniPayXComponentsUniPayUniPayClass = CreateVueComponent(GenUniModulesUniPayXComponentsUniPayUniPay::class.java, GenUniModulesUniPayOptions, GenUniModulesUniPayFactory)
/**
 * Pages follow, each passing type "page". Each one also needs a PageRoute in definePageRoutes to
 * be reachable by path.
 */
val GenChatChatDetailClass = CreateVueComponent(GenChatChatDetail::class.java, fun(): VueComponentOptions {
    return componentOptions(GenChatChatDetail::class.java, "page")
}, fun(instance: ComponentInternalInstance): GenChatChatDetail {
    return GenChatChatDetail(instance)
})
val GenPagesHomeAFeedbackClass = CreateVueComponent(GenPagesHomeAFeedback::class.java, fun(): VueComponentOptions {
    return componentOptions(GenPagesHomeAFeedback::class.java, "page")
}, fun(instance: ComponentInternalInstance): GenPagesHomeAFeedback {
    return GenPagesHomeAFeedback(instance)
})
val GenPagesHomeArticleClass = CreateVueComponent(GenPagesHomeArticle::class.java, fun(): VueComponentOptions {
    return componentOptions(GenPagesHomeArticle::class.java, "page")
}, fun(instance: ComponentInternalInstance): GenPagesHomeArticle {
    return GenPagesHomeArticle(instance)
})
val GenPagesHomeHelpClass = CreateVueComponent(GenPagesHomeHelp::class.java, fun(): VueComponentOptions {
    return componentOptions(GenPagesHomeHelp::class.java, "page")
}, fun(instance: ComponentInternalInstance): GenPagesHomeHelp {
    return GenPagesHomeHelp(instance)
})
val GenPagesHomeMyFeedbackClass = CreateVueComponent(GenPagesHomeMyFeedback::class.java, fun(): VueComponentOptions {
    return componentOptions(GenPagesHomeMyFeedback::class.java, "page")
}, fun(instance: ComponentInternalInstance): GenPagesHomeMyFeedback {
    return GenPagesHomeMyFeedback(instance)
})
val GenPagesHomeSetClass = CreateVueComponent(GenPagesHomeSet::class.java, fun(): VueComponentOptions {
    return componentOptions(GenPagesHomeSet::class.java, "page")
}, fun(instance: ComponentInternalInstance): GenPagesHomeSet {
    return GenPagesHomeSet(instance)
})
val GenShopCartIndexClass = CreateVueComponent(GenShopCartIndex::class.java, fun(): VueComponentOptions {
    return componentOptions(GenShopCartIndex::class.java, "page")
}, fun(instance: ComponentInternalInstance): GenShopCartIndex {
    return GenShopCartIndex(instance)
})
val GenShopCategoryGoodsListClass = CreateVueComponent(GenShopCategoryGoodsList::class.java, fun(): VueComponentOptions {
    return componentOptions(GenShopCategoryGoodsList::class.java, "page")
}, fun(instance: ComponentInternalInstance): GenShopCategoryGoodsList {
    return GenShopCategoryGoodsList(instance)
})
val GenShopCategoryIndexClass = CreateVueComponent(GenShopCategoryIndex::class.java, fun(): VueComponentOptions {
    return componentOptions(GenShopCategoryIndex::class.java, "page")
}, fun(instance: ComponentInternalInstance): GenShopCategoryIndex {
    return GenShopCategoryIndex(instance)
})
val GenShopHomeACommentClass = CreateVueComponent(GenShopHomeAComment::class.java, fun(): VueComponentOptions {
    return componentOptions(GenShopHomeAComment::class.java, "page")
}, fun(instance: ComponentInternalInstance): GenShopHomeAComment {
    return GenShopHomeAComment(instance)
})
val GenShopHomeAddAddressClass = CreateVueComponent(GenShopHomeAddAddress::class.java, fun(): VueComponentOptions {
    return componentOptions(GenShopHomeAddAddress::class.java, "page")
}, fun(instance: ComponentInternalInstance): GenShopHomeAddAddress {
    return GenShopHomeAddAddress(instance)
})
val GenShopHomeAddressClass = CreateVueComponent(GenShopHomeAddress::class.java, fun(): VueComponentOptions {
    return componentOptions(GenShopHomeAddress::class.java, "page")
}, fun(instance: ComponentInternalInstance): GenShopHomeAddress {
    return GenShopHomeAddress(instance)
})
val GenShopHomeChongzhiClass = CreateVueComponent(GenShopHomeChongzhi::class.java, fun(): VueComponentOptions {
    return componentOptions(GenShopHomeChongzhi::class.java, "page")
}, fun(instance: ComponentInternalInstance): GenShopHomeChongzhi {
    return GenShopHomeChongzhi(instance)
})
val GenShopHomeCouponClass = CreateVueComponent(GenShopHomeCoupon::class.java, fun(): VueComponentOptions {
    return componentOptions(GenShopHomeCoupon::class.java, "page")
}, fun(instance: ComponentInternalInstance): GenShopHomeCoupon {
    return GenShopHomeCoupon(instance)
})
val GenShopHomeGoodsListClass = CreateVueComponent(GenShopHomeGoodsList::class.java, fun(): VueComponentOptions {
    return componentOptions(GenShopHomeGoodsList::class.java, "page")
}, fun(instance: ComponentInternalInstance): GenShopHomeGoodsList {
    return GenShopHomeGoodsList(instance)
})
val GenShopHomeIndexClass = CreateVueComponent(GenShopHomeIndex::class.java, fun(): VueComponentOptions {
    return componentOptions(GenShopHomeIndex::class.java, "page")
}, fun(instance: ComponentInternalInstance): GenShopHomeIndex {
    return GenShopHomeIndex(instance)
})
val GenShopHomeLogisticsClass = CreateVueComponent(GenShopHomeLogistics::class.java, fun(): VueComponentOptions {
    return componentOptions(GenShopHomeLogistics::class.java, "page")
}, fun(instance: ComponentInternalInstance): GenShopHomeLogistics {
    return GenShopHomeLogistics(instance)
})
val GenShopHomeOrderClass = CreateVueComponent(GenShopHomeOrder::class.java, fun(): VueComponentOptions {
    return componentOptions(GenShopHomeOrder::class.java, "page")
}, fun(instance: ComponentInternalInstance): GenShopHomeOrder {
    return GenShopHomeOrder(instance)
})
val GenShopHomeOrderDetailClass = CreateVueComponent(GenShopHomeOrderDetail::class.java, fun(): VueComponentOptions {
    return componentOptions(GenShopHomeOrderDetail::class.java, "page")
}, fun(instance: ComponentInternalInstance): GenShopHomeOrderDetail {
    return GenShopHomeOrderDetail(instance)
})
val GenShopHomePointClass = CreateVueComponent(GenShopHomePoint::class.java, fun(): VueComponentOptions {
    return componentOptions(GenShopHomePoint::class.java, "page")
}, fun(instance: ComponentInternalInstance): GenShopHomePoint {
    return GenShopHomePoint(instance)
})
val GenShopHomeRecommendListClass = CreateVueComponent(GenShopHomeRecommendList::class.java, fun(): VueComponentOptions {
    return componentOptions(GenShopHomeRecommendList::class.java, "page")
}, fun(instance: ComponentInternalInstance): GenShopHomeRecommendList {
    return GenShopHomeRecommendList(instance)
})
val GenShopHomeWalletClass = CreateVueComponent(GenShopHomeWallet::class.java, fun(): VueComponentOptions {
    return componentOptions(GenShopHomeWallet::class.java, "page")
}, fun(instance: ComponentInternalInstance): GenShopHomeWallet {
    return GenShopHomeWallet(instance)
})
val GenShopIndexCommentClass = CreateVueComponent(GenShopIndexComment::class.java, fun(): VueComponentOptions {
    return componentOptions(GenShopIndexComment::class.java, "page")
}, fun(instance: ComponentInternalInstance): GenShopIndexComment {
    return GenShopIndexComment(instance)
})
val GenShopIndexDetailClass = CreateVueComponent(GenShopIndexDetail::class.java, fun(): VueComponentOptions {
    return componentOptions(GenShopIndexDetail::class.java, "page")
}, fun(instance: ComponentInternalInstance): GenShopIndexDetail {
    return GenShopIndexDetail(instance)
})
/**
 * The entry page and tab 0.
 */
val GenShopIndexIndexClass = CreateVueComponent(GenShopIndexIndex::class.java, fun(): VueComponentOptions {
    return componentOptions(GenShopIndexIndex::class.java, "page")
}, fun(instance: ComponentInternalInstance): GenShopIndexIndex {
    return GenShopIndexIndex(instance)
})
val GenShopIndexInviteClass = CreateVueComponent(GenShopIndexInvite::class.java, fun(): VueComponentOptions {
    return componentOptions(GenShopIndexInvite::class.java, "page")
}, fun(instance: ComponentInternalInstance): GenShopIndexInvite {
    return GenShopIndexInvite(instance)
})
val GenShopIndexLuckyWheelClass = CreateVueComponent(GenShopIndexLuckyWheel::class.java, fun(): VueComponentOptions {
    return componentOptions(GenShopIndexLuckyWheel::class.java, "page")
}, fun(instance: ComponentInternalInstance): GenShopIndexLuckyWheel {
    return GenShopIndexLuckyWheel(instance)
})
val GenShopIndexMerchantHomepageClass = CreateVueComponent(GenShopIndexMerchantHomepage::class.java, fun(): VueComponentOptions {
    return componentOptions(GenShopIndexMerchantHomepage::class.java, "page")
}, fun(instance: ComponentInternalInstance): GenShopIndexMerchantHomepage {
    return GenShopIndexMerchantHomepage(instance)
})
val GenShopIndexOrderClass = CreateVueComponent(GenShopIndexOrder::class.java, fun(): VueComponentOptions {
    return componentOptions(GenShopIndexOrder::class.java, "page")
}, fun(instance: ComponentInternalInstance): GenShopIndexOrder {
    return GenShopIndexOrder(instance)
})
val GenShopIndexPointShopClass = CreateVueComponent(GenShopIndexPointShop::class.java, fun(): VueComponentOptions {
    return componentOptions(GenShopIndexPointShop::class.java, "page")
}, fun(instance: ComponentInternalInstance): GenShopIndexPointShop {
    return GenShopIndexPointShop(instance)
})
val GenShopIndexQRCodeClass = CreateVueComponent(GenShopIndexQRCode::class.java, fun(): VueComponentOptions {
    return componentOptions(GenShopIndexQRCode::class.java, "page")
}, fun(instance: ComponentInternalInstance): GenShopIndexQRCode {
    return GenShopIndexQRCode(instance)
})
val GenShopIndexSearchClass = CreateVueComponent(GenShopIndexSearch::class.java, fun(): VueComponentOptions {
    return componentOptions(GenShopIndexSearch::class.java, "page")
}, fun(instance: ComponentInternalInstance): GenShopIndexSearch {
    return GenShopIndexSearch(instance)
})
val GenShopIndexSeckillClass = CreateVueComponent(GenShopIndexSeckill::class.java, fun(): VueComponentOptions {
    return componentOptions(GenShopIndexSeckill::class.java, "page")
}, fun(instance: ComponentInternalInstance): GenShopIndexSeckill {
    return GenShopIndexSeckill(instance)
})
val GenShopIndexTemai99Class = CreateVueComponent(GenShopIndexTemai99::class.java, fun(): VueComponentOptions {
    return componentOptions(GenShopIndexTemai99::class.java, "page")
}, fun(instance: ComponentInternalInstance): GenShopIndexTemai99 {
    return GenShopIndexTemai99(instance)
})
/**
 * Its onLoad reads the use query value from the url that opens it.
 */
val GenShopHomeMyParentIdClass = CreateVueComponent(GenShopHomeMyParentId::class.java, fun(): VueComponentOptions {
    return componentOptions(GenShopHomeMyParentId::class.java, "page")
}, fun(instance: ComponentInternalInstance): GenShopHomeMyParentId {
    return GenShopHomeMyParentId(instance)
})
/**
 * Tabs are marked by isTabBar and tabBarIndex in PageMeta: home 0, category 1, cart 2, mine 3.
 * That matches tabBarList below and the tabbarList the home tab stores. Paths carry no leading
 * slash.
 */
fun definePageRoutes() {
    // Plain pages get a default PageMeta.
    __uniRoutes.push(PageRoute(path = "chat/chat/detail", component = GenChatChatDetailClass, meta = PageMeta()))
    __uniRoutes.push(PageRoute(path = "pages/home/aFeedback", component = GenPagesHomeAFeedbackClass, meta = PageMeta()))
    __uniRoutes.push(PageRoute(path = "pages/home/article", component = GenPagesHomeArticleClass, meta = PageMeta()))
    __uniRoutes.push(PageRoute(path = "pages/home/help", component = GenPagesHomeHelpClass, meta = PageMeta()))
    __uniRoutes.push(PageRoute(path = "pages/home/myFeedback", component = GenPagesHomeMyFeedbackClass, meta = PageMeta()))
    __uniRoutes.push(PageRoute(path = "pages/home/set", component = GenPagesHomeSetClass, meta = PageMeta()))
    // tabBarIndex 2 must stay equal to the cart's position in tabBarList and in the stored
    // tabbarList.
    __uniRoutes.push(PageRoute(path = "shop/cart/index", component = GenShopCartIndexClass, meta = PageMeta(isQuit = true, isTabBar = true, tabBarIndex = 2)))
    __uniRoutes.push(PageRoute(path = "shop/category/goodsList", component = GenShopCategoryGoodsListClass, meta = PageMeta()))
    // Tab 1, matching the second entry of tabBarList and tabBarTexts.
    __uniRoutes.push(PageRoute(path = "shop/category/index", component = GenShopCategoryIndexClass, meta = PageMeta(isQuit = true, isTabBar = true, tabBarIndex = 1)))
    __uniRoutes.push(PageRoute(path = "shop/home/aComment", component = GenShopHomeACommentClass, meta = PageMeta()))
    __uniRoutes.push(PageRoute(path = "shop/home/addAddress", component = GenShopHomeAddAddressClass, meta = PageMeta()))
    __uniRoutes.push(PageRoute(path = "shop/home/address", component = GenShopHomeAddressClass, meta = PageMeta()))
    __uniRoutes.push(PageRoute(path = "shop/home/chongzhi", component = GenShopHomeChongzhiClass, meta = PageMeta()))
    __uniRoutes.push(PageRoute(path = "shop/home/coupon", component = GenShopHomeCouponClass, meta = PageMeta()))
    __uniRoutes.push(PageRoute(path = "shop/home/goodsList", component = GenShopHomeGoodsListClass, meta = PageMeta()))
    // Tab 3, the last entry of tabBarList.
    __uniRoutes.push(PageRoute(path = "shop/home/index", component = GenShopHomeIndexClass, meta = PageMeta(isQuit = true, isTabBar = true, tabBarIndex = 3)))
    __uniRoutes.push(PageRoute(path = "shop/home/logistics", component = GenShopHomeLogisticsClass, meta = PageMeta()))
    __uniRoutes.push(PageRoute(path = "shop/home/order", component = GenShopHomeOrderClass, meta = PageMeta()))
    __uniRoutes.push(PageRoute(path = "shop/home/orderDetail", component = GenShopHomeOrderDetailClass, meta = PageMeta()))
    __uniRoutes.push(PageRoute(path = "shop/home/point", component = GenShopHomePointClass, meta = PageMeta()))
    __uniRoutes.push(PageRoute(path = "shop/home/recommendList", component = GenShopHomeRecommendListClass, meta = PageMeta()))
    __uniRoutes.push(PageRoute(path = "shop/home/wallet", component = GenShopHomeWalletClass, meta = PageMeta()))
    __uniRoutes.push(PageRoute(path = "shop/index/comment", component = GenShopIndexCommentClass, meta = PageMeta()))
    __uniRoutes.push(PageRoute(path = "shop/index/detail", component = GenShopIndexDetailClass, meta = PageMeta()))
    // tabBarIndex 0; it is also entryPagePath.
    __uniRoutes.push(PageRoute(path = "shop/index/index", component = GenShopIndexIndexClass, meta = PageMeta(isQuit = true, isTabBar = true, tabBarIndex = 0)))
    __uniRoutes.push(PageRoute(path = "shop/index/invite", component = GenShopIndexInviteClass, meta = PageMeta()))
    __uniRoutes.push(PageRoute(path = "shop/index/luckyWheel", component = GenShopIndexLuckyWheelClass, meta = PageMeta()))
    __uniRoutes.push(PageRoute(path = "shop/index/merchantHomepage", component = GenShopIndexMerchantHomepageClass, meta = PageMeta()))
    __uniRoutes.push(PageRoute(path = "shop/index/order", component = GenShopIndexOrderClass, meta = PageMeta()))
    __uniRoutes.push(PageRoute(path = "shop/index/pointShop", component = GenShopIndexPointShopClass, meta = PageMeta()))
    __uniRoutes.push(PageRoute(path = "shop/index/qRCode", component = GenShopIndexQRCodeClass, meta = PageMeta()))
    // Target of the home tab's search tap, /shop/index/search?use=shopIndexIndex.
    __uniRoutes.push(PageRoute(path = "shop/index/search", component = GenShopIndexSearchClass, meta = PageMeta()))
    __uniRoutes.push(PageRoute(path = "shop/index/seckill", component = GenShopIndexSeckillClass, meta = PageMeta()))
    __uniRoutes.push(PageRoute(path = "shop/index/temai99", component = GenShopIndexTemai99Class, meta = PageMeta()))
    // Reached only by navigation; it is not a tab.
    __uniRoutes.push(PageRoute(path = "shop/home/myParentId", component = GenShopHomeMyParentIdClass, meta = PageMeta()))
}
fun defineAppConfig() {
    // This path has a leading slash, unlike the route paths above.
    __uniConfig.entryPagePath = "/shop/index/index"
    // The same four paths in the same order as tabBarIndex 0 to 3. Reordering this list without
    // also changing PageMeta, tabBarTexts and the stored tabbarList would pair labels with the
    // wrong pages.
    __uniConfig.tabBarList = utsArrayOf("shop/index/index", "shop/category/index", "shop/cart/index", "shop/home/index")
    // Labels by position, the same strings the home tab stores: 首页 home, 分类 category, 购物车 cart, 我的
    // mine.
    __uniConfig.tabBarTexts = utsArrayOf("首页", "分类", "购物车", "我的")
}
fun createApp(): UTSJSONObject {
    // createSSRApp wraps the root definition; main reads the app out of the returned object under
    // the key "app".
    return createSSRApp(GenAppClass)
}
fun main(app: IUniNativeApp) {
    // Routes and config are set before the app is created and mounted, so both exist when mounting
    // starts.
    definePageRoutes()
    defineAppConfig()
    (createApp()["app"] as VueApp).mount(app)
}
