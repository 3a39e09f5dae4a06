/*
 * Holds one upgrade-check result as a UTSObject: release metadata such as version, download url,
 * platforms and flags, plus a response message and code. Fields marked @JsonNotNull that are
 * lateinit have no default, so the constructor must supply each of them. The booleans
 * stable_publish and is_mandatory default to false, while is_silently, store_list and
 * min_uni_version may be null.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class UniUpgradeCenterResult : UTSObject {
    @JsonNotNull
    open lateinit var _id: String;
    @JsonNotNull
    open lateinit var appid: String;
    @JsonNotNull
    open lateinit var name: String;
    @JsonNotNull
    open lateinit var title: String;
    @JsonNotNull
    open lateinit var contents: String;
    @JsonNotNull
    open lateinit var url: String;
    @JsonNotNull
    open lateinit var platform: UTSArray<String>;
    @JsonNotNull
    open lateinit var version: String;
    @JsonNotNull
    open lateinit var uni_platform: String;
    @JsonNotNull
    open var stable_publish: Boolean = false;
    @JsonNotNull
    open var is_mandatory: Boolean = false;
    /**
     * is_silently is a nullable Boolean, so null is distinct from false and readers must handle
     * three states.
     */
    open var is_silently: Boolean? = null;
    @JsonNotNull
    open lateinit var create_env: String;
    /**
     * create_date and code are typed Number, so they may hold either integer or floating-point
     * values.
     */
    @JsonNotNull
    open lateinit var create_date: Number;
    @JsonNotNull
    open lateinit var message: String;
    @JsonNotNull
    open lateinit var code: Number;
    @JsonNotNull
    open lateinit var type: String;
    open var store_list: UTSArray<StoreListItem>? = null;
    open var min_uni_version: String? = null;
    /**
     * Parameters with defaults sit between required ones, so a caller that omits stable_publish or
     * the other defaulted values must pass the required arguments that follow them by name.
     */
    constructor(_id: String, appid: String, name: String, title: String, contents: String, url: String, platform: UTSArray<String>, version: String, uni_platform: String, stable_publish: Boolean = false, is_mandatory: Boolean = false, is_silently: Boolean? = null, create_env: String, create_date: Number, message: String, code: Number, type: String, store_list: UTSArray<StoreListItem>? = null, min_uni_version: String? = null) : super() {
        this._id = _id
        this.appid = appid
        this.name = name
        this.title = title
        this.contents = contents
        this.url = url
        this.platform = platform
        this.version = version
        this.uni_platform = uni_platform
        this.stable_publish = stable_publish
        this.is_mandatory = is_mandatory
        this.is_silently = is_silently
        this.create_env = create_env
        this.create_date = create_date
        this.message = message
        this.code = code
        this.type = type
        this.store_list = store_list
        this.min_uni_version = min_uni_version
    }
}
