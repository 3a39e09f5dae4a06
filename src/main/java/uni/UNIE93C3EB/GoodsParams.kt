/*
 * A JSON object carrying the appId read from systemInfo at construction.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSJSONObject

class GoodsParams: UTSJSONObject {
	constructor():super() {
	}
	var appId: Any? = systemInfo["appId"]
}
