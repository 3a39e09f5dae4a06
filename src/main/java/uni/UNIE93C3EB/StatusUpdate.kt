/*
 * Update payload that sets a record's status field to 11.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSJSONObject

internal class StatusUpdate (): UTSJSONObject() {
	var status: Number = 11
}
