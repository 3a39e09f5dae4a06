/*
 * Forwards one file's upload progress to the caller's onUploadProgress, adding the file's index in
 * the chosen list, its path and the item itself to the loaded and total counts.
 */
package uts.sdk.modules.DCloudUniCloudClient

class UploadProgressCallback: (UniCloudUploadProgress) -> Unit {
    private val index: Number
    private val fileItem: UniCloudChooseFileItem
    private val options: UniCloudChooseAndUploadFileOptions

    constructor(
        options: UniCloudChooseAndUploadFileOptions,
        fileItem: UniCloudChooseFileItem,
        index: Number
    ) {
        this.options = options
        this.fileItem = fileItem
        this.index = index
    }

    override fun invoke(progressEvent: UniCloudUploadProgress) {
        // If no onUploadProgress handler is set, each progress event is dropped.
        if (this.options.onUploadProgress != null) {
            this.options.onUploadProgress!!(
                UniCloudChooseAndUploadFileProgressEvent(
                    index,
                    progressEvent.loaded,
                    progressEvent.total,
                    this.fileItem.path,
                    this.fileItem
                )
            )
        }
    }
}
