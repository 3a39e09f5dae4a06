/*
 * A JSON object that also carries a required provider string.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSJSONObject

class ProviderOptions (
    var provider: String,
) : UTSJSONObject()
