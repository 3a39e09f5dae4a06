/*
 * Forwards each remote chat method of one cloud object as a pair of local calls, both passing the
 * method name and the spread arguments to the object from get_obj(). One form of each pair is open
 * and resolves to a raw UTSJSONObject. The other is inline and resolves to a type the caller
 * picks. The name string is the only link to the server, so both members of a pair must keep the
 * same string.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.gson.reflect.TypeToken
import uts.sdk.modules.DCloudUniCloudClient.InternalUniCloudCloudObject
import uts.sdk.modules.DCloudUniCloudClient.InternalUniCloudCloudObjectCaller

open class GenCloudObjChat : InternalUniCloudCloudObjectCaller {
    constructor(obj: InternalUniCloudCloudObject) : super(obj)
    /**
     * The * spread passes each argument to _getArgs one by one rather than as a single nested
     * array, and a call with no arguments gives an empty spread.
     */
    open fun aChatContent_sendContent(vararg do_not_transform_spread: Any?): UTSPromise<UTSJSONObject> {
        return this.get_obj().callMethod0("aChatContent_sendContent", _getArgs(*do_not_transform_spread));
    }
    /**
     * T is reified, so the anonymous TypeToken subclass keeps the full type from the call site.
     * Generic types such as List<Foo> survive erasure, and the reply is decoded into that type
     * instead of staying as JSON.
     */
    inline fun <reified T> aChatContent_sendContent1(vararg do_not_transform_spread: Any?): UTSPromise<T> {
        // Kotlin requires inline members to be final, so this form cannot be overridden the way
        // the open one can.
        return this.get_obj()._callMethod("aChatContent_sendContent", _getArgs(*do_not_transform_spread), object : TypeToken<T>() {}.getType());
    }
    open fun gChatContent_gChatFriendsChatContent(vararg do_not_transform_spread: Any?): UTSPromise<UTSJSONObject> {
        return this.get_obj().callMethod0("gChatContent_gChatFriendsChatContent", _getArgs(*do_not_transform_spread));
    }
    inline fun <reified T> gChatContent_gChatFriendsChatContent1(vararg do_not_transform_spread: Any?): UTSPromise<T> {
        return this.get_obj()._callMethod("gChatContent_gChatFriendsChatContent", _getArgs(*do_not_transform_spread), object : TypeToken<T>() {}.getType());
    }
    open fun gChatContent_ghelpUserContent(vararg do_not_transform_spread: Any?): UTSPromise<UTSJSONObject> {
        return this.get_obj().callMethod0("gChatContent_ghelpUserContent", _getArgs(*do_not_transform_spread));
    }
    inline fun <reified T> gChatContent_ghelpUserContent1(vararg do_not_transform_spread: Any?): UTSPromise<T> {
        return this.get_obj()._callMethod("gChatContent_ghelpUserContent", _getArgs(*do_not_transform_spread), object : TypeToken<T>() {}.getType());
    }
    /**
     * The clear and delete pairs differ only in the remote name they send.
     */
    open fun uChatContent_clearChatContent(vararg do_not_transform_spread: Any?): UTSPromise<UTSJSONObject> {
        return this.get_obj().callMethod0("uChatContent_clearChatContent", _getArgs(*do_not_transform_spread));
    }
    inline fun <reified T> uChatContent_clearChatContent1(vararg do_not_transform_spread: Any?): UTSPromise<T> {
        return this.get_obj()._callMethod("uChatContent_clearChatContent", _getArgs(*do_not_transform_spread), object : TypeToken<T>() {}.getType());
    }
    open fun uChatContent_deleteChatContent(vararg do_not_transform_spread: Any?): UTSPromise<UTSJSONObject> {
        return this.get_obj().callMethod0("uChatContent_deleteChatContent", _getArgs(*do_not_transform_spread));
    }
    inline fun <reified T> uChatContent_deleteChatContent1(vararg do_not_transform_spread: Any?): UTSPromise<T> {
        return this.get_obj()._callMethod("uChatContent_deleteChatContent", _getArgs(*do_not_transform_spread), object : TypeToken<T>() {}.getType());
    }
    /**
     * To add a remote method, copy a pair and change the string on both lines.
     */
    open fun gChatFriends_gChatList(vararg do_not_transform_spread: Any?): UTSPromise<UTSJSONObject> {
        return this.get_obj().callMethod0("gChatFriends_gChatList", _getArgs(*do_not_transform_spread));
    }
    inline fun <reified T> gChatFriends_gChatList1(vararg do_not_transform_spread: Any?): UTSPromise<T> {
        return this.get_obj()._callMethod("gChatFriends_gChatList", _getArgs(*do_not_transform_spread), object : TypeToken<T>() {}.getType());
    }
}
