/*
 * Promise executor that starts an upload for every chosen file at once and resolves with the
 * chosen result after all uploads have settled.
 */
package uts.sdk.modules.DCloudUniCloudClient

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise

class UploadFilesCallback: ((UniCloudChooseAndUploadFileResult) -> Unit, (Any?) -> Unit) -> Unit {
    private val chooseResult: UniCloudChooseFileResult
    private val client: UniCloudUnified
    private val options: UniCloudChooseAndUploadFileOptions

    constructor(
        chooseResult: UniCloudChooseFileResult,
        client: UniCloudUnified,
        options: UniCloudChooseAndUploadFileOptions
    ) {
        this.chooseResult = chooseResult
        this.client = client
        this.options = options
    }

    override fun invoke(resolve: (UniCloudChooseAndUploadFileResult) -> Unit, reject: (err: Any?) -> Unit) {
        // UploadItemCallback fills this synchronously, with one promise per temp file in tempFiles
        // order, before UTSPromise.all is called on it.
        val uploadPromiseList: UTSArray<UTSPromise<Unit>> = UTSArray()

        this.chooseResult.tempFiles.forEach(
            UploadItemCallback(uploadPromiseList, this.client, this.options))

        // Each item's promise already has its own catch in UploadItemCallback, so a failed upload
        // is recorded on that item and does not fail the batch.
        UTSPromise.all(uploadPromiseList)
            .then(ResolveAfterAllCallback(resolve, this.chooseResult)
            ).catch(RejectCallback(reject))
    }
}
