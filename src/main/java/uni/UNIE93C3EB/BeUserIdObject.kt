/*
 * JSON object copying _id, nickname and avatar from the shared state's userInfo when constructed.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSJSONObject

class BeUserIdObject : UTSJSONObject() {
    var `_id`: Any? = state.userInfo["_id"]
    var nickname: Any? = state.userInfo["nickname"]
    var avatar: Any? = state.userInfo["avatar"]
}
