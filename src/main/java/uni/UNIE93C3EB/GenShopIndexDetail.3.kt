package uni.UNIE93C3EB

import io.dcloud.uniapp.framework.Page
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

// Page state for the shop index detail screen: typed accessors backed by the
// page data map, plus data(), which builds the initial state.
@Suppress("UNCHECKED_CAST", "USELESS_CAST")
open class GenShopIndexDetail : Page() {
    /**
     * Every property below keeps its own delegate field, but each one is the same `$data` map, so
     * all state lives in one map keyed by the property name; a getter reads exactly what data()
     * put under that key.
     */
    private val useDelegate = `$data`;
    open var use: String
        get() {
            // The cast is unchecked against whatever was stored: if the entry is absent or holds
            // another type, the read fails at runtime instead of returning a default, so any
            // writer to `$data` must keep the key and its type.
            return useDelegate[GenShopIndexDetail::use.name] as String;
        }
        set(value) {
            // Keys come from the property reference's name rather than a literal, so renaming the
            // property renames the map key too; the matching string key in data() must be renamed
            // with it or reads will fail.
            useDelegate.put(GenShopIndexDetail::use.name, value);
        }
    private val idDelegate = `$data`;
    open var id: String
        get() {
            return idDelegate[GenShopIndexDetail::id.name] as String;
        }
        set(value) {
            idDelegate.put(GenShopIndexDetail::id.name, value);
        }
    private val defaultFaceDelegate = `$data`;
    open var defaultFace: String
        get() {
            return defaultFaceDelegate[GenShopIndexDetail::defaultFace.name] as String;
        }
        set(value) {
            defaultFaceDelegate.put(GenShopIndexDetail::defaultFace.name, value);
        }
    private val ossUrlDelegate = `$data`;
    open var ossUrl: String
        get() {
            return ossUrlDelegate[GenShopIndexDetail::ossUrl.name] as String;
        }
        set(value) {
            ossUrlDelegate.put(GenShopIndexDetail::ossUrl.name, value);
        }
    private val detailDelegate = `$data`;
    open var detail: UTSJSONObject
        get() {
            return detailDelegate[GenShopIndexDetail::detail.name] as UTSJSONObject;
        }
        set(value) {
            detailDelegate.put(GenShopIndexDetail::detail.name, value);
        }
    private val systemDetailDelegate = `$data`;
    open var systemDetail: UTSJSONObject
        get() {
            return systemDetailDelegate[GenShopIndexDetail::systemDetail.name] as UTSJSONObject;
        }
        set(value) {
            systemDetailDelegate.put(GenShopIndexDetail::systemDetail.name, value);
        }
    private val bottomLeftListDelegate = `$data`;
    open var bottomLeftList: UTSArray<UTSJSONObject>
        get() {
            return bottomLeftListDelegate[GenShopIndexDetail::bottomLeftList.name] as UTSArray<UTSJSONObject>;
        }
        set(value) {
            bottomLeftListDelegate.put(GenShopIndexDetail::bottomLeftList.name, value);
        }
    private val bottomRightIndexDelegate = `$data`;
    /**
     * Numeric fields are typed Number, not Int, because data() stores plain literals such as 0 and
     * 100 and the getter only casts to Number; casting to a narrower type here would need the
     * stored value to match it exactly.
     */
    open var bottomRightIndex: Number
        get() {
            return bottomRightIndexDelegate[GenShopIndexDetail::bottomRightIndex.name] as Number;
        }
        set(value) {
            bottomRightIndexDelegate.put(GenShopIndexDetail::bottomRightIndex.name, value);
        }
    private val keyDelegate = `$data`;
    /**
     * Starts at 100 in data(); no other value is set in this class.
     */
    open var key: Number
        get() {
            return keyDelegate[GenShopIndexDetail::key.name] as Number;
        }
        set(value) {
            keyDelegate.put(GenShopIndexDetail::key.name, value);
        }
    private val skuDetailDelegate = `$data`;
    open var skuDetail: UTSJSONObject
        get() {
            return skuDetailDelegate[GenShopIndexDetail::skuDetail.name] as UTSJSONObject;
        }
        set(value) {
            skuDetailDelegate.put(GenShopIndexDetail::skuDetail.name, value);
        }
    private val skuFIndexDelegate = `$data`;
    open var skuFIndex: Number
        get() {
            return skuFIndexDelegate[GenShopIndexDetail::skuFIndex.name] as Number;
        }
        set(value) {
            skuFIndexDelegate.put(GenShopIndexDetail::skuFIndex.name, value);
        }
    private val skuSIndexDelegate = `$data`;
    open var skuSIndex: Number
        get() {
            return skuSIndexDelegate[GenShopIndexDetail::skuSIndex.name] as Number;
        }
        set(value) {
            skuSIndexDelegate.put(GenShopIndexDetail::skuSIndex.name, value);
        }
    private val skuIdDelegate = `$data`;
    open var skuId: String
        get() {
            return skuIdDelegate[GenShopIndexDetail::skuId.name] as String;
        }
        set(value) {
            skuIdDelegate.put(GenShopIndexDetail::skuId.name, value);
        }
    private val skuLevelDelegate = `$data`;
    open var skuLevel: Number
        get() {
            return skuLevelDelegate[GenShopIndexDetail::skuLevel.name] as Number;
        }
        set(value) {
            skuLevelDelegate.put(GenShopIndexDetail::skuLevel.name, value);
        }
    private val numsDelegate = `$data`;
    /**
     * Starts at 1 rather than 0 in data(), so a freshly opened page already holds a quantity of
     * one.
     */
    open var nums: Number
        get() {
            return numsDelegate[GenShopIndexDetail::nums.name] as Number;
        }
        set(value) {
            numsDelegate.put(GenShopIndexDetail::nums.name, value);
        }
    private val maskStatusDelegate = `$data`;
    open var maskStatus: Boolean
        get() {
            return maskStatusDelegate[GenShopIndexDetail::maskStatus.name] as Boolean;
        }
        set(value) {
            maskStatusDelegate.put(GenShopIndexDetail::maskStatus.name, value);
        }
    private val goodsSkuListDelegate = `$data`;
    /**
     * A list of lists: each inner array is one group of entries, and it starts with no groups at
     * all, so code indexing into it must handle the empty case.
     */
    open var goodsSkuList: UTSArray<UTSArray<UTSJSONObject>>
        get() {
            return goodsSkuListDelegate[GenShopIndexDetail::goodsSkuList.name] as UTSArray<UTSArray<UTSJSONObject>>;
        }
        set(value) {
            goodsSkuListDelegate.put(GenShopIndexDetail::goodsSkuList.name, value);
        }
    private val pointListDelegate = `$data`;
    open var pointList: UTSArray<UTSJSONObject>
        get() {
            return pointListDelegate[GenShopIndexDetail::pointList.name] as UTSArray<UTSJSONObject>;
        }
        set(value) {
            pointListDelegate.put(GenShopIndexDetail::pointList.name, value);
        }
    private val pointPriceDelegate = `$data`;
    open var pointPrice: String
        get() {
            return pointPriceDelegate[GenShopIndexDetail::pointPrice.name] as String;
        }
        set(value) {
            pointPriceDelegate.put(GenShopIndexDetail::pointPrice.name, value);
        }
    private val isPointOrderStatusDelegate = `$data`;
    open var isPointOrderStatus: Boolean
        get() {
            return isPointOrderStatusDelegate[GenShopIndexDetail::isPointOrderStatus.name] as Boolean;
        }
        set(value) {
            isPointOrderStatusDelegate.put(GenShopIndexDetail::isPointOrderStatus.name, value);
        }
    private val couponListDelegate = `$data`;
    open var couponList: UTSArray<UTSJSONObject>
        get() {
            return couponListDelegate[GenShopIndexDetail::couponList.name] as UTSArray<UTSJSONObject>;
        }
        set(value) {
            couponListDelegate.put(GenShopIndexDetail::couponList.name, value);
        }
    private val couponMoreIconDelegate = `$data`;
    open var couponMoreIcon: String
        get() {
            return couponMoreIconDelegate[GenShopIndexDetail::couponMoreIcon.name] as String;
        }
        set(value) {
            couponMoreIconDelegate.put(GenShopIndexDetail::couponMoreIcon.name, value);
        }
    private val videoPlayIconDelegate = `$data`;
    open var videoPlayIcon: String
        get() {
            return videoPlayIconDelegate[GenShopIndexDetail::videoPlayIcon.name] as String;
        }
        set(value) {
            videoPlayIconDelegate.put(GenShopIndexDetail::videoPlayIcon.name, value);
        }
    private val rightArrowDelegate = `$data`;
    open var rightArrow: String
        get() {
            return rightArrowDelegate[GenShopIndexDetail::rightArrow.name] as String;
        }
        set(value) {
            rightArrowDelegate.put(GenShopIndexDetail::rightArrow.name, value);
        }
    private val couponStatusDelegate = `$data`;
    open var couponStatus: Boolean
        get() {
            return couponStatusDelegate[GenShopIndexDetail::couponStatus.name] as Boolean;
        }
        set(value) {
            couponStatusDelegate.put(GenShopIndexDetail::couponStatus.name, value);
        }
    private val myCouponListDelegate = `$data`;
    open var myCouponList: UTSArray<UTSJSONObject>
        get() {
            return myCouponListDelegate[GenShopIndexDetail::myCouponList.name] as UTSArray<UTSJSONObject>;
        }
        set(value) {
            myCouponListDelegate.put(GenShopIndexDetail::myCouponList.name, value);
        }
    private val merchantCommentAvgScoreDelegate = `$data`;
    open var merchantCommentAvgScore: Number
        get() {
            return merchantCommentAvgScoreDelegate[GenShopIndexDetail::merchantCommentAvgScore.name] as Number;
        }
        set(value) {
            merchantCommentAvgScoreDelegate.put(GenShopIndexDetail::merchantCommentAvgScore.name, value);
        }
    private val merchantGoodsRandListDelegate = `$data`;
    open var merchantGoodsRandList: UTSArray<UTSJSONObject>
        get() {
            return merchantGoodsRandListDelegate[GenShopIndexDetail::merchantGoodsRandList.name] as UTSArray<UTSJSONObject>;
        }
        set(value) {
            merchantGoodsRandListDelegate.put(GenShopIndexDetail::merchantGoodsRandList.name, value);
        }
    private val commentListDelegate = `$data`;
    open var commentList: UTSArray<UTSJSONObject>
        get() {
            return commentListDelegate[GenShopIndexDetail::commentList.name] as UTSArray<UTSJSONObject>;
        }
        set(value) {
            commentListDelegate.put(GenShopIndexDetail::commentList.name, value);
        }
    private val commentCountDelegate = `$data`;
    open var commentCount: Number
        get() {
            return commentCountDelegate[GenShopIndexDetail::commentCount.name] as Number;
        }
        set(value) {
            commentCountDelegate.put(GenShopIndexDetail::commentCount.name, value);
        }
    /**
     * Builds the initial state map. Every key here must match a property name above and hold a
     * value of that property's type, because the getters cast without checks; a missing key or a
     * mismatched type only shows up when the property is first read.
     */
    override fun data(): Map<String, Any> {
        // These three helpers run on each call to data(), before the map is built, so the values
        // they return become the starting state; the casts that follow assume they return a
        // String, a String and a UTSJSONObject.
        val defaultFace = getDefaultFace()
        val ossUrl = getOssUrl()
        val systemInfo = getSystemInfo()
        // Entries such as "use", "id", "skuId" and "pointPrice" start as empty strings rather than
        // null, so the String getters can always cast them; code reading them before they are
        // filled sees "" and must treat that as unset.
        return utsMapOf(
            "use" to "",
            "id" to "",
            "defaultFace" to (defaultFace as String),
            "ossUrl" to (ossUrl as String),
            "detail" to (UTSJSONObject() as UTSJSONObject),
            "systemDetail" to (systemInfo as UTSJSONObject),
            "bottomLeftList" to (utsArrayOf(
                BottomLeftItem1(),
                BottomLeftItem2(),
                BottomLeftItem3()
            ) as UTSArray<UTSJSONObject>),
            "bottomRightIndex" to 0,
            "key" to 100,
            "skuDetail" to (UTSJSONObject() as UTSJSONObject),
            "skuFIndex" to 0,
            "skuSIndex" to 0,
            "skuId" to "",
            "skuLevel" to 0,
            "nums" to 1,
            "maskStatus" to false,
            "goodsSkuList" to (UTSArray<UTSArray<UTSJSONObject>>() as UTSArray<UTSArray<UTSJSONObject>>),
            "pointList" to (UTSArray<UTSJSONObject>() as UTSArray<UTSJSONObject>),
            "pointPrice" to "",
            "isPointOrderStatus" to false,
            "couponList" to (UTSArray<UTSJSONObject>() as UTSArray<UTSJSONObject>),
            "couponMoreIcon" to "\uE60F",
            "videoPlayIcon" to "\uE6A6",
            "rightArrow" to "\uE6EB",
            "couponStatus" to false,
            "myCouponList" to (UTSArray<UTSJSONObject>() as UTSArray<UTSJSONObject>),
            "merchantCommentAvgScore" to 0,
            "merchantGoodsRandList" to (UTSArray<UTSJSONObject>() as UTSArray<UTSJSONObject>),
            "commentList" to (UTSArray<UTSJSONObject>() as UTSArray<UTSJSONObject>),
            "commentCount" to 0
        )
    }
}
