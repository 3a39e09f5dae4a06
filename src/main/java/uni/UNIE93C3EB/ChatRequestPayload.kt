/*
 * Builds the chat request body from the given content and contentType plus the chat-detail
 * component's receiver id, useType, provider, model and playUserId. The type field is fixed at 0.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSJSONObject

internal class ChatRequestPayload(`$this`: GenComponentsLChatDetailLChatDetail, content: String, contentType: Number): UTSJSONObject() {
    var beUserId: Any? = `$this`.beUserInfo.get("_id");
    var type: Number = 0;
    var content: String = content;
    var contentType: Number = contentType;
    var useType: String = `$this`.useType;
    /**
     * This holds sseChannelDetail only while sseChannelStatus is true. Otherwise it is an empty
     * string.
     */
    var sseChannel: Any? = if (`$this`.sseChannelStatus) {
        `$this`.sseChannelDetail;
    } else {
        "";
    };
    var provider: String? = `$this`.provider;
    var model: String? = `$this`.model;
    var playUserId: String? = `$this`.playUserId;
}
