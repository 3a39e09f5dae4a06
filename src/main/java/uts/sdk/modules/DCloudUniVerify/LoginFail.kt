/*
 * Error type for failed logins that must expose a settable numeric code.
 */
package uts.sdk.modules.DCloudUniVerify

import io.dcloud.uniapp.IUniError

interface LoginFail : IUniError {
    override var errCode : Number;
}
