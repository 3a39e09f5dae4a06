/*
 * Records an upload failure on its file item by copying the error's errMsg; the cast throws if the
 * rejection is not a UniCloudError.
 */
package uts.sdk.modules.DCloudUniCloudClient

class SetErrMsgCallback: (Any?) -> Unit {
    private val fileItem: UniCloudChooseFileItem

    constructor(
        fileItem: UniCloudChooseFileItem
    ) {
        this.fileItem = fileItem
    }


    override fun invoke(err: Any?) {
        this.fileItem.errMsg = (err as UniCloudError).errMsg
    }
}
