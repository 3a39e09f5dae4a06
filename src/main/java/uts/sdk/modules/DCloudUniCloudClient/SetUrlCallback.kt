/*
 * Writes a successful upload's fileID into its file item's url, so the item shows where it was
 * stored.
 */
package uts.sdk.modules.DCloudUniCloudClient

class SetUrlCallback: (UniCloudUploadFileResult) -> Unit {
    private val fileItem: UniCloudChooseFileItem

    constructor(
        fileItem: UniCloudChooseFileItem
    ) {
        this.fileItem = fileItem
    }

    override fun invoke(uploadResult: UniCloudUploadFileResult) {
        this.fileItem.url = uploadResult.fileID
    }
}
