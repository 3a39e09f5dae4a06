/*
 * Ends a choose-and-upload flow once all uploads settle by resolving with the chosen files' items
 * and paths; each item carries the url or errMsg that the upload callbacks wrote into it.
 */
package uts.sdk.modules.DCloudUniCloudClient

class ResolveAfterAllCallback: () -> Unit {
    private val resolve: (UniCloudChooseAndUploadFileResult) -> Unit
    private val chooseResult: UniCloudChooseFileResult

    constructor(resolve: (UniCloudChooseAndUploadFileResult) -> Unit, chooseResult: UniCloudChooseFileResult) {
        this.resolve = resolve
        this.chooseResult = chooseResult
    }

    override fun invoke() {
        this.resolve(UniCloudChooseAndUploadFileResult(
            this.chooseResult.tempFiles,
            this.chooseResult.tempFilePaths
        )
    )}
}
