package uts.sdk.modules.DCloudUniVerify

import io.dcloud.uniapp.SourceError
import io.dcloud.uniapp.UniError

    open class PreLoginFailImpl : UniError, PreLoginFail {
        constructor(errCode: Number, errMsg: String? = null, cause: SourceError? = null) : super() {
            this.errSubject = UniErrorSubject;
            this.errCode = errCode;
            // A message registered in UniErrors for this code wins over the one passed in; with
            // neither, errMsg is empty.
            this.errMsg = (UniErrors.get(errCode) as String?) ?: errMsg ?: "";
            // cause is only assigned when given, so the UniError default stays otherwise.
            if (cause !== null) {
                this.cause = cause;
            }
        }
    }
