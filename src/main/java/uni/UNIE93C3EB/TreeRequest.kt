/*
 * Request object that asks for a tree result limited by GetTreeOptions.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSJSONObject

class TreeRequest : UTSJSONObject() {
    var getTree: GetTreeOptions = GetTreeOptions()
}
