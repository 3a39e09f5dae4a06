/*
 * Serves as the uniCloud client when no service space is linked: it keeps the config it is given,
 * but every operation returns a promise whose executor throws one shared error and never resolves.
 */
package uts.sdk.modules.DCloudUniCloudClient

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise

open class DummyUniCloud(options:UniCloudInitOptions): BaseUniCloud() {

    override var config: UniCloudInitOptions = options

    /**
     * Built once per instance from a fixed message saying no service space is linked and the
     * SYSTEM_ERROR code; the cast throws during construction unless ERROR_CODE maps that key to a
     * String.
     */
    private var uniCloudUnsupportedError: UniCloudError =
        createUniCloudError("尚未关联uniCloud服务空间，请关联后再尝试调用uniCloud相关接口",ERROR_CODE["SYSTEM_ERROR"] as String)

    override fun callFunction(options: UniCloudCallFunctionOptions): UTSPromise<UniCloudCallFunctionResult<UTSJSONObject>> {
        // The executor throws instead of calling resolve, so the caller sees
        // uniCloudUnsupportedError and not a result; uploadFile and getTempFileURL do the same,
        // and all options are ignored.
        return UTSPromise<UniCloudCallFunctionResult<UTSJSONObject>> { _: (UniCloudCallFunctionResult<UTSJSONObject>) -> Unit ->
            throw uniCloudUnsupportedError
        }
    }

    override fun uploadFile(options: UniCloudUploadFileOptions): UTSPromise<UniCloudUploadFileResult> {
        return UTSPromise<UniCloudUploadFileResult> { _: (UniCloudUploadFileResult) -> Unit ->
            throw uniCloudUnsupportedError
        }
    }

    override fun getTempFileURL(options: UniCloudGetTempFileURLOptions): UTSPromise<UniCloudGetTempFileURLResult> {
        return UTSPromise<UniCloudGetTempFileURLResult> { _: (UniCloudGetTempFileURLResult) -> Unit ->
            throw uniCloudUnsupportedError
        }
    }
}
