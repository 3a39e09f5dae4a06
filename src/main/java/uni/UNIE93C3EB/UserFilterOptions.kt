/*
 * Filter built from the current user's _id in state, with status 1.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSJSONObject

class UserFilterOptions : UTSJSONObject {
  constructor() : super()
  var userId: Any? = state.userInfo["_id"]
  var status: Number = 1
}
