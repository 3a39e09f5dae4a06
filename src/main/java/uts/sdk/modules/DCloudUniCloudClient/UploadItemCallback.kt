/*
 * Starts the upload of one chosen file during forEach and adds the resulting promise to a shared
 * list, which UploadFilesCallback then waits on as a whole.
 */
package uts.sdk.modules.DCloudUniCloudClient

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise

class UploadItemCallback: (UniCloudChooseFileItem, Number) -> Unit {
    private val uploadPromiseList: UTSArray<UTSPromise<Unit>>
    private val client: UniCloudUnified
    private val options: UniCloudChooseAndUploadFileOptions


    constructor(
        uploadPromiseList: UTSArray<UTSPromise<Unit>>,
        client: UniCloudUnified,
        options: UniCloudChooseAndUploadFileOptions,
    ) {
        this.uploadPromiseList = uploadPromiseList
        this.client = client
        this.options = options
    }

    override fun invoke(item: UniCloudChooseFileItem, index: Number) {
        // Uploads from the item's path with its cloud path settings and reports progress with the
        // item's index; success writes the fileID to item.url and failure writes errMsg, so the
        // pushed promise settles either way.
        val uploadPromise = this.client.uploadFile(UniCloudUploadFileOptions(
            item.path,
            item.cloudPath,
            item.cloudPathAsRealPath,
            UploadProgressCallback(this.options, item, index)
        )).then(SetUrlCallback(item)
        ).catch(SetErrMsgCallback(item))
        this.uploadPromiseList.push(uploadPromise)
    }
}
