/*
 * Shows a "recommended for you" block of randomly chosen goods, using a list cached in local
 * storage and sometimes reloading it from the uniCloud database. On creation, the type prop sets
 * the batch size and three inline style strings, and the cached list is read under a key built
 * from the batch size and appId. When the cache is empty, or RandomNumber(1, 5) returns 1,
 * gRandGoods counts the matching goods, picks a random offset and fetches that slice. The result
 * replaces both the reactive list and the cache. The render shows the title and the goods grid
 * only while the list is non-empty.
 */
package uni.UNIE93C3EB

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.setStorage
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.createCommentVNode
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.onCreated
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared.normalizeClass
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.unicloud.uniCloud
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.compareTo
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.times
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf
import uts.sdk.modules.DCloudUniCloudClient.UniCloudDBCountResult
import uts.sdk.modules.DCloudUniCloudClient.UniCloudDBGetResult
import uts.sdk.modules.DCloudUniStorage.SetStorageOptions

open class GenComponentsLRandGoodsLRandGoods : VueComponent {
    constructor(instance: ComponentInternalInstance) : super(instance) {
        onCreated(fun() {
            // A type value not matched here keeps the data() defaults: randNums 10 and empty style
            // strings.
            if (type == "rowSix") {
                randNums = 6;
                lLeftBorderRightTitleStyle = "";
                lShopGoodsItemStyle = "width:240rpx;";
                lShopGoodsImageStyle = "width:160rpx;height:160rpx;";
            } else if (type == "columnTen") {
                randNums = 10;
                lLeftBorderRightTitleStyle = "background-color: #FFFFFF;margin-bottom: 5px;padding: 15px 0;";
                lShopGoodsItemStyle = "border-radius:5px;";
                lShopGoodsImageStyle = "";
            } else if (type == "columnTenBorder") {
                randNums = 10;
                lLeftBorderRightTitleStyle = "background-color: #FFFFFF;padding: 10px 0;";
                lShopGoodsItemStyle = "border:1rpx solid #EEEEEE;padding:10px 10px 15px 15px;margin:0rpx 0rpx;width:373rpx;";
                lShopGoodsImageStyle = "";
            }
            // The key holds the batch size, so the six-item and ten-item variants cache separate
            // lists per appId. An empty-string result is treated as no cache and gives an empty
            // array; any other stored value is cast to the list type.
            randGoodsList = (if (getStorageSync("lRandGoods_randGoodsList_" + randNums + "_" + systemInfo.get("appId")) == "") {
                utsArrayOf<UTSJSONObject>();
            } else {
                getStorageSync("lRandGoods_randGoodsList_" + randNums + "_" + systemInfo.get("appId"));
            } as UTSArray<UTSJSONObject>);
            // Reload from the cloud when nothing is cached, or when the random draw hits 1
            val randNum: Number = RandomNumber(1, 5);
            // In every other case the cached list is shown as it is, and no database query runs.
            if (numberEquals(randGoodsList.length, 0) || numberEquals(randNum, 1)) {
                gRandGoods();
            }
        }, instance);
    }
    override fun `$render`(): Any? {
        val _component_l_left_border_right_title = resolveEasyComponent("lLeftBorderRightTitle", GenComponentsLLeftBorderRightTitleLLeftBorderRightTitleClass);
        val _component_l_shop_goods = resolveEasyComponent("lShopGoods", GenComponentsLShopGoodsLShopGoodsClass);
        // Fixed margin and border classes are joined with the optional lClass, and lStyle is
        // applied to the root view.
        return createElementVNode("view", utsMapOf("class" to normalizeClass(utsArrayOf("mt15p mb15p bb2p", lClass)), "style" to normalizeStyle(utsArrayOf(utsMapOf<String, Any?>(), lStyle))), utsArrayOf(
            if (isTrue(randGoodsList.length > 0 && recommendTitleAligh == "left")) {
                createVNode(_component_l_left_border_right_title, utsMapOf("key" to 0, "title" to "为您推荐", "color" to "red", "style" to normalizeStyle(lLeftBorderRightTitleStyle)), null, 8, utsArrayOf(
                    "style"
                ));
            } else {
                createCommentVNode("v-if", true);
            }
            ,
            if (isTrue(randGoodsList.length > 0 && recommendTitleAligh == "center")) {
                createElementVNode("view", utsMapOf("key" to 1), utsArrayOf(
                    createElementVNode("text", utsMapOf("class" to "red tac", "style" to normalizeStyle(lLeftBorderRightTitleStyle)), "· 为您推荐 ·", 4)
                ));
            } else {
                createCommentVNode("v-if", true);
            }
            ,
            if (randGoodsList.length > 0) {
                // Only list and the two style props are marked dynamic; use stays fixed as
                // "shopCartIndex".
                createVNode(_component_l_shop_goods, utsMapOf("key" to 2, "use" to "shopCartIndex", "list" to randGoodsList, "itemStyle" to lShopGoodsItemStyle, "imageStyle" to lShopGoodsImageStyle), null, 8, utsArrayOf(
                    "list",
                    "itemStyle",
                    "imageStyle"
                ));
            } else {
                createCommentVNode("v-if", true);
            }
        ), 6);
    }
    /**
     * Defaults come from the props table in the companion: type is "columnTen" and
     * recommendTitleAligh is "left".
     */
    open var type: String by `$props`;
    open var recommendTitleAligh: String by `$props`;
    open var lClass: String? by `$props`;
    open var lStyle: String? by `$props`;
    open var randGoodsList: UTSArray<UTSJSONObject> by `$data`;
    open var lLeftBorderRightTitleStyle: String by `$data`;
    open var lShopGoodsItemStyle: String by `$data`;
    open var lShopGoodsImageStyle: String by `$data`;
    /**
     * Sets the fetch limit and is also part of the storage key, so it must be set before the cache
     * is read.
     */
    open var randNums: Number by `$data`;
    /**
     * Assigned in $initMethods, before the created hook that may call it.
     */
    open lateinit var gRandGoods: () -> Unit;
    override fun `$initMethods`() {
        this.gRandGoods = fun(){
            // Counts goods for this appId with status 0. The second query uses the same filter, so
            // the random offset stays within the counted set.
            uniCloud.databaseForJQL().collection("goods").where(object : UTSJSONObject() {
                var appId = systemInfo.get("appId");
                var status: Number = 0;
            }).count().then(fun(fres: UniCloudDBCountResult){
                // Pick a random slice of at most randNums goods out of the total count
                val `fresTotal` = fres.total;
                var `nums` = randNums;
                // Caps the slice at the total when fewer goods exist than requested.
                if (`fresTotal` <= randNums) {
                    `nums` = `fresTotal`;
                }
                // For example, with a total of 25 and nums 10, the offset is floor(random × 15),
                // which is 0 to 14, so skip plus limit never passes 25. With a total of 4, nums is
                // 4 and the offset is always 0.
                val `randOffect` = Math.floor(Math.random() * (`fresTotal` - `nums`));
                uniCloud.databaseForJQL().collection("goods").where(object : UTSJSONObject() {
                    var appId = systemInfo.get("appId");
                    var status: Number = 0;
                }).field("title,image,price").skip(`randOffect`).limit(`nums`).get().then(fun(sres: UniCloudDBGetResult){
                    // The new slice replaces the shown list and is cached under the key built from
                    // the current randNums, matching the key read on creation.
                    randGoodsList = sres.data;
                    setStorage(SetStorageOptions(key = "lRandGoods_randGoodsList_" + randNums + "_" + systemInfo.get("appId"), data = randGoodsList));
                });
            });
        };
    }
    override fun data(): Map<String, Any?> {
        // Initial reactive state; the created hook overwrites the style strings and randNums for
        // the known type values.
        return utsMapOf("randGoodsList" to utsArrayOf<UTSJSONObject>(), "lLeftBorderRightTitleStyle" to "", "lShopGoodsItemStyle" to "", "lShopGoodsImageStyle" to "", "randNums" to 10);
    }
    companion object {
        var name = "lRandGoods";
        var inheritAttrs = true;
        var inject: Map<String, Map<String, Any?>> = utsMapOf();
        var emits: Map<String, Any?> = utsMapOf();
        /**
         * type and recommendTitleAligh are strings with defaults; lClass and lStyle are optional
         * and may be null.
         */
        var props = normalizePropsOptions(utsMapOf("type" to utsMapOf("type" to "String", "default" to "columnTen"), "recommendTitleAligh" to utsMapOf("type" to "String", "default" to "left"), "lClass" to utsMapOf("type" to "String"), "lStyle" to utsMapOf("type" to "String")));
        var propsNeedCastKeys = utsArrayOf(
            "type",
            "recommendTitleAligh"
        );
        var components: Map<String, CreateVueComponent> = utsMapOf();
        /**
         * The component defines no scoped styles of its own; it relies on global classes and on
         * inline style strings.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>>
            get() {
                return normalizeCssStyles(UTSArray())
            }
    }
}
