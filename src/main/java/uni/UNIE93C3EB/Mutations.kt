/*
 * Holds one replaceable callback that consumes a user-info JSON object and returns nothing.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject

open class Mutations(
    @Suppress("UNSUPPORTED_MODIFIER_FOR_DESTRUCTURING_ENTRY_OR_PARAMETER") open var updateUserInfo: (userInfo: UTSJSONObject) -> Unit
) : UTSObject() {}
