/*
 * Overrides the cloud client's settings, with debugging info null, dev mode off and secure network
 * off, and describes one cloud space.
 */
package uni.UNIE93C3EB

import uts.sdk.modules.DCloudUniCloudClient.InternalUniCloudConfig

open class UniCloudConfig : InternalUniCloudConfig() {
    override var debuggerInfo: String? = null
    override var isDev: Boolean = false
    override var secureNetworkEnable: Boolean = false
    /**
     * This is kept as JSON text rather than typed objects, so edits must keep the escaped quotes
     * valid JSON.
     */
    override var spaceList: String = "[{\"provider\":\"aliyun\",\"spaceName\":\"demo-space\",\"spaceId\":\"YOUR_SPACE_ID\",\"clientSecret\":\"YOUR_CLIENT_SECRET\",\"endpoint\":\"https://api.next.bspapp.com\"}]"
    override var secureNetworkConfig: String? = ""
}
