/*
 * Error type given to preLogin's fail and complete callbacks.
 */
package uts.sdk.modules.DCloudUniVerify

import io.dcloud.uniapp.IUniError

    interface PreLoginFail : IUniError {
        override var errCode: Number
    }
