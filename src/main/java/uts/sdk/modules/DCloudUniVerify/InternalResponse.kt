/*
 * Holds a verification response: user id, code, message, operator, and a success flag that
 * defaults to false.
 */
package uts.sdk.modules.DCloudUniVerify

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class InternalResponse (
	@JsonNotNull var gyuid: String,
	@JsonNotNull var code: Number,
    @JsonNotNull var msg: String,
	@JsonNotNull var operator: String,
	@JsonNotNull var isSuccess: Boolean = false,
): UTSObject()
