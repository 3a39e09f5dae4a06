/*
 * Exposes a set of named remote cloud-object methods as Kotlin calls, each forwarding its
 * arguments to the wrapped InternalUniCloudCloudObject under a fixed method-name string. Every
 * remote method has two entry points. The open one resolves to a UTSJSONObject through
 * callMethod0. The inline reified one, suffixed 1, passes a Gson Type to _callMethod so the result
 * comes back as the caller's chosen T. Arguments pass from the vararg through _getArgs into the
 * call, and the class keeps no fields of its own.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.gson.reflect.TypeToken

import uts.sdk.modules.DCloudUniCloudClient.InternalUniCloudCloudObject
import uts.sdk.modules.DCloudUniCloudClient.InternalUniCloudCloudObjectCaller

/**
 * Every wrapper reaches its target through get_obj rather than a field of this class, so both
 * variants of a method talk to the same cloud object.
 */
open class GenCloudObjEastShop : InternalUniCloudCloudObjectCaller {
    /**
     * The cloud object is handed straight to InternalUniCloudCloudObjectCaller; nothing is checked
     * or stored here.
     */
    constructor(obj: InternalUniCloudCloudObject) : super(obj)
    /**
     * Being open, this UTSJSONObject variant can be overridden by a subclass, for example to add
     * logging, without touching the call mechanism.
     */
    open fun gGoods_gIndexGoods(vararg do_not_transform_spread: Any?): UTSPromise<UTSJSONObject> {
        // The spread operator re-expands the vararg array, so _getArgs receives the individual
        // arguments rather than a single nested array. Calling with no arguments passes an empty
        // spread.
        return this.`get_obj`().callMethod0("gGoods_gIndexGoods", this._getArgs(*do_not_transform_spread));
    }
    /**
     * Must be inline and reified because the anonymous TypeToken<T> subclass records T in its
     * generic superclass. Without reification T would be erased and getType() could not describe
     * it. A call like gGoods_gIndexGoods1<List<String>>() hands _callMethod the full List<String>
     * type.
     */
    inline fun <reified T> gGoods_gIndexGoods1(vararg do_not_transform_spread: Any?): UTSPromise<T> {
        // The string literal, not the Kotlin method name, chooses the remote method. Renaming the
        // function leaves the remote target unchanged, while editing the string changes it for
        // this variant only.
        return this.`get_obj`()._callMethod<T> ("gGoods_gIndexGoods", this._getArgs(*do_not_transform_spread), object : TypeToken<T>() {}.getType());
    }
    /**
     * Same forwarding shape as above with a different remote name. Each pair must keep identical
     * strings in both variants, or the typed and untyped calls would hit different methods.
     */
    open fun gGoods_gIndexGlobalHotGoods(vararg do_not_transform_spread: Any?): UTSPromise<UTSJSONObject> {
        return this.`get_obj`().callMethod0("gGoods_gIndexGlobalHotGoods", this._getArgs(*do_not_transform_spread));
    }
    inline fun <reified T> gGoods_gIndexGlobalHotGoods1(vararg do_not_transform_spread: Any?): UTSPromise<T> {
        // Like every typed variant, this one is not open, so subclasses cannot override it; only
        // the UTSJSONObject form is replaceable.
        return this.`get_obj`()._callMethod<T> ("gGoods_gIndexGlobalHotGoods", this._getArgs(*do_not_transform_spread), object : TypeToken<T>() {}.getType());
    }
    open fun gGoods_gIndexGlobalNewGoods(vararg do_not_transform_spread: Any?): UTSPromise<UTSJSONObject> {
        return this.`get_obj`().callMethod0("gGoods_gIndexGlobalNewGoods", this._getArgs(*do_not_transform_spread));
    }
    inline fun <reified T> gGoods_gIndexGlobalNewGoods1(vararg do_not_transform_spread: Any?): UTSPromise<T> {
        return this.`get_obj`()._callMethod<T> ("gGoods_gIndexGlobalNewGoods", this._getArgs(*do_not_transform_spread), object : TypeToken<T>() {}.getType());
    }
    /**
     * Arguments are not validated here; whatever count and types the caller spreads are packed and
     * sent as they are.
     */
    open fun gGoods_gIndexGroupBuyGoods(vararg do_not_transform_spread: Any?): UTSPromise<UTSJSONObject> {
        return this.`get_obj`().callMethod0("gGoods_gIndexGroupBuyGoods", this._getArgs(*do_not_transform_spread));
    }
    inline fun <reified T> gGoods_gIndexGroupBuyGoods1(vararg do_not_transform_spread: Any?): UTSPromise<T> {
        return this.`get_obj`()._callMethod<T> ("gGoods_gIndexGroupBuyGoods", this._getArgs(*do_not_transform_spread), object : TypeToken<T>() {}.getType());
    }
    open fun gGoods_gIndexGoodsNewTwo(vararg do_not_transform_spread: Any?): UTSPromise<UTSJSONObject> {
        return this.`get_obj`().callMethod0("gGoods_gIndexGoodsNewTwo", this._getArgs(*do_not_transform_spread));
    }
    inline fun <reified T> gGoods_gIndexGoodsNewTwo1(vararg do_not_transform_spread: Any?): UTSPromise<T> {
        return this.`get_obj`()._callMethod<T> ("gGoods_gIndexGoodsNewTwo", this._getArgs(*do_not_transform_spread), object : TypeToken<T>() {}.getType());
    }
    /**
     * The typed sibling below decodes the same remote reply as this method, so the two differ only
     * in how the result is typed.
     */
    open fun gGoods_gIndexRandGoodsTwo(vararg do_not_transform_spread: Any?): UTSPromise<UTSJSONObject> {
        return this.`get_obj`().callMethod0("gGoods_gIndexRandGoodsTwo", this._getArgs(*do_not_transform_spread));
    }
    inline fun <reified T> gGoods_gIndexRandGoodsTwo1(vararg do_not_transform_spread: Any?): UTSPromise<T> {
        return this.`get_obj`()._callMethod<T> ("gGoods_gIndexRandGoodsTwo", this._getArgs(*do_not_transform_spread), object : TypeToken<T>() {}.getType());
    }
    open fun gGoods_gIndexSaleGoodsFour(vararg do_not_transform_spread: Any?): UTSPromise<UTSJSONObject> {
        return this.`get_obj`().callMethod0("gGoods_gIndexSaleGoodsFour", this._getArgs(*do_not_transform_spread));
    }
    inline fun <reified T> gGoods_gIndexSaleGoodsFour1(vararg do_not_transform_spread: Any?): UTSPromise<T> {
        return this.`get_obj`()._callMethod<T> ("gGoods_gIndexSaleGoodsFour", this._getArgs(*do_not_transform_spread), object : TypeToken<T>() {}.getType());
    }
    open fun gGoods_gIndexWarmHeartSelectionGoods(vararg do_not_transform_spread: Any?): UTSPromise<UTSJSONObject> {
        return this.`get_obj`().callMethod0("gGoods_gIndexWarmHeartSelectionGoods", this._getArgs(*do_not_transform_spread));
    }
    inline fun <reified T> gGoods_gIndexWarmHeartSelectionGoods1(vararg do_not_transform_spread: Any?): UTSPromise<T> {
        return this.`get_obj`()._callMethod<T> ("gGoods_gIndexWarmHeartSelectionGoods", this._getArgs(*do_not_transform_spread), object : TypeToken<T>() {}.getType());
    }
    open fun gGoods_gIndexWarmHeartSelectionSaleGoods(vararg do_not_transform_spread: Any?): UTSPromise<UTSJSONObject> {
        return this.`get_obj`().callMethod0("gGoods_gIndexWarmHeartSelectionSaleGoods", this._getArgs(*do_not_transform_spread));
    }
    inline fun <reified T> gGoods_gIndexWarmHeartSelectionSaleGoods1(vararg do_not_transform_spread: Any?): UTSPromise<T> {
        return this.`get_obj`()._callMethod<T> ("gGoods_gIndexWarmHeartSelectionSaleGoods", this._getArgs(*do_not_transform_spread), object : TypeToken<T>() {}.getType());
    }
    /**
     * The gGoodsComment_ prefix changes only the name string; the call path through get_obj and
     * _getArgs is the same as for the gGoods_ methods.
     */
    open fun gGoodsComment_gIndexGoodsCommentRand(vararg do_not_transform_spread: Any?): UTSPromise<UTSJSONObject> {
        return this.`get_obj`().callMethod0("gGoodsComment_gIndexGoodsCommentRand", this._getArgs(*do_not_transform_spread));
    }
    inline fun <reified T> gGoodsComment_gIndexGoodsCommentRand1(vararg do_not_transform_spread: Any?): UTSPromise<T> {
        return this.`get_obj`()._callMethod<T> ("gGoodsComment_gIndexGoodsCommentRand", this._getArgs(*do_not_transform_spread), object : TypeToken<T>() {}.getType());
    }
    /**
     * Adding a new remote method means copying one pair and changing both string literals to the
     * exact remote name.
     */
    open fun gMerchant_gIndexGlobalBrand(vararg do_not_transform_spread: Any?): UTSPromise<UTSJSONObject> {
        return this.`get_obj`().callMethod0("gMerchant_gIndexGlobalBrand", this._getArgs(*do_not_transform_spread));
    }
    inline fun <reified T> gMerchant_gIndexGlobalBrand1(vararg do_not_transform_spread: Any?): UTSPromise<T> {
        return this.`get_obj`()._callMethod<T> ("gMerchant_gIndexGlobalBrand", this._getArgs(*do_not_transform_spread), object : TypeToken<T>() {}.getType());
    }
    open fun gMerchant_gRecommendMerchantAndGoods(vararg do_not_transform_spread: Any?): UTSPromise<UTSJSONObject> {
        return this.`get_obj`().callMethod0("gMerchant_gRecommendMerchantAndGoods", this._getArgs(*do_not_transform_spread));
    }
    inline fun <reified T> gMerchant_gRecommendMerchantAndGoods1(vararg do_not_transform_spread: Any?): UTSPromise<T> {
        return this.`get_obj`()._callMethod<T> ("gMerchant_gRecommendMerchantAndGoods", this._getArgs(*do_not_transform_spread), object : TypeToken<T>() {}.getType());
    }
    /**
     * The gSlide_ methods follow the same two-variant pattern; no shared state links one call to
     * another, so they can be issued in any order.
     */
    open fun gSlide_gIndexSlide(vararg do_not_transform_spread: Any?): UTSPromise<UTSJSONObject> {
        return this.`get_obj`().callMethod0("gSlide_gIndexSlide", this._getArgs(*do_not_transform_spread));
    }
    inline fun <reified T> gSlide_gIndexSlide1(vararg do_not_transform_spread: Any?): UTSPromise<T> {
        return this.`get_obj`()._callMethod<T> ("gSlide_gIndexSlide", this._getArgs(*do_not_transform_spread), object : TypeToken<T>() {}.getType());
    }
    open fun gSlide_gIndexGlobalRecommendGoods(vararg do_not_transform_spread: Any?): UTSPromise<UTSJSONObject> {
        return this.`get_obj`().callMethod0("gSlide_gIndexGlobalRecommendGoods", this._getArgs(*do_not_transform_spread));
    }
    inline fun <reified T> gSlide_gIndexGlobalRecommendGoods1(vararg do_not_transform_spread: Any?): UTSPromise<T> {
        // Each call to a typed variant builds a fresh anonymous TypeToken object just to read its
        // Type.
        return this.`get_obj`()._callMethod<T> ("gSlide_gIndexGlobalRecommendGoods", this._getArgs(*do_not_transform_spread), object : TypeToken<T>() {}.getType());
    }
}
