/*
 * Defines what a uniCloud client must provide: a mutable init config, plus cloud function calls,
 * file upload and temp URL lookup, each returning a promise.
 */
package uts.sdk.modules.DCloudUniCloudClient

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise

abstract class BaseUniCloud {
    abstract var config: UniCloudInitOptions
    abstract fun callFunction(options:UniCloudCallFunctionOptions) :UTSPromise<UniCloudCallFunctionResult<UTSJSONObject>>
    abstract fun uploadFile(options:UniCloudUploadFileOptions): UTSPromise<UniCloudUploadFileResult>
    abstract fun getTempFileURL(options: UniCloudGetTempFileURLOptions):UTSPromise<UniCloudGetTempFileURLResult>
}
