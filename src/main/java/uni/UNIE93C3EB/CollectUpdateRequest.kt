/*
 * Update body that sets an existing collection record's status field to 1.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSJSONObject

class CollectUpdateRequest : UTSJSONObject() {
    var status: Number = 1
}
