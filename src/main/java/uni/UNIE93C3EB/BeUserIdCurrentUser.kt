/*
 * Copies the current user's _id, nickname and avatar from state.userInfo once, when the object is
 * built.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSJSONObject

internal class BeUserIdCurrentUser: UTSJSONObject() {
    var _id: Any? = state.userInfo.get("_id")
    var nickname: Any? = state.userInfo.get("nickname")
    var avatar: Any? = state.userInfo.get("avatar")
}
