/*
 * Copies the current user's _id, nickname and avatar from state.userInfo once, at construction.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSJSONObject

internal class SentUserIdCurrentUser: UTSJSONObject() {
    var _id: Any? = state.userInfo.get("_id")
    var nickname: Any? = state.userInfo.get("nickname")
    var avatar: Any? = state.userInfo.get("avatar")
}
